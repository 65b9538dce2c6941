/*
 * Dagger bindings for the bottom menu. The repository is built from ApiService, the view model
 * from that repository plus PreStore, and a ViewModelProvider.Factory is built around that view
 * model.
 */
package vn.belvirio.vntin.screens.dialogs

import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import vn.belvirio.vntin.core.network.ApiService
import vn.belvirio.vntin.core.network.PreStore
import vn.belvirio.vntin.utils.ViewModelProviderFactory

@Module
class BottomMenuModule {

  @Provides
  fun provideBottomMenuViewModel(bottomMenuRepository: BottomMenuRepository,
      store: PreStore): BottomMenuViewModel {
    return BottomMenuViewModel(bottomMenuRepository, store)
  }

  @Provides fun provideRepository(apiService: ApiService): BottomMenuRepository {
    return BottomMenuRepository(apiService)
  }

  /**
   * The factory is handed the view model instance Dagger has already built here, instead of
   * creating one itself.
   */
  @Provides
  fun provideViewModelProvider(viewModel: BottomMenuViewModel): ViewModelProvider.Factory {
    return ViewModelProviderFactory(
        viewModel)
  }
}
