package com.briviza.myad.datasource.external.entities.aircraftview

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * classe créé pour enregistrer le dernier appel à l'api pour récupérer les données de l'avion affiché
 */
@Entity
data class AircraftViewData constructor(
    @PrimaryKey
    val id: String,
    val apiCallUpdateDate: String,
    val msn: String? = null,
    val serie: String? = null
)
