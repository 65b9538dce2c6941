/*
 * Dagger module that gives out a TopicViewModel built from a TopicRepository, a
 * LandingPageRepository and a PreStore taken from the graph.
 */
package vn.belvirio.vntin.screens.main.explore.bytopic

import dagger.Module
import dagger.Provides
import vn.belvirio.vntin.core.network.PreStore
import vn.belvirio.vntin.screens.main.landingpage.LandingPageRepository

@Module
class TopicActivityModule {

    @Provides
    fun provideExploreItemContentViewModel(repository: TopicRepository, landingPageRepository: LandingPageRepository, store: PreStore): TopicViewModel {
        return TopicViewModel(repository, landingPageRepository, store)
    }
}
