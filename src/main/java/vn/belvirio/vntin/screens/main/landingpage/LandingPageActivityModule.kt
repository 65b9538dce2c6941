/*
 * Dagger module that builds LandingPageViewModel from the injected LandingPageRepository and
 * PreStore.
 */
package vn.belvirio.vntin.screens.main.landingpage

import dagger.Module
import dagger.Provides
import vn.belvirio.vntin.core.network.PreStore

@Module
class LandingPageActivityModule {

    @Provides
    fun provideLandingPageViewModel(topicRepository: LandingPageRepository, store: PreStore): LandingPageViewModel {
        return LandingPageViewModel(topicRepository, store)
    }
}
