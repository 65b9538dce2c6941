/*
 * Dagger module that builds a ViewAllViewModel from the SourceRepository and PreStore that Dagger
 * supplies.
 */
package vn.belvirio.vntin.screens.main.explore.viewall

import dagger.Module
import dagger.Provides
import vn.belvirio.vntin.core.network.PreStore
import vn.belvirio.vntin.screens.main.categories.editsources.SourceRepository

@Module
class ViewAllModule {
    @Provides
    public fun provideViewAllViewModel(repository: SourceRepository, store : PreStore): ViewAllViewModel {
        return ViewAllViewModel(repository,store)
    }


}
