/*
 * Suspend-function access to the purchase_info table: read every row, insert or replace one row,
 * update rows, and mark a sale as charged by its transaction id.
 */
package com.syvorio.mathpid.manager.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.syvorio.mathpid.model.PurchaseModel

@Dao
interface PurchaseCoDao {
    @Query("SELECT * FROM purchase_info")
    suspend fun getPurchaseData(): MutableList<PurchaseModel>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(purchase: PurchaseModel): Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateAll(vararg purchaseModel: PurchaseModel): Int

    /**
     * Sets is_charged to 1 on rows matching the id and returns how many changed, so an unknown id
     * gives 0.
     */
    @Query("UPDATE purchase_info set is_charged = 1 where sale_transaction_id = :transactionId")
    suspend fun updatePurchaseInfo(transactionId: String): Int
}
