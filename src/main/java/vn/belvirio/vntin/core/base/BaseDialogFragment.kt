/*
 * Bottom-sheet base that asks the subclass for its ViewModel in onAttach, after the superclass has
 * already run Dagger injection.
 */
package vn.belvirio.vntin.core.base

import android.content.Context
import androidx.lifecycle.ViewModel

abstract class BaseDialogFragment<T : ViewModel> : DaggerBottomSheetFragment() {

    private var viewModel: T? = null


    abstract fun getViewModel(): T

    override fun onAttach(context: Context) {
        super.onAttach(context)

        viewModel = getViewModel()
    }
}
