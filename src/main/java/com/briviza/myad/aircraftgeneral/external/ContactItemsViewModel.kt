/*
 * Holds one contact entry's display data; separator alone is mutable and can change after
 * creation.
 */
package com.briviza.myad.aircraftgeneral.external

import android.net.Uri

data class ContactItemsViewModel(
    val image: Uri,
    val text: String,
    val desc: String,
    val phone: String,
    val order: Int?,
    val email: String,
    val main: Boolean,
    var separator: Boolean
)
