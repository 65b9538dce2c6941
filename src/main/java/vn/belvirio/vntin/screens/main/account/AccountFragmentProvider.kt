/*
 * Registers AccountFragment and LoginFragment for Dagger Android injection. Each gets its own
 * generated subcomponent that uses AccountFragmentModule, so the two fragments are given separate
 * repository and view model objects.
 */
package vn.belvirio.vntin.screens.main.account

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class AccountFragmentProvider {
    @ContributesAndroidInjector(modules = [AccountFragmentModule::class])
    abstract fun provideAccountFragmentFactory(): AccountFragment

    @ContributesAndroidInjector(modules = [AccountFragmentModule::class])
    abstract fun provideLoginFragmentFactory(): LoginFragment
}
