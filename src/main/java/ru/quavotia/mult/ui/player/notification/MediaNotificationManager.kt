/*
 * Builds and posts a single media-player notification with custom collapsed and expanded layouts,
 * and also acts as the broadcast receiver for its own button taps. Callers fill model, then call
 * updateNotification. That call rebuilds both RemoteViews from the model, posts the notification
 * under one fixed ID and, on its first run, registers this receiver for the four button actions. A
 * tapped button sends a package-scoped broadcast, which onReceive maps to one of the listener
 * callbacks. The cover image loads asynchronously and is pushed by a second notify once ready;
 * cancel removes the notification and unregisters the receiver, so the next update registers it
 * again.
 */
package ru.quavotia.mult.ui.player.notification

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.RemoteViews
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import ru.quavotia.mult.R
import timber.log.Timber

class MediaNotificationManager(val context: Context) : BroadcastReceiver() {
    /**
     * Read afresh on every update; changing it alone does not refresh the notification until
     * updateNotification is called.
     */
    var model = Model()

    private var notificationManager: NotificationManager?

    private var collapsedRemoteViews: RemoteViews? = null
    private var expandedRemoteViews: RemoteViews? = null

    private var notificationBuilder: NotificationCompat.Builder? = null

    /**
     * Set by updateNotification and cleared by cancel; it also decides whether a late cover-image
     * load may repost the notification.
     */
    private var receiverRegistered = false

    /**
     * Built once in init and attached again by every RemoteViews rebuild.
     */
    private val playPauseIntent: PendingIntent
    private val previousIntent: PendingIntent
    private val nextIntent: PendingIntent
    private val closeIntent: PendingIntent

    /**
     * Invoked from onReceive when the matching button broadcast arrives; a null listener makes
     * that button do nothing.
     */
    var playPauseClickListener: (() -> Unit)? = null
    var previousClickListener: (() -> Unit)? = null
    var nextClickListener: (() -> Unit)? = null
    var dismissListener: (() -> Unit)? = null

    private val packageName: String get() = context.packageName

    init {
        notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // The four intents share one request code but differ by action, so the system keeps them
        // as separate PendingIntents; FLAG_CANCEL_CURRENT replaces any left over from an earlier
        // instance.
        val flagsImMutable: Int = PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        // setPackage limits delivery to this app, matching the non-exported receiver registration.
        playPauseIntent =
            PendingIntent.getBroadcast(context, NOTIFICATION_REQUEST_CODE, Intent(ACTION_PLAY_PAUSE).setPackage(packageName), flagsImMutable)
        previousIntent =
            PendingIntent.getBroadcast(context, NOTIFICATION_REQUEST_CODE, Intent(ACTION_PREV).setPackage(packageName), flagsImMutable)
        nextIntent =
            PendingIntent.getBroadcast(context, NOTIFICATION_REQUEST_CODE, Intent(ACTION_NEXT).setPackage(packageName), flagsImMutable)
        closeIntent =
            PendingIntent.getBroadcast(context, NOTIFICATION_REQUEST_CODE, Intent(ACTION_DISMISS).setPackage(packageName), flagsImMutable)

        // Clears every notification this app has posted, including a player notification left by
        // an earlier instance.
        notificationManager?.cancelAll()
    }

