/*
 * Two checks, each a Single that scans every network for one with validated internet access on the
 * wanted transport, Wi-Fi or Ethernet, whose network info also reports it connected. Each emits
 * true on the first match and false when none match. A scan taking over 100 ms, or any error,
 * becomes false, so subscribers never receive a failure.
 */
package ru.quavotia.mult.common.extension

import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import io.reactivex.rxjava3.core.Single

import java.util.concurrent.TimeUnit

fun ConnectivityManager.hasWifiTransport(): Single<Boolean> {
    return Single.create<Boolean> { emitter ->
        val networks = allNetworks
        for (network in networks) {
            val capabilities = getNetworkCapabilities(network)
            // Networks lacking capabilities, internet access or validation are skipped before the
            // transport is even checked.
            if (capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ||
                    !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                continue
            }

            val isWifi = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
            val isWifiConnected = getNetworkInfo(network)?.isConnected == true
            if (isWifi && isWifiConnected) {
                emitter.onSuccess(true)
                // Returning ends the scan so the emitter gets exactly one value.
                return@create
            }
        }
        emitter.onSuccess(false)
    }
            .timeout(100, TimeUnit.MILLISECONDS)
            .onErrorReturn { false }
}

fun ConnectivityManager.hasEthernetTransport(): Single<Boolean> {
    return Single.create<Boolean> { emitter ->
        val networks = allNetworks
        for (network in networks) {
            val capabilities = getNetworkCapabilities(network)
            if (capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ||
                    !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                continue
            }

            val isEthernet = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
            val isEthernetConnected = getNetworkInfo(network)?.isConnected == true
            // Both the transport flag and the connected state must hold; either alone does not
            // count.
            if (isEthernet && isEthernetConnected) {
                emitter.onSuccess(true)
                return@create
            }
        }
        emitter.onSuccess(false)
    }
            .timeout(100, TimeUnit.MILLISECONDS)
            .onErrorReturn { false }
}
