/*
 * Logs a failed request and shows one localized message for it, picked by whether the error is a
 * network fault and delivered once through UISingle.
 */
package ru.quavotia.mult.model.i18n

import unnamed.isNetworkFault
import timber.log.Timber
import io.reactivex.rxjava3.disposables.Disposable

fun ILocalization.reportRequestError(error: Throwable,
                                     context: String,
                                     show: (String) -> Unit): Disposable {
    Timber.e(error, context)
    return UISingle { show(it.requestErrorText(error)) }
}

fun StringHolder.requestErrorText(error: Throwable): String =
    if (error.isNetworkFault()) no_network else "${this.error}. $try_later"
