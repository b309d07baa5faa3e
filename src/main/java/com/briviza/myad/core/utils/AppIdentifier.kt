/*
 * Enum with two constants, MFT_APP and CUSTOMER_APP, and no extra data.
 */
package com.briviza.myad.core.utils

enum class AppIdentifier {
    MFT_APP,
    CUSTOMER_APP,
}
