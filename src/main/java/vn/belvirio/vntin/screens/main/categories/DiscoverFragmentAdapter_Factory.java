/*
 * Creates a DiscoverFragmentAdapter from an Android Context and a list of Category values, both
 * taken from providers when get() runs. This is the constructor path; the module in this package
 * offers a separate no-argument route to the same adapter type.
 */
package vn.belvirio.vntin.screens.main.categories;

import android.content.Context;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import vn.belvirio.vntin.models.Category;

public final class DiscoverFragmentAdapter_Factory implements Factory<DiscoverFragmentAdapter> {
  private final Provider<Context> contextProvider;

  /**
   * The list is passed to the adapter exactly as this provider returns it. Whether it is shared or
   * copied is decided by the binding.
   */
  private final Provider<List<Category>> categoryListProvider;

  public DiscoverFragmentAdapter_Factory(Provider<Context> contextProvider,
      Provider<List<Category>> categoryListProvider) {
    this.contextProvider = contextProvider;
    this.categoryListProvider = categoryListProvider;
  }

  @Override
  public DiscoverFragmentAdapter get() {
    // A new adapter is built on every call, using whatever context and list the providers return
    // at that moment.
    return newInstance(contextProvider.get(), categoryListProvider.get());
  }

  public static DiscoverFragmentAdapter_Factory create(Provider<Context> contextProvider,
      Provider<List<Category>> categoryListProvider) {
    return new DiscoverFragmentAdapter_Factory(contextProvider, categoryListProvider);
  }

  public static DiscoverFragmentAdapter newInstance(Context context, List<Category> categoryList) {
    return new DiscoverFragmentAdapter(context, categoryList);
  }
}
