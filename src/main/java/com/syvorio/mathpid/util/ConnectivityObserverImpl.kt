/*
 * Turns ConnectivityManager's default-network callbacks into a flow of Status values, with one
 * callback registration for each collector.
 */
package com.syvorio.mathpid.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * [ConnectivityObserver] backed by ConnectivityManager's default network callback. The callback is
 * registered while the flow is collected and unregistered when collection stops.
 */
class ConnectivityObserverImpl(
    private val context: Context
) : ConnectivityObserver {

    /**
     * Looked up once per instance; each observe() call registers its own callback on this manager.
     */
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    override fun observe(): Flow<ConnectivityObserver.Status> {
        // distinctUntilChanged on the result drops repeats, so two Available reports in a row
        // reach the collector once.
        return callbackFlow {
            // The callbacks run on a ConnectivityManager thread, so each send is launched in the
            // producer scope to let it suspend without blocking that thread.
            val callback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    super.onAvailable(network)
                    launch { send(ConnectivityObserver.Status.Available) }
                }

                override fun onLosing(network: Network, maxMsToLive: Int) {
                    super.onLosing(network, maxMsToLive)
                    launch { send(ConnectivityObserver.Status.Losing) }
                }

                override fun onLost(network: Network) {
                    super.onLost(network)
                    launch { send(ConnectivityObserver.Status.Lost) }
                }

                override fun onUnavailable() {
                    super.onUnavailable()
                    launch { send(ConnectivityObserver.Status.Unavailable) }
                }
            }

            // Only the default network is watched, so a switch between networks shows up as the
            // old one lost and the new one available.
            connectivityManager.registerDefaultNetworkCallback(callback)
            // awaitClose keeps the producer open until the collector cancels and then unregisters
            // the callback. callbackFlow fails if its block returns without awaitClose.
            awaitClose {
                connectivityManager.unregisterNetworkCallback(callback)
            }
        }.distinctUntilChanged()
    }
}
