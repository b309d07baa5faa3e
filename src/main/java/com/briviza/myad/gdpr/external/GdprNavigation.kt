package com.briviza.myad.gdpr.external

/**
 *  Navigation out of the Gdpr screen
 */
interface GdprNavigation {

    /**
     * Navigate back to the previous screen
     */
    fun goBackFromGdpr()

    /**
     * Navigate onward once the Gdpr policy has been accepted
     */
    fun gdprAccepted()

    /**
     * Navigate onward once the Gdpr policy has been refused
     */
    fun gdprRefused()
}
