/*
 * Supplies the news screen's Dagger bindings: a repository built on the API service, a view model
 * built from that repository and PreStore, a view model factory wrapping that view model, and an
 * adapter. The adapter provider reads the context and listener fields, so both must be assigned
 * before it is requested, or lateinit access throws.
 */
package vn.belvirio.vntin.screens.main.home.news

import android.content.Context

import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import vn.belvirio.vntin.core.network.ApiService
import vn.belvirio.vntin.core.network.PreStore
import vn.belvirio.vntin.screens.main.home.news.adapters.ForYouAdapter
import vn.belvirio.vntin.utils.SafeClickListener
import vn.belvirio.vntin.utils.ViewModelProviderFactory

@Module
class NewsFragmentModule {
    lateinit var context: Context
    lateinit var listener: SafeClickListener

    @Provides
    fun newsViewModel(repository: NewsRepository, preStore: PreStore): NewsViewModel =
        NewsViewModel(repository, preStore)

    @Provides
    fun provideRepository(apiService: ApiService): NewsRepository =
        NewsRepository(apiService)

    @Provides
    fun provideCategoryAdapter(): ForYouAdapter =
        ForYouAdapter(context, arrayListOf(), listener)

    /**
     * The factory wraps the one view model instance that newsViewModel builds for this graph.
     */
    @Provides
    fun provideViewModelProvider(viewModel: NewsViewModel): ViewModelProvider.Factory =
        ViewModelProviderFactory(viewModel)
}
