/*
 * Contract with a single member that returns an Exception instance.
 */
package com.briviza.myad.authentification.external

interface AuthentificationException {
    fun AuthentificationException(): Exception
}
