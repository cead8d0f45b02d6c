/*
 * Shows push notifications built from a Serializable content record, and shows, updates and
 * removes a download notification with optional progress.
 */
package ru.quavotia.mult.model.notification

import java.io.Serializable

interface INotificator {

    fun notifyPush(content: PushContent)
    fun notifyDownload(text: String, progress: Int = -1)
    fun removeDownloadNotification()

    data class PushContent(
        val title: String? = null,
        val action: String? = null,
        val detail: String? = null,
        val paramsUrl: String? = null,
        val paramsTarget: String? = null,
        val imageUrl: String? = null
    ) : Serializable
}
