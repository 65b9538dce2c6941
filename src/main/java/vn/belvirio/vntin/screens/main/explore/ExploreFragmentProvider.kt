/*
 * Registers ExploreFragment for Dagger Android injection, taking its bindings from
 * ExploreFragmentModule.
 */
package vn.belvirio.vntin.screens.main.explore

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ExploreFragmentProvider {
    @ContributesAndroidInjector(modules = [ExploreFragmentModule::class])
    abstract fun provideExploreFragmentFactory(): ExploreFragment
}
