/*
 * Empty view model that the main activity returns from getViewModel; constructor injection lets
 * Dagger build it.
 */
package vn.belvirio.vntin.screens.main

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class MainActivityViewModel @Inject constructor() : ViewModel()
