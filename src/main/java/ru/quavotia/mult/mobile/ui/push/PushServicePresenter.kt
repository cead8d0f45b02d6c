/*
 * Turns incoming push tokens and data payloads into app actions: tokens go to PushTokenSource, and
 * payload maps become INotificator.PushContent notifications. The dependencies are field-injected
 * and must be set before either method is called, or lateinit access throws. A payload with a
 * params JSON object yields a notification carrying a URL, a target and an optional image. A
 * payload without params but with a marks array holding a po_cancel entry yields a localized
 * purchase-cancellation notification.
 */
package ru.quavotia.mult.mobile.ui.push

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import ru.quavotia.mult.base.push.PushTokenSource
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.model.notification.INotificator
import timber.log.Timber

class PushServicePresenter(
    val service: PushService,
) {

    @Inject lateinit var localization: ILocalization
    @Inject lateinit var notificator: INotificator
    @Inject lateinit var pushTokenSource: PushTokenSource


    fun tokenReceived(token: String) {
        Timber.d("Push token: $token")
        pushTokenSource.notifyTokenReceived(token)
    }

    fun messageReceived(data: Map<String, String>) {
        val title = data["title"]
        val detail = data["detail"]
        /*
        Сообщение без action, detail, но с marks
        {
            "title":"quavoTia",
            "marks":"[\"po_cancel_7594ec80-547b-4997-898b-110a0495292d\"]",
            "message":"",
            "pid":"push_1b2fb5df-3614-4784-82df-29246dc814c1",
            "channel":"general",
            "sent":"2023-04-18T17:58:29.287Z"
        }
        */
        val params = data["params"]
        // When params is present it takes priority, and marks is never examined.
        if (params != null) {
            val action = data["action"]
            val jobj = JsonParser().parse(params).asJsonObject

            // url and target must both be present in params, while image_url alone is optional.
            val url = jobj.get("url").asString
            val target = jobj.get("target").asString
            val imageUrl = if (jobj.has("image_url")) jobj.get("image_url").asString else null
            val content = INotificator.PushContent(title, action, detail, url, target, imageUrl)
            notificator.notifyPush(content)

        } else {
            val marks = data["marks"]
            if (marks != null) {
                val array = JsonParser().parse(marks).asJsonArray
                val list: List<String> = Gson().fromJson(array, object : TypeToken<List<String>>() {}.type)
                // Only the first mark starting with po_cancel counts, so several such marks still
                // produce a single notification.
                val cancel = list.firstOrNull { it.startsWith("po_cancel")}
                if (cancel != null) {
                    // The notification is posted inside the UISingle callback, so it waits until
                    // the localized strings are delivered.
                    localization.UISingle { it: StringHolder ->
                        val content = INotificator.PushContent(
                            it.purchase_cancel_notification_title,
                            "purchase_cancel_poll",
                            it.purchase_cancel_notification_text
                        )
                        notificator.notifyPush(content)
                    }
                }
            }
        }
    }

}
