/*
 * Gives Dagger a GeneralArticlesViewModel, built directly from the injected
 * GeneralArticlesRepository and PreStore whenever one is injected.
 */
package vn.belvirio.vntin.screens.main.account.bookmarkhistory

import dagger.Module
import dagger.Provides
import vn.belvirio.vntin.core.network.PreStore

@Module
class GeneralArticlesModule {
    @Provides
    fun provideGeneralArticlesModule(repository: GeneralArticlesRepository, store: PreStore): GeneralArticlesViewModel {
        return GeneralArticlesViewModel(repository, store)
    }
}
