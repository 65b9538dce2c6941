/*
 * Dagger module whose provider builds a new EditSourcesViewModel from the injected
 * SourceRepository and PreStore.
 */
package vn.belvirio.vntin.screens.main.categories.editsources

import dagger.Module
import dagger.Provides
import vn.belvirio.vntin.core.network.PreStore

@Module
class EditSourcesActivityModule {

    @Provides
    fun provideEditSourcesViewModel(
        repository: SourceRepository,
        store: PreStore
    ): EditSourcesViewModel {

        return EditSourcesViewModel(repository, store)
    }

}
