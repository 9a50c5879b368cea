package com.syvorio.mathpid.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 과제퀴즈 이력 클래스
 * @property stdntSno 학생 일련번호
 * @property asgnDtlSno 과제 상세 일련번호
 * @property quizSid 퀴즈 SID
 * @property lrnBgnDt 학습 시작 일시
 * @property lrnEndDt 학습 종료 일시
 * @property lrnTotScond 학습 총 초
 * @property totQstCt 총 문항 수
 * @property cransrQstCt 정답 문항 수
 * @property wransrQstCt 오답 문항 수
 */
class QuizResumeHistory(
    val stdntSno: String?,
    val asgnDtlSno: String,
    val quizSid: String?,
    val lrnBgnDt: String?,
    val lrnEndDt: String?,
    val lrnTotScond: Int,
    val totQstCt: Int,
    val cransrQstCt: Int,
    val wransrQstCt: Int
) : Parcelable {
    /**
     * The parcel is positional. These nine writes must stay in the same order and with the same
     * types as the reads in createFromParcel, or every later field is read from the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(stdntSno)
        parcel.writeString(asgnDtlSno)
        parcel.writeString(quizSid)
        parcel.writeString(lrnBgnDt)
        parcel.writeString(lrnEndDt)
        parcel.writeInt(lrnTotScond)
        parcel.writeInt(totQstCt)
        parcel.writeInt(cransrQstCt)
        parcel.writeInt(wransrQstCt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuizResumeHistory> {
        override fun createFromParcel(parcel: Parcel): QuizResumeHistory {
            // asgnDtlSno is the only non-null string, so the second read throws
            // NullPointerException if a null was written there.
            return QuizResumeHistory(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<QuizResumeHistory?> {
            return arrayOfNulls(size)
        }
    }
}
