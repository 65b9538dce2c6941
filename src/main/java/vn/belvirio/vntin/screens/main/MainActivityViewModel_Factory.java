/*
 * Creates MainActivityViewModel with its no-argument constructor. The factory holds no state, so
 * create hands out one shared INSTANCE while newInstance still builds a new view model on each
 * call.
 */
package vn.belvirio.vntin.screens.main;

import dagger.internal.Factory;

public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  private static final MainActivityViewModel_Factory INSTANCE = new MainActivityViewModel_Factory();

  @Override
  public MainActivityViewModel get() {
    return newInstance();
  }

  public static MainActivityViewModel_Factory create() {
    return INSTANCE;
  }

  public static MainActivityViewModel newInstance() {
    return new MainActivityViewModel();
  }
}
