/*
 * Fills the childSupportFragmentInjector field of DaggerBottomSheetFragment. injectMembers reads
 * one value from the stored provider and passes it to the static setter, which writes the field
 * directly. The setter is public and static so that injectors of subclasses, such as the one for
 * BaseDialogFragment, can set the same field without an instance of this injector.
 */
package vn.belvirio.vntin.core.base;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DaggerBottomSheetFragment_MembersInjector implements MembersInjector<DaggerBottomSheetFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childSupportFragmentInjectorProvider;

  public DaggerBottomSheetFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childSupportFragmentInjectorProvider) {
    this.childSupportFragmentInjectorProvider = childSupportFragmentInjectorProvider;
  }

  public static MembersInjector<DaggerBottomSheetFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childSupportFragmentInjectorProvider) {
    return new DaggerBottomSheetFragment_MembersInjector(childSupportFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(DaggerBottomSheetFragment instance) {
    injectChildSupportFragmentInjector(instance, childSupportFragmentInjectorProvider.get());
  }

  public static void injectChildSupportFragmentInjector(DaggerBottomSheetFragment instance,
      DispatchingAndroidInjector<Fragment> childSupportFragmentInjector) {
    // Plain field write, so the field must stay visible to this package.
    instance.childSupportFragmentInjector = childSupportFragmentInjector;
  }
}
