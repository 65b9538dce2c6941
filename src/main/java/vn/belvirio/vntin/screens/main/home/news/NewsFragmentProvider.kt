/*
 * Has Dagger Android generate an injector for NewsFragment that uses NewsFragmentModule's
 * bindings.
 */
package vn.belvirio.vntin.screens.main.home.news

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class NewsFragmentProvider {
    @ContributesAndroidInjector(modules = [NewsFragmentModule::class])
    abstract fun provideNewsFragmentFactory(): NewsFragment

}
