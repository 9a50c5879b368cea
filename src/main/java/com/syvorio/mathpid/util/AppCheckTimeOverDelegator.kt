/*
 * Contract for an inactivity timeout: bind the application, start timing for an activity, and
 * cancel it.
 */
package com.syvorio.mathpid.util

import android.app.Application

import androidx.appcompat.app.AppCompatActivity

interface AppCheckTimeOverDelegator {
    fun registerCheckTimeOverEventReceiver(eventReceiver: Application)
    fun checkTimeOverDelegate(activity: AppCompatActivity)
    fun cancelTimeOverDelegate()
}
