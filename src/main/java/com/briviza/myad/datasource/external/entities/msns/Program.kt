package com.briviza.myad.datasource.external.entities.msns

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Constructor for Jetpack Room
 */
@Entity(indices = [Index("id")])
data class Program constructor(@PrimaryKey val id: String, val apiCallUpdateDate: String, val name: String = "")
