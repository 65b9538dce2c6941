/*
 * Injects BaseDialogFragment subclasses for any ViewModel type T by filling the child fragment
 * injector they inherit. The stored provider yields one DispatchingAndroidInjector of Fragment per
 * injectMembers call.
 */
package vn.belvirio.vntin.core.base;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseDialogFragment_MembersInjector<T extends ViewModel> implements MembersInjector<BaseDialogFragment<T>> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childSupportFragmentInjectorProvider;

  public BaseDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childSupportFragmentInjectorProvider) {
    this.childSupportFragmentInjectorProvider = childSupportFragmentInjectorProvider;
  }

  public static <T extends ViewModel> MembersInjector<BaseDialogFragment<T>> create(
      Provider<DispatchingAndroidInjector<Fragment>> childSupportFragmentInjectorProvider) {
    return new BaseDialogFragment_MembersInjector<T>(childSupportFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(BaseDialogFragment<T> instance) {
    // Reuses the bottom sheet's static setter. This compiles only because BaseDialogFragment is a
    // DaggerBottomSheetFragment, so the value lands in the inherited childSupportFragmentInjector
    // field.
    DaggerBottomSheetFragment_MembersInjector.injectChildSupportFragmentInjector(instance,
        childSupportFragmentInjectorProvider.get());
  }
}
