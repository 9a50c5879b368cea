/*
 * Hides the API-level split in getPackageInfo. Android 13 and later take a PackageInfoFlags built
 * from the int flags, and older versions use the deprecated int overload.
 */
@file:JvmName("BuildCKt")

package com.syvorio.mathpid.util

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build

fun PackageManager.getPackageInfoCompat(packageName: String, flags: Int = 0): PackageInfo {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags.toLong()))
    } else {
        @Suppress("DEPRECATION") getPackageInfo(packageName, flags)
    }
}
