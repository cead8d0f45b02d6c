/*
 * Contract for reacting to a push's content, given a scheduler for UI work.
 */
package ru.quavotia.mult.mobile

import io.reactivex.rxjava3.core.Scheduler

import ru.quavotia.mult.model.notification.INotificator

interface IPushHandler {
    fun handle(uiScheduler: Scheduler, pushContent: INotificator.PushContent)
}
