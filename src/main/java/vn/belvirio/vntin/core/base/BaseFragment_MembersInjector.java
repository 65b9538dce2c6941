/*
 * Injects BaseFragment subclasses of any ViewModel type T. The constructor or create keeps a
 * provider of the dispatching injector. injectMembers gets one value and hands it to the
 * DaggerFragment injector, which sets the fragment's androidInjector field.
 */
package vn.belvirio.vntin.core.base;

import androidx.lifecycle.ViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<T extends ViewModel> implements MembersInjector<BaseFragment<T>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public BaseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static <T extends ViewModel> MembersInjector<BaseFragment<T>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new BaseFragment_MembersInjector<T>(androidInjectorProvider);
  }

  @Override
  public void injectMembers(BaseFragment<T> instance) {
    // The provider is read on each call, so nothing is resolved before injection.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
