/*
 * Enumerates the stages of the authentication flow reported to the user, each mapped to a
 * localized string resource through an Android Context.
 */
package com.renvivel.passport.lib.domains.session.data

import android.content.Context
import com.renvivel.passport.lib.R

enum class AuthenticationStage {
    InitiateAuthentication,
    StartingNewSession,
    RequestSAMLResponse,
    NoMultiFactorRequired,
    MultiFactorRequired,
    ValidateSession,
    RetrieveCode,
    RetrieveIdToken,
    ValidateIdToken,
    RetrieveSAMLResponse;

    /**
     * The when covers every constant without an else, so adding a stage fails to compile until it
     * gets a string here; several stages use wording unrelated to their names, e.g.
     * RetrieveIdToken shows receiving_material.
     */
    fun message(context: Context): String = when(this) {
        InitiateAuthentication -> context.getString(R.string.initiate_authentication)
        StartingNewSession -> context.getString(R.string.starting_new_session)
        RequestSAMLResponse -> context.getString(R.string.requesting_authentication)
        NoMultiFactorRequired -> context.getString(R.string.no_multi_factor_required)
        MultiFactorRequired -> context.getString(R.string.multi_factor_required)
        ValidateSession -> context.getString(R.string.validating_session)
        RetrieveCode -> context.getString(R.string.retrieve_code)
        RetrieveIdToken -> context.getString(R.string.receiving_material)
        ValidateIdToken -> context.getString(R.string.validating_material)
        RetrieveSAMLResponse -> context.getString(R.string.material_retrieved)
    }

}
