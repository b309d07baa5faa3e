package com.renvivel.passport.lib.components

/**
 * Holds at most one instance per Java class. It is shared by every Factory built for the same
 * environment.
 */
class Services(val services: MutableMap<Class<*>, Any> = mutableMapOf()) {
    // Returns the cached instance of M, building and caching it on first use.
    inline operator fun <reified M> invoke(builder: () -> M): M = services[M::class.java] as? M ?: builder().also { services[M::class.java] = it as Any }
}
