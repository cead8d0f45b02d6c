/*
 * Supplies the Cast framework's configuration. It sets a media notification with play-toggle and
 * stop-casting actions that opens MainActivity when tapped, and it sets the receiver application
 * id. It also turns on the reconnection service and the resuming of a saved session. No session
 * providers are added beyond the default Cast one.
 */
package ru.quavotia.mult.mobile.ui.cast

import android.content.Context
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider
import com.google.android.gms.cast.framework.media.CastMediaOptions
import com.google.android.gms.cast.framework.media.MediaIntentReceiver
import com.google.android.gms.cast.framework.media.NotificationOptions
import ru.quavotia.mult.mobile.ui.activity.MainActivity

class CastOptionsProvider : OptionsProvider {
    override fun getCastOptions(appContext: Context): CastOptions {
        val notificationOptions =
                NotificationOptions.Builder()
                        .setActions(
                                listOf(MediaIntentReceiver.ACTION_TOGGLE_PLAYBACK, MediaIntentReceiver.ACTION_STOP_CASTING),
                                intArrayOf(0, 1))
                        .setTargetActivityClassName(MainActivity::class.java.name)
                        .build()

        val mediaOptions =
                CastMediaOptions.Builder()
                        .setNotificationOptions(notificationOptions)
                        .build()

        return CastOptions.Builder()
                .setReceiverApplicationId("CC1AD845")
                .setCastMediaOptions(mediaOptions)
                .setEnableReconnectionService(true)
                .setResumeSavedSession(true)
                .build()
    }

    override fun getAdditionalSessionProviders(context: Context): List<SessionProvider>? {
        // Returning null means only the default Cast session provider is used.
        return null
    }
}
