/*
 * Dagger module that builds StoryViewModel from an injected StoryRepository and PreStore.
 */
package vn.belvirio.vntin.screens.main.story

import dagger.Module
import dagger.Provides
import vn.belvirio.vntin.core.network.PreStore

@Module
class StoryModule {

    @Provides
    fun provideStoryModule(
        repository: StoryRepository, store: PreStore
    ): StoryViewModel {
        return StoryViewModel(repository, store)
    }
}
