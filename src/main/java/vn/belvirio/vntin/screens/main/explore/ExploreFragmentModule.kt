/*
 * Supplies the Dagger bindings for the explore screen. It builds ExploreViewModel from the
 * landing-page repository, the source repository and PreStore, then wraps that instance in the
 * ViewModelProvider.Factory that ExploreFragment receives by injection.
 */
package vn.belvirio.vntin.screens.main.explore

import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import vn.belvirio.vntin.core.network.PreStore
import vn.belvirio.vntin.screens.main.categories.editsources.SourceRepository
import vn.belvirio.vntin.screens.main.landingpage.LandingPageRepository
import vn.belvirio.vntin.utils.ViewModelProviderFactory

@Module
class ExploreFragmentModule {
    @Provides
    fun provideExploreViewModel(topicRepository: LandingPageRepository, sourceRepository: SourceRepository, preStore: PreStore): ExploreViewModel {
        return ExploreViewModel(topicRepository, sourceRepository, preStore)
    }

    @Provides
    fun provideViewModelProvider(viewModel: ExploreViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(viewModel)
    }
}
