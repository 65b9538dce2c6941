/*
 * Supplies the Dagger bindings for DiscoverFragment's subcomponent. A DiscoverRepository built on
 * ApiService feeds DiscoverViewModel, which is wrapped in the ViewModelProvider.Factory injected
 * into the fragment.
 */
package vn.belvirio.vntin.screens.main.categories

import android.content.Context
import android.view.View
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import vn.belvirio.vntin.core.network.ApiService
import vn.belvirio.vntin.models.Category
import vn.belvirio.vntin.utils.ViewModelProviderFactory

@Module
class DiscoverFragmentModule {

    /**
     * provideCategoryAdapter reads this, so it must be assigned before that provider runs, or the
     * lateinit access throws.
     */
    lateinit var context: Context
    lateinit var listener: View.OnClickListener
    @Provides
    fun discoverViewModel(repository: DiscoverRepository): DiscoverViewModel {
        return DiscoverViewModel(repository)
    }

    @Provides
    fun provideRepository(apiService: ApiService): DiscoverRepository {
        return DiscoverRepository(apiService)
    }

    @Provides
    fun provideCategoryAdapter(): DiscoverFragmentAdapter {

        return DiscoverFragmentAdapter(context, emptyList<Category>())
    }

    @Provides
    fun provideViewModelProvider(viewModel: DiscoverViewModel): ViewModelProvider.Factory {
        // The factory wraps this one DiscoverViewModel instance built by discoverViewModel.
        return ViewModelProviderFactory<DiscoverViewModel>(viewModel)
    }
}
