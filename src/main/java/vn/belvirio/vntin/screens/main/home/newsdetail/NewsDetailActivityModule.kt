/*
 * Dagger module that builds each NewsDetailViewModel from the injected NewsRepository and
 * PreStore.
 */
package vn.belvirio.vntin.screens.main.home.newsdetail

import dagger.Module
import dagger.Provides
import vn.belvirio.vntin.core.network.PreStore
import vn.belvirio.vntin.screens.main.home.news.NewsRepository

@Module
class NewsDetailActivityModule {
    @Provides
    fun provideNewsDetailViewModel(repository: NewsRepository, store: PreStore): NewsDetailViewModel {
        return NewsDetailViewModel(repository, store)
    }
}
