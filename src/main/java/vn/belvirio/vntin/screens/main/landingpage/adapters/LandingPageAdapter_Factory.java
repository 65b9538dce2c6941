/*
 * Builds LandingPageAdapter instances for Dagger from two providers, one for a Context and one for
 * a list of Topic. get() resolves both providers and passes the values to the adapter constructor,
 * context first. create() only stores the providers. newInstance() skips providers and builds the
 * adapter from values the caller already has.
 */
package vn.belvirio.vntin.screens.main.landingpage.adapters;

import android.content.Context;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import vn.belvirio.vntin.models.Topic;

public final class LandingPageAdapter_Factory implements Factory<LandingPageAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<List<Topic>> interestListProvider;

  public LandingPageAdapter_Factory(
      Provider<Context> contextProvider,
      Provider<List<Topic>> interestListProvider
  ) {
    this.contextProvider = contextProvider;
    this.interestListProvider = interestListProvider;
  }

  @Override
  public LandingPageAdapter get() {
    // Both providers are asked again on every call, so each call constructs a separate adapter
    // from whatever values they return at that moment.
    return new LandingPageAdapter(contextProvider.get(), interestListProvider.get());
  }

  public static LandingPageAdapter_Factory create(
      Provider<Context> contextProvider,
      Provider<List<Topic>> interestListProvider) {
    return new LandingPageAdapter_Factory(contextProvider, interestListProvider);
  }

  public static LandingPageAdapter newInstance(Context context, List<Topic> interestList) {
    return new LandingPageAdapter(context, interestList);
  }
}
