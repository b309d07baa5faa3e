package com.renvivel.passport.lib.domains.environnement

enum class Environment(
    val external: String
) {
    PRODUCTION("production"),
    VALIDATION("validation")
    ;

    companion object {
        // Matches the external value first, then the constant name; anything else falls back to production.
        fun fromExternal(external: String): Environment =
            values().firstOrNull { it.external == external } ?: try {
                // valueOf is case-sensitive, so "VALIDATION" matches here but "Validation" falls
                // back to production.
                valueOf(external)
            } catch (e: IllegalArgumentException) {
                PRODUCTION
            }
    }
}
