/*
 * Dagger module for the account screens. It builds the chain ApiService → AccountRepository →
 * AccountViewModel (with PreStore) → ViewModelProvider.Factory. No provider has a scope, so every
 * injection builds fresh objects along that chain.
 */
package vn.belvirio.vntin.screens.main.account

import android.content.Context
import android.view.View
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import vn.belvirio.vntin.core.network.ApiService
import vn.belvirio.vntin.core.network.PreStore
import vn.belvirio.vntin.utils.ViewModelProviderFactory

@Module
public class AccountFragmentModule {

    lateinit var listener: View.OnClickListener

    lateinit var context:Context
    @Provides
    public fun provideViewModelProvider(viewModel: AccountViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(viewModel)
    }

    @Provides
    public fun provideRepository(apiService: ApiService): AccountRepository {
        return AccountRepository(apiService)
    }

    @Provides
    public fun accountViewModel(
        accountRepository: AccountRepository,
        store: PreStore
    ): AccountViewModel {
        return AccountViewModel(accountRepository, store)
    }
}
