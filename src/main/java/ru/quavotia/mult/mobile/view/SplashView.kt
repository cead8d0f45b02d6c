/*
 * Declares what the splash presenter can ask of its view: checking and requesting notification
 * permission, several message and dialog variants, and moving on to the main screen with optional
 * push data. Every method is queued under AddToEndSingleStrategy.
 */
package ru.quavotia.mult.mobile.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.quavotia.mult.model.notification.INotificator

@StateStrategyType(AddToEndSingleStrategy::class)
interface SplashView : MvpView {
    fun checkNotificationPermissions()
    fun requestNotificationPermissions()
    fun showMessage(message: String)
    fun showUpdateRequiredMessage(updateMessage: String, storeUrl: String)
    fun showSystemNotSupported(notSupportedMessage: String, openWebUrl: String)
    fun goToMain(pushContent: INotificator.PushContent?, pushLink: String?, pushWebViewLink: String?)
    fun showPermissionsExplanatoryDialog(deniedDialogTitle: String, deniedDialogCommon: String)
    fun showNetworkForFirstStartNeeded()
}
