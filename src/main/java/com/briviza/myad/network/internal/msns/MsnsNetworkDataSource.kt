/*
 * Provides the combined msns, programs and delivery sites payload as a single Result, which
 * MsnsApiInternal then saves.
 */
package com.briviza.myad.network.internal.msns

import com.briviza.myad.network.external.Result
import com.briviza.myad.network.internal.msns.model.MsnsProgramsSites
import io.reactivex.rxjava3.core.Single

interface MsnsNetworkDataSource {
    fun callMsnsAPI(): Single<Result<MsnsProgramsSites>>
}
