/*
 * Dagger module that builds FeedBackViewModel from an injected FeedBackRepository and PreStore;
 * with no scope annotation, each injection gets a new instance.
 */
package vn.belvirio.vntin.screens.main.feedback

import dagger.Module
import dagger.Provides

import vn.belvirio.vntin.core.network.PreStore

@Module
class FeedbackModule {
    @Provides
    fun provideFeedbackViewModel(feedBackRepository: FeedBackRepository, store: PreStore): FeedBackViewModel {
        return FeedBackViewModel(feedBackRepository, store)
    }
}
