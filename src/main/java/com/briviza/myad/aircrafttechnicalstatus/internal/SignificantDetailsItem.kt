/*
 * Holds one significant item for display; defaults apply only when an argument is omitted, so an
 * explicit null stays null.
 */
package com.briviza.myad.aircrafttechnicalstatus.internal

data class SignificantDetailsItem(
    val order: Int = 0,
    val headline: String?  = "-",
    val description: String?  = "-",
    val risk: Risk? = Risk.NONE,
    val actionOwner: String? = "-",
    val lastUpdatedDate: String? = "-",
    val dueDate: String? = "-",
    val impactedMilestone: String? = "-",
    val isMFT: Boolean = false,
    val status: String? = ""
)
