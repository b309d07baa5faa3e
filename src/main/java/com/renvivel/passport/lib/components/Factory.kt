/*
 * Builds the library's domain services for one Environment, wiring persistent storage, network
 * repositories and security services from that environment's Configurations. The companion caches
 * one Configurations and one Services container per environment, so every Factory obtained through
 * get for the same environment shares them, while each instance holds only the application
 * context. Most methods assemble fresh service objects on each call. biometricService instead
 * draws its authentication context and timeout tracker from the shared Services cache, so their
 * state lives as long as that cache entry.
 */
package com.renvivel.passport.lib.components

import android.content.Context
import androidx.fragment.app.Fragment
import com.renvivel.common.extensions.unsafeRight
import com.renvivel.common.security.SecurityCapability
import com.renvivel.common.security.SecurityService
import com.renvivel.common.security.biometric.BiometricAuthenticationContext
import com.renvivel.common.security.biometric.BiometricSecurityService
import com.renvivel.common.security.password.PasswordSecurityService
import com.renvivel.common.storage.impl.PersistentStorage
import com.renvivel.passport.lib.adapters.applications.NetworkAuthorizedApplicationsRepository
import com.renvivel.passport.lib.adapters.applications.PersistentAuthorisedApplicationsStorage
import com.renvivel.passport.lib.adapters.configuration.Configurations
import com.renvivel.passport.lib.adapters.configuration.properties.AuthorisationProperties
import com.renvivel.passport.lib.adapters.configuration.properties.BiometryProperties
import com.renvivel.passport.lib.adapters.credential.PersistentCredentialStorageFactory
import com.renvivel.passport.lib.adapters.session.NetworkAuthorisationRepository
import com.renvivel.passport.lib.adapters.session.NetworkRevocationRepository
import com.renvivel.passport.lib.adapters.session.PersistentAuthenticatedSessionStorage
import com.renvivel.passport.lib.domains.applications.AuthorizeApplicationsService
import com.renvivel.passport.lib.domains.credential.CredentialService
import com.renvivel.passport.lib.domains.environnement.Environment
import com.renvivel.passport.lib.domains.session.ApplicationAuthenticationService
import com.renvivel.passport.lib.domains.session.AuthenticationContext
import com.renvivel.passport.lib.domains.session.AuthenticationService
import com.renvivel.passport.lib.domains.session.AuthorisationService
import com.renvivel.passport.lib.domains.session.RevocationService
import com.renvivel.passport.lib.domains.session.data.AuthenticatedSession
import com.renvivel.passport.lib.domains.session.ports.ApplicationAuthenticationRepository
import com.renvivel.passport.lib.domains.session.ports.AuthenticationRepository