    /**
     * Each call reposts the notification, but the early return below means the receiver is
     * registered at most once until cancel resets the flag.
     */
    fun updateNotification(): Notification? {
        val notification: Notification? = createNotification()
        val receiverFilter = IntentFilter().apply {
            addAction(ACTION_NEXT)
            addAction(ACTION_PLAY_PAUSE)
            addAction(ACTION_PREV)
            addAction(ACTION_DISMISS)
        }
        if (receiverRegistered) return notification
        receiverRegistered = true
        // The flag-taking overload exists from API 33; RECEIVER_NOT_EXPORTED accepts broadcasts
        // from this app only.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(this, receiverFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(this, receiverFilter)
        }
        return notification
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Unknown actions are only logged, since the filter lists just these four.
        when (intent.action) {
            ACTION_NEXT      -> nextClickListener?.invoke()
            ACTION_PLAY_PAUSE-> playPauseClickListener?.invoke()
            ACTION_PREV      -> previousClickListener?.invoke()
            ACTION_DISMISS   -> dismissListener?.invoke()
            else -> Timber.w("Unknown intent ignored.")
        }
    }

    /**
     * Creates a notification object and posts it
     * @return the new notification
     */
    private fun createNotification(): Notification? {
        // The builder and its fixed fields are set up once and kept; only the custom views and
        // content intent change per call.
        if (notificationBuilder == null) {
            notificationBuilder = NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification_logo)
            notificationBuilder
                ?.setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.ic_notification_logo))
                ?.setContentTitle(context.getString(R.string.app_name))
                ?.setContentText(context.getString(R.string.app_name))
                ?.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                ?.setCategory(NotificationCompat.CATEGORY_TRANSPORT)
                ?.setOnlyAlertOnce(true)
            // On Android O and later the channel must exist before notify, otherwise the
            // notification is not shown.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createNotificationChannel()
            }
        }

        // Fresh RemoteViews each time, so click and text actions from earlier updates do not pile
        // up in the views sent to the system.
        collapsedRemoteViews = RemoteViews(packageName, R.layout.notification_player_collapsed)
        notificationBuilder?.setCustomContentView(collapsedRemoteViews)
        expandedRemoteViews = RemoteViews(packageName, R.layout.notification_player_expanded)
        notificationBuilder?.setCustomBigContentView(expandedRemoteViews)
        // With no contentExtra this sets a null intent, leaving the notification without a tap
        // action.
        notificationBuilder?.setContentIntent(createContentIntent())
        // Must run before build so the views carry the current texts and button states; the cover
        // arrives later.
        loadNotificationView()
        val notification = notificationBuilder?.build()
        // The same ID every time, so this replaces the previous notification instead of adding
        // another.
        notificationManager?.notify(NOTIFICATION_ID, notification)
        return notification
    }

    /**
     * Creates a content intent opening the current content via deep link
     * @return PendingIntent that occurs when the notification is clicked, or null without content
     */
    private fun createContentIntent(): PendingIntent? {
        val contentExtra = model.contentExtra
        if (contentExtra != null) {
            val uri = Uri.parse("mult://$contentExtra")
            val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
            // Adding the parent stack makes Back from the opened screen lead to its declared
            // parent rather than out of the app.
            return TaskStackBuilder.create(context).run {
                addNextIntentWithParentStack(intent)
                // FLAG_UPDATE_CURRENT with a fixed request code swaps the newest deep link into
                // the single content PendingIntent.
                getPendingIntent(
                    NOTIFICATION_REQUEST_INTENT_CODE,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            }
        }
        return null
    }

    /**
     * Creates the delete intent for deleting the notification
     * @return the pending intent to perform the deletion
     */
    private fun createDeleteIntent(): PendingIntent {
        return PendingIntent.getBroadcast(
            context,
            NOTIFICATION_REQUEST_CODE,
            Intent(ACTION_DISMISS).setPackage(packageName),
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * Fills the notification views and loads the cover bitmap into them
     */
    private fun loadNotificationView() {
        // Texts and buttons are filled synchronously from the model; the placeholder cover set
        // there stays until the image load finishes.
        collapsedRemoteViews?.let { createCollapsedRemoteViews(it) }
        expandedRemoteViews?.let { createExpandedRemoteViews(it) }

        val imageUrl = model.imageUrl
        if (imageUrl != null) {
            // Loads at the source's full size; with no imageUrl the placeholder remains.
            Glide.with(context).asBitmap().load(imageUrl)
                .into(object : CustomTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                    override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                        collapsedRemoteViews?.setImageViewBitmap(R.id.iv_cover, bitmap)
                        expandedRemoteViews?.setImageViewBitmap(R.id.iv_cover, bitmap)
                        // The builder still holds the current RemoteViews, so rebuilding picks up
                        // the bitmap; the flag check keeps a load that finishes after cancel from
                        // posting the notification again.
                        if (receiverRegistered) notificationManager?.notify(NOTIFICATION_ID, notificationBuilder?.build())
                    }
                    // Left empty; the views keep whatever bitmap was last set on them.
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        }

        // While playing, the expanded view shows pause and hides close; when paused it shows play
        // and close. The close button exists only in the expanded layout.
        if (model.isPlaying) {
            hideCloseButton()
            showPauseIcon()
        } else {
            showCloseButton()
            showPlayIcon()
        }
    }

    private fun showCloseButton() {
        expandedRemoteViews?.setViewVisibility(R.id.iv_close, View.VISIBLE)
    }

    private fun hideCloseButton() {
        expandedRemoteViews?.setViewVisibility(R.id.iv_close, View.GONE)
    }

    private fun showPlayIcon() {
        expandedRemoteViews?.setImageViewResource(R.id.iv_play, R.drawable.ic_play_white_36dp)
    }

    private fun showPauseIcon() {
        expandedRemoteViews?.setImageViewResource(R.id.iv_play, R.drawable.ic_pause_white_36dp)
    }

    @SuppressLint("RemoteViewLayout")
    private fun createExpandedRemoteViews(expandedRemoteViews: RemoteViews) {
        expandedRemoteViews.apply {
            setOnClickPendingIntent(R.id.iv_prev, previousIntent)
            setOnClickPendingIntent(R.id.iv_next, nextIntent)
            setOnClickPendingIntent(R.id.iv_play, playPauseIntent)
            setOnClickPendingIntent(R.id.iv_close, closeIntent)
            setImageViewResource(R.id.iv_cover, R.drawable.placeholder_track)

            setViewVisibility(R.id.iv_next, View.VISIBLE)
            setViewVisibility(R.id.iv_prev, View.VISIBLE)

            setTextViewText(R.id.tv_title, model.title)
            setTextViewText(R.id.tv_artist, model.artist)
        }
    }

    /**
     * The collapsed layout gets no click intents, only the placeholder cover and the texts.
     */
    private fun createCollapsedRemoteViews(collapsedRemoteViews: RemoteViews) {
        collapsedRemoteViews.setImageViewResource(R.id.iv_cover, R.drawable.placeholder_track)
        collapsedRemoteViews.setTextViewText(R.id.tv_title, model.title)
        collapsedRemoteViews.setTextViewText(R.id.tv_artist, model.artist)
    }

    /**
     * Notification channel for Android O and above.
     */
    @TargetApi(Build.VERSION_CODES.O)
    @RequiresApi(Build.VERSION_CODES.O)
    fun createNotificationChannel() {
        // Created only when absent; once a channel exists, its name and importance are not changed
        // by this call.
        if (notificationManager?.getNotificationChannel(CHANNEL_ID) == null) {
            val channel = NotificationChannel(
                CHANNEL_ID,
                context.getString(R.string.music_notification_channel),
                NotificationManager.IMPORTANCE_HIGH,
            ).apply {
                description = context.getString(R.string.music_notification_channel_description)
            }
            notificationManager?.createNotificationChannel(channel)
        }
    }

    /**
     * Cancels the current notification and stops listening for broadcast events
     */
    fun cancel() {
        notificationManager?.cancel(NOTIFICATION_ID)
        // unregisterReceiver throws IllegalArgumentException when this receiver is not registered,
        // for example when cancel runs twice or before any update; that case is logged and
        // ignored.
        try {
            context.unregisterReceiver(this)
        } catch (e: IllegalArgumentException) {
            Timber.d("Receiver already unregistered")
        }
        // Reset so the next updateNotification registers the receiver again.
        receiverRegistered = false
    }

    /**
     * The defaults describe a paused notification with empty texts, no cover and no tap action.
     */
    data class Model(
        var title: String = "",
        var artist: String = "",
        var isPlaying: Boolean = false,
        var imageUrl: String? = null,
        var contentExtra: String? = null,
    )

    companion object {
        /**
         * Used for every notify and cancel here, so only one player notification exists at a time.
         */
        const val NOTIFICATION_ID = 412

        private const val NOTIFICATION_REQUEST_CODE = 100
        private const val NOTIFICATION_REQUEST_INTENT_CODE = 125245
        /**
         * These action strings are what keep the four broadcast PendingIntents apart, since all of
         * them use NOTIFICATION_REQUEST_CODE.
         */
        private const val ACTION_PLAY_PAUSE = "app.playpause"
        private const val ACTION_PREV = "app.prev"
        private const val ACTION_NEXT = "app.next"
        private const val ACTION_DISMISS = "app.dismiss"
        private const val CHANNEL_ID = "app.MUSIC_CHANNEL_ID"
    }
}
