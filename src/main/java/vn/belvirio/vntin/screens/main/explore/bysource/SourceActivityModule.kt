/*
 * Supplies SourceViewModel to Dagger by building it from the injected SourceRepository and
 * PreStore.
 */
package vn.belvirio.vntin.screens.main.explore.bysource

import dagger.Module
import dagger.Provides
import vn.belvirio.vntin.core.network.PreStore

@Module
class SourceActivityModule {

    @Provides
    fun provideSourceViewModel(repository: SourceRepository, store: PreStore): SourceViewModel = SourceViewModel(repository, store)

}
