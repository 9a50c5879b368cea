/*
 * Describes one purchase both as a Room row in purchase_info, keyed by sale_transaction_id, and as
 * a Parcelable that can be passed in a Bundle or Intent.
 */
package com.syvorio.mathpid.model

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code from the constructor properties.
 */
@Parcelize
@Entity(tableName = "purchase_info")
/**
 *@Desc : 구독 정보 전달 시 사용되는 모델
 */
data class PurchaseModel(
    @PrimaryKey @ColumnInfo(name = "sale_transaction_id") var transactionId : String,
    var productId     : String,
    var mbrId         : String,
    var lrnMbrId      : String,
    val appId         : String,
    var payload       : String,
    @ColumnInfo(name = "is_charged") var resultDataSendYn: String,
    var date          :String,
    var purchsCurrency: String,
    var purchsAmount  : String
    ): Parcelable
