/*
 * Supplies MainActivityViewModel to Dagger; no scope is given, so each request gets a new
 * instance.
 */
package vn.belvirio.vntin.screens.main

import dagger.Module
import dagger.Provides

@Module
class MainActivityModule {
    @Provides
    fun provideMainActivityViewModel(): MainActivityViewModel {
        return MainActivityViewModel()
    }
}
