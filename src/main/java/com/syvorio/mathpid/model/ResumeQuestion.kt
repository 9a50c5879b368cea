/*
 * Carries one resumed question's data between Android components by flattening it into a Parcel
 * and rebuilding it from one. writeToParcel writes the properties in declaration order, and
 * Creator.createFromParcel reads them back in exactly that order. Parcel fields carry no names, so
 * the two sequences must stay in lockstep. Any added, removed or reordered property needs the same
 * change in both places.
 */
package com.syvorio.mathpid.model

import android.os.Parcel
import android.os.Parcelable

/**
 * qstDiffcltRt is the only non-nullable property, so it is the only one written without null
 * handling.
 */
data class ResumeQuestion(
    val qstSeq: Int?,
    val qstCd: String?,
    val stgGrp: String?,
    val stgCd: String?,
    val stgNm: String?,
    val fontSize: String?,
    val qstCransr: String?,
    val objctExmpCn: String?,
    val objctYn: String?,
    val textCn: String?,
    val qstCn: String?,
    val exmpCn: String?,
    val kypdTyCd: String?,
    val cransrTyScnCd: String?,
    val stepNm: String?,
    val cncpMetaFilePath: String?,
    val cncpMetaFileNm: String?,
    val cncpMeta: String?,
    val qstDiffcltRt: Int,
    val qstInfo: String?,
    val fontSizeM: String?,
    val fontSizePh: String?,
    val fontSizePv: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // qstSeq is written as a presence flag (1) followed by its value, or a single 0 when null
        parcel.writeInt(qstSeq?.let { parcel.writeInt(1); it } ?: 0 )
        // Each string is written by position, and Parcel.writeString accepts null, so null strings
        // survive the round trip.
        parcel.writeString(qstCd)
        parcel.writeString(stgGrp)
        parcel.writeString(stgCd)
        parcel.writeString(stgNm)
        parcel.writeString(fontSize)
        parcel.writeString(qstCransr)
        parcel.writeString(objctExmpCn)
        parcel.writeString(objctYn)
        parcel.writeString(textCn)
        parcel.writeString(qstCn)
        parcel.writeString(exmpCn)
        parcel.writeString(kypdTyCd)
        parcel.writeString(cransrTyScnCd)
        parcel.writeString(stepNm)
        parcel.writeString(cncpMetaFilePath)
        parcel.writeString(cncpMetaFileNm)
        parcel.writeString(cncpMeta)
        // This plain int has no presence flag, unlike qstSeq, because it can never be null.
        parcel.writeInt(qstDiffcltRt)
        parcel.writeString(qstInfo)
        parcel.writeString(fontSizeM)
        parcel.writeString(fontSizePh)
        parcel.writeString(fontSizePv)
    }

    /**
     * Zero declares that no file descriptors are among the parcelled contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ResumeQuestion> {
        override fun createFromParcel(parcel: Parcel): ResumeQuestion {
            // The first read is qstSeq's presence flag. For the stream 1, 42 this yields qstSeq =
            // 42. For 0, qstSeq is null and the next read already belongs to qstCd.
            return ResumeQuestion(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        /**
         * Supplies an empty array for Parcel code that unpacks arrays of this type.
         */
        override fun newArray(size: Int): Array<ResumeQuestion?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResumeQuestion> = Creator()
    }
}
