package com.briviza.myad.gdpr.external

/**
 * Utils exposed to the external
 */
interface GdprUtils {

    /**
     * Check in the last time the user accepted the gdpr policy and the local policy is still valid
     *
     * @return true if gdpr policy is still valid, false otherwise.
     */
    fun isGdprStillValid(): Boolean
}
