/*
 * Supplies ShimmerLandingPageAdapter objects to Dagger, taking a Context and a list of Integer
 * values from two providers. get() resolves both providers on every call and passes them to the
 * adapter constructor, context first. create() only stores the providers, and newInstance() builds
 * the adapter from values the caller already has.
 */
package vn.belvirio.vntin.screens.main.landingpage.adapters;

import android.content.Context;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class ShimmerLandingPageAdapter_Factory implements Factory<ShimmerLandingPageAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<List<Integer>> interestListProvider;

  public ShimmerLandingPageAdapter_Factory(
      Provider<Context> contextProvider,
      Provider<List<Integer>> interestListProvider
  ) {
    this.contextProvider = contextProvider;
    this.interestListProvider = interestListProvider;
  }

  @Override
  public ShimmerLandingPageAdapter get() {
    // There is no null check, so whatever the providers return, null included, goes straight to
    // the constructor.
    return new ShimmerLandingPageAdapter(contextProvider.get(), interestListProvider.get());
  }

  public static ShimmerLandingPageAdapter_Factory create(
      Provider<Context> contextProvider,
      Provider<List<Integer>> interestListProvider) {
    return new ShimmerLandingPageAdapter_Factory(contextProvider, interestListProvider);
  }

  public static ShimmerLandingPageAdapter newInstance(Context context, List<Integer> interestList) {
    return new ShimmerLandingPageAdapter(context, interestList);
  }
}
