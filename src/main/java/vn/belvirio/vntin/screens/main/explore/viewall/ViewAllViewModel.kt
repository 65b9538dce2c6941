/*
 * ViewModel for the view-all screen that holds a SourceRepository and a PreStore and adds no
 * methods of its own.
 */
package vn.belvirio.vntin.screens.main.explore.viewall

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import vn.belvirio.vntin.core.network.PreStore
import vn.belvirio.vntin.screens.main.categories.editsources.SourceRepository

class ViewAllViewModel @Inject constructor(private var repository: SourceRepository, val store : PreStore): ViewModel() {

}
