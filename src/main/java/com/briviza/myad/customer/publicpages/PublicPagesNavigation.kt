/*
 * Lists the navigation targets the public pages can request, each as a no-argument callback.
 */
package com.briviza.myad.customer.publicpages

interface PublicPagesNavigation {
    fun goToAuthenticationFromPublicPages()
    fun goToCustomerLoginFromPublicPages()
    fun goToMsnSelectionFromPublicPages()
    fun goToGDPRFromPublicPages()
    fun goBackFromPublicPages()
}
