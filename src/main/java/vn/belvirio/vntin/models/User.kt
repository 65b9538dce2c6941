/*
 * An account record in which only email is mutable and equality compares all four fields.
 */
package vn.belvirio.vntin.models

data class User(val id:String,val username:String,var email:String,val password:String)
