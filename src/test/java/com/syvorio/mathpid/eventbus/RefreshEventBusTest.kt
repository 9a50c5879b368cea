/*
 * Checks that a RefreshEventBus subscriber runs its handler only for the event it subscribed to.
 */
package com.syvorio.mathpid.eventbus

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test

class RefreshEventBusTest {

    @Test
    fun subscriberHearsOnlyItsOwnEvent() = runBlocking {
        val bus = RefreshEventBus()
        val heard = mutableListOf<String>()
        val classComplete = CompletableDeferred<Unit>()
        // UNDISPATCHED runs the subscription at once up to its first suspension, so it is already
        // listening when the first produceEvent is called.
        val job = launch(Dispatchers.Default, start = CoroutineStart.UNDISPATCHED) {
            bus.subscribeEvent(RefreshEventBus.GlobalRefreshEvent.ClassComplete) {
                heard += "ClassComplete"
                classComplete.complete(Unit)
            }
        }
        // PaymentSuccess goes first; if the filter let it through, heard would end up holding two
        // entries.
        bus.produceEvent(RefreshEventBus.GlobalRefreshEvent.PaymentSuccess)
        bus.produceEvent(RefreshEventBus.GlobalRefreshEvent.ClassComplete)
        // Waits at most five seconds for the handler, then cancels the subscription so runBlocking
        // can return.
        withTimeout(5_000) { classComplete.await() }
        job.cancel()
        assertEquals(listOf("ClassComplete"), heard)
    }
}
