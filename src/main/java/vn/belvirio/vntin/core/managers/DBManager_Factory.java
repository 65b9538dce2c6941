/*
 * Creates a DBManager around the DBHelper from the provider. Each get() fetches a helper and
 * constructs a fresh manager, with no caching here.
 */
package vn.belvirio.vntin.core.managers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DBManager_Factory implements Factory<DBManager> {
  private final Provider<DBHelper> dbHelperProvider;

  public DBManager_Factory(Provider<DBHelper> dbHelperProvider) {
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public DBManager get() {
    return newInstance(dbHelperProvider.get());
  }

  public static DBManager_Factory create(Provider<DBHelper> dbHelperProvider) {
    return new DBManager_Factory(dbHelperProvider);
  }

  /**
   * The helper is passed straight to the constructor without any check.
   */
  public static DBManager newInstance(DBHelper dbHelper) {
    return new DBManager(dbHelper);
  }
}
