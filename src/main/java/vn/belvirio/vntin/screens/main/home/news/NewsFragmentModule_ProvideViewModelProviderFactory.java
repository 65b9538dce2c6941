/*
 * Turns a NewsViewModel into a ViewModelProvider.Factory by passing it to the NewsFragmentModule
 * provideViewModelProvider method. Because the view model is resolved inside get, each request for
 * the factory also asks the view model provider for an instance.
 */
package vn.belvirio.vntin.screens.main.home.news;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsFragmentModule_ProvideViewModelProviderFactory implements Factory<ViewModelProvider.Factory> {
  private final NewsFragmentModule module;

  private final Provider<NewsViewModel> viewModelProvider;

  public NewsFragmentModule_ProvideViewModelProviderFactory(NewsFragmentModule module,
      Provider<NewsViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The view model is obtained before the module method runs, and that same instance is the one
    // passed in.
    return provideViewModelProvider(module, viewModelProvider.get());
  }

  public static NewsFragmentModule_ProvideViewModelProviderFactory create(NewsFragmentModule module,
      Provider<NewsViewModel> viewModelProvider) {
    return new NewsFragmentModule_ProvideViewModelProviderFactory(module, viewModelProvider);
  }

  public static ViewModelProvider.Factory provideViewModelProvider(NewsFragmentModule instance,
      NewsViewModel viewModel) {
    // A null from the module method throws a NullPointerException with this message, so the
    // factory returned here is never null.
    return Preconditions.checkNotNull(instance.provideViewModelProvider(viewModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
