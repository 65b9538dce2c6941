/*
 * Makes Dagger generate an injector for DiscoverFragment, with DiscoverFragmentModule supplying
 * its bindings.
 */
package vn.belvirio.vntin.screens.main.categories

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class DiscoverFragmentProvider {

    @ContributesAndroidInjector(modules = [DiscoverFragmentModule::class])
    abstract fun provideDiscoverFragmentFactory(): DiscoverFragment
}
