/*
 * Room relation result: one Msn row joined with its Program and DeliverySite, matched by id.
 */
package com.briviza.myad.datasource.external.entities.msns

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Each relation is nullable, so a missing parent row gives null.
 */
data class FullMsn constructor(
    @Embedded
    val msn: Msn,
    @Relation(parentColumn = "programId", entityColumn = "id")
    val program: Program?,
    @Relation(parentColumn = "deliverySiteId", entityColumn = "id")
    val deliverySite: DeliverySite?
)
