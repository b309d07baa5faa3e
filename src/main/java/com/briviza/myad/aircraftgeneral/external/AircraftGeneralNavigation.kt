/*
 * Defines one navigation action, goToPlanning, for implementers to supply.
 */
package com.briviza.myad.aircraftgeneral.external

interface AircraftGeneralNavigation {
    fun goToPlanning()
}
