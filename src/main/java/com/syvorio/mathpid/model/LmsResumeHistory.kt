/*
 * Holds one learning session's assignment keys, start time, total time and answer counts, and
 * makes it Parcelable. writeToParcel writes the eleven fields in declaration order, and Creator
 * reads them back in that same order to rebuild the object.
 */
package com.syvorio.mathpid.model

import android.os.Parcel
import android.os.Parcelable

data class LmsResumeHistory(
    val asgnType: String,               // 과제타입
    val lrnPlace: String,               // 학습장소
    val asgnSno: String,                // 과제일련번호
    val asgnDtlSno: String,             // 과제일련상세번호
    val sid: String,                    // 학습자 id
    val lrnEntyScnCd: String?,          // 학습진입경로
    val lrnBgnDt: String,               // 학습시작일시
    val lrnTotScond: Int,               // 총 학습시간
    val totQstCt: Int,                  // 총 문항 수
    val cransrQstCt: Int,               // 정답 문항 수
    val wransrQstCt: Int                // 오답 문항 수
): Parcelable {

    /**
     * Order here must match createFromParcel exactly; Parcel values are positional, so swapping
     * two writes shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(asgnType)
        parcel.writeString(lrnPlace)
        parcel.writeString(asgnSno)
        parcel.writeString(asgnDtlSno)
        parcel.writeString(sid)
        parcel.writeString(lrnEntyScnCd)
        parcel.writeString(lrnBgnDt)
        parcel.writeInt(lrnTotScond)
        parcel.writeInt(totQstCt)
        parcel.writeInt(cransrQstCt)
        parcel.writeInt(wransrQstCt)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LmsResumeHistory> {
        override fun createFromParcel(parcel: Parcel): LmsResumeHistory {
            // Every string but lrnEntyScnCd is read with !!, so a null in those slots throws
            // NullPointerException.
            return LmsResumeHistory(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<LmsResumeHistory?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LmsResumeHistory> = Creator()
    }
}
