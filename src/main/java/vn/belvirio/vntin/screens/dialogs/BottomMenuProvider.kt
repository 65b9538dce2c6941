/*
 * Registers BottomMenuFragment for Android injection, with BottomMenuModule supplying its
 * subcomponent's bindings.
 */
package vn.belvirio.vntin.screens.dialogs

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class BottomMenuProvider {

  @ContributesAndroidInjector(modules = [BottomMenuModule::class])
  abstract fun provideBottomMenuFragmentFactory(): BottomMenuFragment
}