class Factory(
        private val configurations: Configurations,
        private val services: Services,
        private val context: Context) {

    companion object {
        /**
         * Shared by all Factory instances and replaced by a new map on each insertion, keyed by
         * environment to the configurations and service cache built for it.
         */
        private var components = mapOf<Environment, Pair<Configurations, Services>>()
        /**
         * Calls get for every Environment value, so it also creates and caches configurations for
         * environments not seen before, then keeps those whose stored session reports
         * authenticated.
         */
        fun availableEnvironments(context: Context) = Environment.values().filter { Factory.get(context, it).authenticationContext().isAuthenticated() }

        /**
         * Both branches wrap the application context rather than the one passed in, so a Factory
         * never keeps an activity or other short-lived context.
         */
        fun get(context: Context, environment: Environment): Factory {
            val component = components[environment]
            return if (component != null) {
                Factory(component.first, component.second, context.applicationContext)
            } else {
                // Caching happens inside the map block, so an environment enters the cache only
                // when that block runs with its created configurations; the result is then
                // unwrapped with unsafeRight.
                Configurations.create(environment).map {
                    val newComponents = Services()
                    components += (environment to (it to newComponents))
                    Factory(it, newComponents, context.applicationContext)
                }.unsafeRight()
            }
        }
    }

    fun securityCapability(fragment: Fragment): SecurityCapability = SecurityCapability.create(fragment)

    fun biometricService(fragment: Fragment): SecurityService {
        // Both lookups go through the Services cache, keyed by class, so one
        // BiometricAuthenticationContext and one TimeOutManager exist per environment and keep
        // their state across calls; the timeout manager keeps the biometry properties from its
        // first creation.
        val context = services { BiometricAuthenticationContext.create() }
        val timeOutManager = services { TimeOutManager.create(configurations.biometry) }
        // Same private preferences file as passwordService, so both security services read and
        // write one store.
        val sharedPreferences = this.context.getSharedPreferences("AirbusPassport", Context.MODE_PRIVATE)
        return BiometricSecurityService.create(fragment,
                PersistentStorage(sharedPreferences),
                context,
                timeOutManager::timeOutReached)
    }

    fun passwordService(password: String): SecurityService {
        val sharedPreferences = context.getSharedPreferences("AirbusPassport", Context.MODE_PRIVATE)
        return PasswordSecurityService.create(password, PersistentStorage(sharedPreferences))
    }

    fun applications(authenticatedSession: AuthenticatedSession): AuthorizeApplicationsService  {
        // The authorisation service is built from the same authorisation properties that are
        // handed to the network repository.
        return AuthorizeApplicationsService.create(PersistentAuthorisedApplicationsStorage.create(configurations.authorizedApplications.whiteListTTL, configurations.environment, context),
                NetworkAuthorizedApplicationsRepository.create(authorization(configurations.authorisation),
                        configurations.authorisation,
                        configurations.authorizedApplications),
                authenticatedSession)
    }

    fun authenticationContext(): AuthenticationContext {
        // A new AuthenticationContext on each call, backed by storage for this environment;
        // authentication and revocation each build their own through this method.
        return AuthenticationContext.create(PersistentAuthenticatedSessionStorage.create(configurations.environment, context))
    }

    /**
     * The caller supplies how to build the repository from this factory's configurations.
     */
    fun applicationAuthentication(repository: (properties: Configurations) -> ApplicationAuthenticationRepository): ApplicationAuthenticationService {
        return ApplicationAuthenticationService.create(repository(configurations))
    }

    fun authentication(repository: (properties: Configurations) -> AuthenticationRepository): AuthenticationService {
        return AuthenticationService.create(
                authenticationContext(),
                repository(configurations))
    }

    fun authorization(properties: AuthorisationProperties): AuthorisationService {
        return AuthorisationService.create(
                NetworkAuthorisationRepository.create(properties))
    }

    fun revocation(): RevocationService {
        return RevocationService.create(
                authenticationContext(),
                NetworkRevocationRepository.create(configurations.authenticationAPIProperties))
    }

    fun credentials(): CredentialService {
        val credentialStorage = PersistentCredentialStorageFactory.create(configurations.environment, context)
        return CredentialService.create(credentialStorage)
    }

    /**
     * Tracks biometric session age and idle time in milliseconds; the instance shared through
     * Services keeps its timestamps between calls.
     */
    private class TimeOutManager private constructor(private val biometry: BiometryProperties) {
        private var creationTime: Long = System.currentTimeMillis()
        private var lastCheck: Long = System.currentTimeMillis()

        companion object {
            fun create(biometry: BiometryProperties): TimeOutManager = TimeOutManager(biometry)
            private const val ONE_HOUR = 3600000
        }

        /**
         * Limits are in hours: maxTimeOut 8 gives 28,800,000 ms and idlTimeOut 1 gives 3,600,000
         * ms, so with those a check 1.5 h after the previous one returns true. The Long limits
         * keep the product in Long range.
         */
        fun timeOutReached(): Boolean {
            val now = System.currentTimeMillis()
            // A null limit becomes 0, so that check reports a timeout once any millisecond has
            // passed.
            val maxTimeOut = biometry.maxTimeOut ?: 0L
            val idlTimeOut = biometry.idlTimeOut ?: 0L
            return if (((now - creationTime) > (maxTimeOut * ONE_HOUR)) || ((now - lastCheck) > (idlTimeOut * ONE_HOUR))) {
                // On timeout both clocks restart, so age is measured from the last timeout rather
                // than from creation.
                creationTime = now
                lastCheck = now
                true
            } else {
                // Only the idle clock moves here, so idle time is the gap between consecutive
                // checks.
                lastCheck = now
                false
            }
        }
    }
}
