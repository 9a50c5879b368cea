/*
 * Room database at schema version 5 holding the purchase table, reached through the
 * coroutine-based purchase DAO.
 */
package com.syvorio.mathpid.manager.database

import androidx.room.Database
import androidx.room.RoomDatabase

import com.syvorio.mathpid.model.PurchaseModel

@Database(entities = [
    PurchaseModel::class
], version = 5, exportSchema = false)
abstract class MathpidDatabase : RoomDatabase() {
    abstract fun getPurchaseCoDao(): PurchaseCoDao
}
