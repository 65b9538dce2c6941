/*
 * Gives Dagger a new EditInterestViewModel for each injection, built from the injected
 * LandingPageRepository and PreStore.
 */
package vn.belvirio.vntin.screens.main.account.editinterest

import dagger.Module
import dagger.Provides
import vn.belvirio.vntin.core.network.PreStore
import vn.belvirio.vntin.screens.main.landingpage.LandingPageRepository

@Module
class EditInterestActivityModule {

    @Provides
    fun provideEditInterestViewModel(topicRepository: LandingPageRepository, store: PreStore): EditInterestViewModel {
        return EditInterestViewModel(topicRepository, store)
    }
}
