/*
 * Two-case choice of whether login uses secured data or not.
 */
package com.renvivel.view.fragments.login.tatics

sealed class RequiredLoginTactic() {
    object UseSecuredData : RequiredLoginTactic()
    object DoNotUseSecuredData : RequiredLoginTactic()
}
