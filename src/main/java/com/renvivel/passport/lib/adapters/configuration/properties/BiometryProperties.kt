package com.renvivel.passport.lib.adapters.configuration.properties

import arrow.core.Either

import com.renvivel.common.properties.Properties
import com.renvivel.passport.lib.domains.environnement.Environment

/**
 * Biometry properties
 * @property properties The configuration parameters
 * @property idlTimeOut Time out during biometric capture
 * @property maxTimeOut Max time out during biometric capture
 * @property Companion.get Get biometry properties
 */
class BiometryProperties(private val properties: Properties) {

    /**
     * Time out during biometric capture
     */
    val idlTimeOut
        get() = properties.longAt(IDL_TIME_OUT)

    /**
     * Max time out during biometric capture
     */
    val maxTimeOut
        get() = properties.longAt(MAX_TIME_OUT)

    /**
     * Companion object of [BiometryProperties]
     */
    companion object {

        /**
         * The name of the configuration file
         */
        private const val CONFIGURATION_FILE = "biometry.json"

        /**
         * Time out during biometric capture properties name
         */
        private const val IDL_TIME_OUT = "idl_timeout"

        /**
         * Max time out during biometric capture properties name
         */
        private const val MAX_TIME_OUT = "max_timeout"

        /**
         * Get biometric the properties
         * @param environment The current running environnement
         */
        fun get(environment: Environment): Either<Throwable, BiometryProperties> = get(environment, CONFIGURATION_FILE)

        /**
         * Get biometric the properties
         * @param environment The current running environment
         * @param fileName Properties file name
         */
        fun get(environment: Environment, fileName: String): Either<Throwable, BiometryProperties> =
            Properties.get(environment, fileName) { BiometryProperties(it) }
    }
}
