/*
 * Declares the navigation actions the user profile screen can request.
 */
package com.briviza.myad.userprofile.external

interface UserProfileNavigation {
    fun goBackFromProfile()
    fun redirectAfterLogoutFromProfile()
    fun goToPublicPagesFromProfile()
    fun goToGdprFromProfile()
}
