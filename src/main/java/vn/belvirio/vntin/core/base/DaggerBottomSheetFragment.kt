/*
 * Gives BottomSheetDialogFragment the same Dagger Android support that DaggerFragment gives a
 * plain fragment. It injects itself on attach and implements HasAndroidInjector, so fragments
 * nested inside it are injected through this sheet's injector.
 */
package vn.belvirio.vntin.core.base

import android.content.Context
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

abstract class DaggerBottomSheetFragment :
    BottomSheetDialogFragment(), HasAndroidInjector {

    @Inject
    internal lateinit var childSupportFragmentInjector: DispatchingAndroidInjector<Fragment>

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so injected fields are already set for any
        // subclass code that runs once the superclass call returns.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    @Suppress("UNCHECKED_CAST")
    override fun androidInjector(): AndroidInjector<Any> {
        // The unchecked cast is needed because the injected injector is typed for Fragment, while
        // HasAndroidInjector asks for AndroidInjector<Any>.
        return childSupportFragmentInjector as AndroidInjector<Any>
    }
}
