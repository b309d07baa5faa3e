/*
 * An AuthenticationError subtype whose message is always "Application not Granted".
 */
package com.renvivel.common.exception

class ApplicationAccessNotGrantedException : AuthenticationError("Application not Granted")
