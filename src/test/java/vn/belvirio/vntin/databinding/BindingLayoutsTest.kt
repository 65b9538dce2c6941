/*
 * Inflates every layout the data binding mapper knows and checks that each gives its own binding
 * class with all view and nested-binding fields set. Layouts are found by asking
 * DataBinderMapperImpl about each R.layout name's layout/NAME_0 tag. The expected class name is
 * derived from the layout name.
 */
package vn.belvirio.vntin.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import vn.belvirio.vntin.DataBinderMapperImpl
import vn.belvirio.vntin.R

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BindingLayoutsTest {
    @Test
    fun everyMappedLayoutInflatesToItsBindingWithEveryViewBound() {
        // Wrapped in AppTheme so theme attributes used in the layouts resolve during inflation.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val mapper = DataBinderMapperImpl()
        val layouts = R.layout::class.java.fields.filter { mapper.getLayoutId("layout/${it.name}_0") != 0 }
        // Adding a layout to data binding, or dropping one, changes this count.
        assertEquals(35, layouts.size)
        for (layout in layouts) {
            // Example: item_weather splits into item and weather, which are capitalised and joined
            // into ItemWeatherBinding.
            val name = layout.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding"
            val type = Class.forName("vn.belvirio.vntin.databinding.$name")
            // A FrameLayout parent that is not attached lets the root's layout params be read
            // without adding the view to it.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(context), layout.getInt(null), FrameLayout(context), false)
            assertTrue("${layout.name} gave ${binding?.javaClass}", type.isInstance(binding))
            // Only public fields are checked. A binding with none, such as ItemWeatherBinding,
            // passes on the type check alone.
            for (field in type.fields.filter { View::class.java.isAssignableFrom(it.type) || ViewDataBinding::class.java.isAssignableFrom(it.type) }) {
                assertNotNull("${layout.name}: ${field.name}", field.get(binding))
            }
        }
    }
}
