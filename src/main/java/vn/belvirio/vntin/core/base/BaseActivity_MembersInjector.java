/*
 * Injects BaseActivity subclasses of any ViewModel type T. The constructor or create keeps a
 * provider of the dispatching injector. injectMembers takes one value from it and lets the
 * DaggerAppCompatActivity injector store it in the activity's androidInjector field.
 */
package vn.belvirio.vntin.core.base;

import androidx.lifecycle.ViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector<T extends ViewModel> implements MembersInjector<BaseActivity<T>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public BaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static <T extends ViewModel> MembersInjector<BaseActivity<T>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new BaseActivity_MembersInjector<T>(androidInjectorProvider);
  }

  @Override
  public void injectMembers(BaseActivity<T> instance) {
    // T plays no part here, so one injector serves every ViewModel type.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
