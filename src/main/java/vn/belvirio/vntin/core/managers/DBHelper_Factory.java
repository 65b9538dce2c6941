/*
 * Builds a DBHelper from the Context returned by the injected provider. A new instance is made on
 * every get(), because nothing is cached in this factory.
 */
package vn.belvirio.vntin.core.managers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DBHelper_Factory implements Factory<DBHelper> {
  private final Provider<Context> contextProvider;

  public DBHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DBHelper get() {
    return newInstance(contextProvider.get());
  }

  public static DBHelper_Factory create(Provider<Context> contextProvider) {
    return new DBHelper_Factory(contextProvider);
  }

  /**
   * No null check is applied to context before the constructor is called.
   */
  public static DBHelper newInstance(Context context) {
    return new DBHelper(context);
  }
}
