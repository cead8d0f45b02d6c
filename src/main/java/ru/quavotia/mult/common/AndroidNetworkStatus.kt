/*
 * Tracks whether the device has internet and whether it is on Wi-Fi, publishing each result to a
 * BehaviorSubject that getConnectivity exposes. Construction runs a one-shot probe and starts
 * internet polling of the probe host every minute. The first connected result stops that polling
 * and switches to watching the system's network state, which hands back to polling when the
 * network goes down. _isWifi is written by both observers and read by isWifi, which waits for it.
 */
package ru.quavotia.mult.common

import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.github.pwittchen.reactivenetwork.library.rx3.ConnectivityPredicate
import com.github.pwittchen.reactivenetwork.library.rx3.ReactiveNetwork
import com.github.pwittchen.reactivenetwork.library.rx3.internet.observing.InternetObservingSettings
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ru.quavotia.mult.App
import ru.quavotia.mult.base.network.NetworkStatus
import timber.log.Timber
import java.util.concurrent.TimeUnit

class AndroidNetworkStatus(val app: App) : NetworkStatus {

    private var _isWifi: Boolean? = null
    private var internetDisposable: Disposable? = null
    private var networkDisposable: Disposable? = null

    companion object {
        /**
         * The probe's host and port: a setting, from the system properties mult.probe.host and
         * mult.probe.port when they are given (runs and tests point them at this machine).
         */
        val probeHost: String get() = System.getProperty("mult.probe.host") ?: "multapp.example"
        /**
         * A non-numeric mult.probe.port makes toInt throw while this class is being built.
         */
        val probePort: Int get() = System.getProperty("mult.probe.port")?.toInt() ?: 443
    }

    /**
     * One-shot probe for isOnline, expecting HTTP 304 from the probe host.
     */
    private val checkSettings = InternetObservingSettings.builder()
        .host(probeHost)
        .strategy(MultInternetObservingStrategy())
        .httpResponse(304)
        .port(probePort)
        .build()

    /**
     * Same probe as checkSettings, repeated every 60,000 ms by observeInternetConnectivity.
     */
    private val observeSettings = InternetObservingSettings.builder()
        .host(probeHost)
        .strategy(MultInternetObservingStrategy())
        .httpResponse(304)
        .port(probePort)
        .interval(60_000)
        .build()

    /**
     * Replays the latest value to each new subscriber, so getConnectivity callers see the current
     * state at once after any result has arrived.
     */
    private var connectivitySubject = BehaviorSubject.create<Boolean>()

    init {
        isOnline().subscribe()
        observeInternet()
    }

    override fun getConnectivity() : Observable<Boolean> = connectivitySubject

    override fun isOnline(): Single<Boolean> {
        return ReactiveNetwork.checkInternetConnectivity(checkSettings)
            .subscribeOn(Schedulers.io())
            .doOnSuccess{
                connectivitySubject.onNext(it)
            }
    }

    override fun isWifi(): Single<Boolean> {
        return _isWifi?.let { Single.just(it) }?:run {
            // After the first value arrives, blockingFirst returns at once, so the loop repeats
            // until an observer sets _isWifi, and the calling thread stays blocked meanwhile.
            while (_isWifi == null) {
                connectivitySubject.blockingFirst()
            }
            return Single.just(_isWifi!!)
        }
    }

    private fun observeInternet(){
        internetDisposable?.dispose()
        internetDisposable = ReactiveNetwork.observeInternetConnectivity(observeSettings)
            .subscribeOn(Schedulers.io())
            .subscribe({ isConnected ->
                connectivitySubject.onNext(isConnected)
                if (isConnected) {
                    // Stops polling; from here observeNetwork reports changes until the network
                    // drops.
                    internetDisposable?.dispose()
                    observeNetwork()
                } else {
                    _isWifi = false
                }
            }, { throwable ->
                Timber.e(throwable)
                // An error starts the observer over, and the previous subscription is disposed
                // first.
                observeInternet()
            })
    }

    private fun observeNetwork(){
        try {
            networkDisposable?.dispose()
            networkDisposable = ReactiveNetwork.observeNetworkConnectivity(app)
                .subscribeOn(Schedulers.io())
                .distinctUntilChanged()
                .subscribe({ connectivity ->
                    val isConnected = ConnectivityPredicate.hasState(NetworkInfo.State.CONNECTED).test(connectivity)
                    connectivitySubject.onNext(isConnected)
                    if (isConnected) {
                        // Wi-Fi is decided only from the system's network type, and only while
                        // connected.
                        _isWifi = ConnectivityPredicate.hasType(ConnectivityManager.TYPE_WIFI).test(connectivity)
                    } else {
                        _isWifi = false
                        // Losing the network hands back to internet polling, which calls
                        // observeNetwork again once the probe succeeds.
                        observeInternet()
                    }
                }, { throwable ->
                    Timber.e(throwable)
                    observeInternet()
                })
        } catch (e: Exception){
            // If subscribing throws, it retries after one second on a new thread, and keeps
            // retrying until it succeeds.
            Schedulers.newThread().scheduleDirect({
                observeNetwork()
            }, 1, TimeUnit.SECONDS)
        }
    }
}
