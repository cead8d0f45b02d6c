/*
 * Tests the FCM service by building it with Robolectric and passing RemoteMessages straight to
 * onMessageReceived, then reading the posted notifications through the NotificationManager shadow.
 * Each notification's tap intent is unwrapped from its PendingIntent and checked for the target
 * activity and the serialized PushContent extra. The token test goes through the app's user
 * session sync instead and reads the device record that the BackendTest stub stored.
 */
package ru.quavotia.mult.mobile.ui.push

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.quavotia.mult.App
import ru.quavotia.mult.mobile.ui.LinkStart
import ru.quavotia.mult.mobile.ui.activity.SplashActivity
import ru.quavotia.mult.mobile.ui.fragment.NewsFragment
import ru.quavotia.mult.model.notification.INotificator
import ru.quavotia.mult.start.BackendTest

/** A push delivered to the FCM service: its notification, what tapping it opens, and the token. */
@RunWith(RobolectricTestRunner::class)
class PushMessagingServiceTest : BackendTest() {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The shadow of this manager collects every notification the service posts during a test.
     */
    private val notifications = app.getSystemService(NotificationManager::class.java)

    private fun service(): PushMessagingService {
        // The permission is granted before the service exists; each call builds a new service
        // instance.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        return Robolectric.buildService(PushMessagingService::class.java).create().get()
    }

    /**
     * Every pair becomes message data and no notification payload is set, so the service must
     * build the notification from the data keys alone.
     */
    private fun deliver(vararg data: Pair<String, String>) =
        service().onMessageReceived(RemoteMessage.Builder("push@fcm").setData(mapOf(*data)).build())

    @Test
    fun pushWithParamsShowsNotificationThatOpensSplashWithItsContent() {
        // The params value is a JSON string with an empty url and target "12"; the test expects
        // both to reach PushContent.
        deliver("title" to "New cartoon", "detail" to "Watch it", "action" to "movie",
            "params" to """{"url":"","target":"12"}""")

        // single() also asserts that exactly one notification was posted.
        val shown = shadowOf(notifications).allNotifications.single()
        assertEquals("New cartoon", shadowOf(shown).contentTitle)
        assertEquals("Watch it", shadowOf(shown).contentText)
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, tap.component?.className)
        // The last two values passed to PushContent, "" and "12", are the ones taken from the
        // params JSON.
        assertEquals(INotificator.PushContent("New cartoon", "movie", "Watch it", "", "12"),
            tap.getSerializableExtra("pushContent"))
    }

    @Test
    fun tappingANewsPushOpensTheNews() {
        deliver("title" to "New", "action" to "news", "params" to """{"url":"","target":"1"}""")
        val tap = shadowOf(shadowOf(notifications).allNotifications.single().contentIntent).savedIntent

        // Hands the tap intent to LinkStart.open with NewsFragment as the screen it must lead to.
        LinkStart.open(tap, NewsFragment::class.java)
    }

    @Test
    fun cancelMarkShowsTheLocalizedPollNotification() {
        // No action key is sent; the "po_cancel_1" mark alone must make the service post the poll
        // notification with its own action and title.
        deliver("title" to "x", "marks" to """["other","po_cancel_1"]""")

        // This notification appears asynchronously, so the test idles the main looper and sleeps
        // 50 ms between checks until one shows up, for at most 20 seconds; single() below fails if
        // none came.
        val deadline = System.nanoTime() + Duration.ofSeconds(20).toNanos()
        while (shadowOf(notifications).allNotifications.isEmpty() && System.nanoTime() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        val tap = shadowOf(shadowOf(notifications).allNotifications.single().contentIntent).savedIntent
        val content = tap.getSerializableExtra("pushContent") as INotificator.PushContent
        assertEquals("purchase_cancel_poll", content.action)
        assertEquals("Subscription cancelled", content.title)
    }

    @Test
    fun newTokenGoesToTheBackendWithTheNextTouch() {
        // onNewToken alone is not checked; the blocking session sync that follows is what must
        // carry the token to the stub.
        service().onNewToken("fcm-token-1")

        App.instance.appComponent.userSessionProvider.get().sync().blockingGet()

        // last() reads the session the stub recorded most recently; its device JSON must hold the
        // token and the notification flag, both as strings.
        val device = stub.state.sessions.values.last().device
        assertEquals("fcm-token-1", device.get("token").asString)
        assertEquals("true", device.get("is_notification_active").asString)
    }

    @Test
    fun theNextPushOpensItsOwnContentNotTheOneBefore() {
        deliver("title" to "First", "action" to "news", "params" to """{"url":"","target":"1"}""")
        deliver("title" to "Second", "action" to "movie", "params" to """{"url":"","target":"12"}""")

        // Two deliveries still leave a single notification, and its intent carries the second
        // push, so the newer push replaces the earlier one's content.
        val tap = shadowOf(shadowOf(notifications).allNotifications.single().contentIntent).savedIntent
        assertEquals("Second", (tap.getSerializableExtra("pushContent") as INotificator.PushContent).title)
    }
}
