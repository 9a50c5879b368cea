/*
 * RxJava counterpart of the coroutine purchase DAO over the same purchase_info table, with the
 * same four operations returning Single or Maybe instead of suspending.
 */
package com.syvorio.mathpid.manager.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.syvorio.mathpid.model.PurchaseModel

import io.reactivex.Maybe
import io.reactivex.Single

@Dao
interface PurchaseDao {
    @Query("SELECT * FROM purchase_info")
    fun getPurchaseData(): Single<MutableList<PurchaseModel>>

    /**
     * Emits the row id of the inserted row; REPLACE overwrites any row with the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(purchase: PurchaseModel): Maybe<Long>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateAll(vararg purchaseModel: PurchaseModel): Single<Int>

    /**
     * Emits the number of rows marked charged.
     */
    @Query("UPDATE purchase_info set is_charged = 1 where sale_transaction_id = :transactionId")
    fun updatePurchaseInfo(transactionId: String): Single<Int>
}
