/*
 * Holds string and drawable resource ids for one delivery-site row.
 */
package com.briviza.myad.customer.publicpages.viewmodels

data class AroundTheWorldItemViewModel(
    val deliverySite: Int,
    val location: Int,
    val family: Int,
    val image: Int
)
