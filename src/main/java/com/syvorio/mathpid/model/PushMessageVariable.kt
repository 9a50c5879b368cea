/*
 * Moves a push path and an optional path detail through an Android Parcel by hand, writing and
 * reading the fields in one fixed order.
 */
package com.syvorio.mathpid.model

import android.os.Parcel
import android.os.Parcelable

import com.syvorio.mathpid.enummathpid.PushPathEnum
import kotlinx.parcelize.parcelableCreator

/**
 * 푸시 메시지 변수 클래스
 */
data class PushMessageVariable(
    val path: PushPathEnum,
    val pathDetail: PushMessagePathDetail? = null
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(path.name)
        // A 0/1 flag goes before the detail so the reader knows whether a detail follows.
        if (pathDetail == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            pathDetail.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PushMessageVariable> {
        override fun createFromParcel(parcel: Parcel): PushMessageVariable {
            // Reads back in write order: the enum name first (valueOf throws on an unknown name),
            // then the flag, where 0 gives a null detail.
            return PushMessageVariable(
                PushPathEnum.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else parcelableCreator<PushMessagePathDetail>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PushMessageVariable?> {
            return arrayOfNulls(size)
        }
    }
}
