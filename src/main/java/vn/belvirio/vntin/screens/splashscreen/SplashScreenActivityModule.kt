/*
 * Dagger module that builds the splash view model from the repository and PreStore, then wraps
 * that one instance in the ViewModelProviderFactory the activity injects as its factory.
 */
package vn.belvirio.vntin.screens.splashscreen

import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import vn.belvirio.vntin.core.network.PreStore
import vn.belvirio.vntin.utils.ViewModelProviderFactory

@Module
class SplashScreenActivityModule {

    @Provides
    fun providesViewModel(repository: SplashScreenRepository, store: PreStore) = SplashScreenViewModel(repository, store)

    @Provides
    fun provideViewModelProvider(viewModel: SplashScreenViewModel): ViewModelProvider.Factory = ViewModelProviderFactory(viewModel)

}
