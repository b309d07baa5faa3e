package com.briviza.myad.core

import com.briviza.myad.core.alertmanager.AlertManager
import com.briviza.myad.core.alertmanager.AlertManagerInternal
import com.briviza.myad.core.network.NetworkStatus
import com.briviza.myad.core.network.NetworkStatusInternal
import org.koin.dsl.module

/**
 * Core Koin Module
 */
val coreKoinModule = module {

    // NetworkStatus instance
    single<NetworkStatus> { NetworkStatusInternal }

    // AlertManager instance
    single<AlertManager> { AlertManagerInternal() }
}
