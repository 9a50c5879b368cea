/*
 * Throttles View clicks in one of two ways. One delegates to OnThrottleClickListener. The other
 * turns clicks into a callbackFlow, filters them through throttleFirst, and runs the action on the
 * main dispatcher.
 */
@file:JvmName("ClickExtKt")

package com.syvorio.mathpid.util

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

fun View.setOnThrottleClickListener(action: (v: View) -> Unit) {
  setOnClickListener(OnThrottleClickListener({
    action(it)
  }))
}

fun View.setOnReactiveClickListener(windowDuration: Long = 300L, action: (() -> Unit)?) {
  val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
  val source = callbackFlow {
    // The result of trySend is not acted on, so a click the channel cannot accept is dropped.
    setOnClickListener {
      trySend(Unit).isSuccess
    }

    // This keeps the flow open until its collector is cancelled, then detaches the listener.
    awaitClose {
      setOnClickListener(null)
    }
  }
  scope.launch {
    source.throttleFirst(windowDuration).collect {
      action?.invoke()
    }
  }
}

fun <T> Flow<T>.throttleFirst(windowDuration: Long): Flow<T> = flow {
  var lastEmissionTime = 0L
  collect { upStream ->
    val currentTime = System.currentTimeMillis()
    // Example with a 300 ms window: clicks at 1000, 1200 and 1300 give 1000 (emitted), 1200
    // (dropped, only 200 ms later) and 1300 (emitted, exactly 300 ms later). The first click
    // always passes because the time starts at 0.
    val mayEmit = currentTime - lastEmissionTime >= windowDuration
    if (mayEmit) {
      lastEmissionTime = currentTime
      emit(upStream)
    }
  }
}
