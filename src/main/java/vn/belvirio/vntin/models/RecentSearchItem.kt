/*
 * A mutable record whose data-class equality compares all eight fields, including time and type.
 */
package vn.belvirio.vntin.models

data class RecentSearchItem(var id:Int,var id_source:Int,var name:String,var name_source:String,
                            var url_image_source:String,var urlImage:String,
                            var time:String,var type:Int)
