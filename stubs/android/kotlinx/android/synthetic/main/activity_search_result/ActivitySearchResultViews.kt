// Stands in for the views that the Kotlin Android Extensions plugin (not available to this build)
// generated for layout activity_search_result.
package kotlinx.android.synthetic.main.activity_search_result

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import vn.belvirio.vntin.R

/**
 * Each read calls findViewById again; the plugin's properties cache the view per activity.
 */
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.edt_search: TextView get() = findViewById(R.id.edt_search)
val Activity.rcv_result_list: RecyclerView get() = findViewById(R.id.rcv_result_list)
val Activity.layout_disconnection: View get() = findViewById(R.id.layout_disconnection)
val Activity.progress_bar: View get() = findViewById(R.id.progress_bar)
