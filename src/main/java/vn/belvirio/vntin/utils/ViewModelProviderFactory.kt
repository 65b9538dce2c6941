/*
 * Hands a ViewModelProvider an instance that was already built instead of letting it construct
 * one, casting that instance to the requested type.
 */
package vn.belvirio.vntin.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

@Suppress("UNCHECKED_CAST")
class ViewModelProviderFactory<V : Any>(private val viewModel: V) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any requested class that is the instance's own class or a supertype of it is accepted;
        // for example, asking for ViewModel itself succeeds. Any other class throws
        // IllegalArgumentException.
        return if (modelClass.isAssignableFrom(
                viewModel.javaClass
            )
        ) {
            viewModel as T
        } else throw IllegalArgumentException("Unknown class name")
    }
}
