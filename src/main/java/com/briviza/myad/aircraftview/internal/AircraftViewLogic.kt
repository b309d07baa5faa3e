/*
 * Builds the toolbar title: msn 123 with serie "A" gives "123 - A", and a null or empty serie
 * gives just "123".
 */
package com.briviza.myad.aircraftview.internal

import com.briviza.myad.datasource.external.entities.aircraftview.AircraftViewData

internal class AircraftViewLogic {

    fun getToolbarTitle(data: AircraftViewData): String =
        data.serie.takeUnless{ it.isNullOrEmpty() }?.let { "${data.msn} - ${data.serie}" }
            ?: data.msn.toString()
}
