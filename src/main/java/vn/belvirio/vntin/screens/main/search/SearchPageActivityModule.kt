/*
 * Dagger module that builds SearchPageViewModel for the search screen from the injected
 * SearchPageRepository and PreStore.
 */
package vn.belvirio.vntin.screens.main.search

import dagger.Module
import dagger.Provides

import vn.belvirio.vntin.core.network.PreStore

@Module
class SearchPageActivityModule {
    @Provides
    fun provideSearchPageViewModel(
        repository: SearchPageRepository,
        store: PreStore
    ): SearchPageViewModel {
        return SearchPageViewModel(
            repository,
            store
        )
    }
}
