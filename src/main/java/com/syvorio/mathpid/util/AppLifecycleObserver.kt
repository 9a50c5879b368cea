/*
 * Contract for attaching an app-wide lifecycle handler to a lifecycle owner.
 */
package com.syvorio.mathpid.util

import android.app.Application

import androidx.lifecycle.LifecycleOwner

interface AppLifecycleObserver {
    fun registerLifecycleOwner(owner: LifecycleOwner, eventReceiver: Application)
}
