/*
 * Parcelable bundle of six subject and course strings sent as the "mediaInfo" extra; its subject
 * name, code, course and stage group fill xAPI fields. writeToParcel and createFromParcel use the
 * same field order, so both must change together.
 */
package com.syvorio.mathpid.activity.conceptcheck

import android.os.Parcel
import android.os.Parcelable

data class ConceptCheckMediaInfo(
    val currGrp: String,
    val currNm: String,
    val subjectNm: String,
    val subjectCd: String,
    val cursNm: String,
    val stgGrp: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(currGrp)
        out.writeString(currNm)
        out.writeString(subjectNm)
        out.writeString(subjectCd)
        out.writeString(cursNm)
        out.writeString(stgGrp)
    }

    companion object CREATOR : Parcelable.Creator<ConceptCheckMediaInfo> {
        override fun createFromParcel(parcel: Parcel): ConceptCheckMediaInfo {
            // Reads follow the write order; each !! throws NullPointerException if a slot holds
            // null.
            return ConceptCheckMediaInfo(
                currGrp = parcel.readString()!!,
                currNm = parcel.readString()!!,
                subjectNm = parcel.readString()!!,
                subjectCd = parcel.readString()!!,
                cursNm = parcel.readString()!!,
                stgGrp = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ConceptCheckMediaInfo?> {
            return arrayOfNulls(size)
        }
    }
}
