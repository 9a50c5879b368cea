/*
 * Holds one learning-history record and lets it pass through an Android Parcel. writeToParcel
 * writes all fifteen fields in constructor order, and CREATOR reads them back in exactly that
 * order, so any added, removed or reordered field must change both sides together. Nullable
 * strings round-trip as null, while explSped, cransrRt and lrnEntyScnCd are read with !! to match
 * their non-null types.
 */
package com.syvorio.mathpid.model

import android.os.Parcel
import android.os.Parcelable

data class ResumeHistory(
    val sid: String?,
    val prgsCd: String?,
    val lrnMbrId: String?,
    val natnCd: String?,
    val explSped: String,
    val explAcrcyRt: String?,
    val cransrRt: String,
    val lrnBgnDt: String?,
    val lrnEndDt: String?,
    val lrnTotScond: Int,
    val entyPathCd: String?,
    val totQstCt: Int,
    val cransrQstCt: Int,
    val wransrQstCt: Int,
    val lrnEntyScnCd: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResumeHistory> = object : Parcelable.Creator<ResumeHistory> {
            override fun createFromParcel(parcel: Parcel): ResumeHistory = with(parcel) {
                ResumeHistory(
                    readString(), // sid
                    readString(), // prgsCd
                    readString(), // lrnMbrId
                    readString(), // natnCd
                    readString()!!, // explSped
                    readString(), // explAcrcyRt
                    readString()!!, // cransrRt
                    readString(), // lrnBgnDt
                    readString(), // lrnEndDt
                    readInt(), // lrnTotScond
                    readString(), // entyPathCd
                    readInt(), // totQstCt
                    readInt(), // cransrQstCt
                    readInt(), // wransrQstCt
                    readString()!! // lrnEntyScnCd
                )
            }

            // Gives an array of the requested size filled with nulls.
            override fun newArray(size: Int) = arrayOfNulls<ResumeHistory?>(size)
        }
    }

    /**
     * Zero declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(sid)
            writeString(prgsCd)
            writeString(lrnMbrId)
            writeString(natnCd)
            writeString(explSped)
            writeString(explAcrcyRt)
            writeString(cransrRt)
            writeString(lrnBgnDt)
            writeString(lrnEndDt)
            // Ints sit between strings here, so the reader must call readInt at these same
            // positions.
            writeInt(lrnTotScond)
            writeString(entyPathCd)
            writeInt(totQstCt)
            writeInt(cransrQstCt)
            writeInt(wransrQstCt)
            writeString(lrnEntyScnCd)
        }
    }

}
