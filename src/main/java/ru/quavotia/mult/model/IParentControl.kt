/*
 * Declares a contract of lock and timer state: CODE_LENGTH, window and interaction lock flags with
 * a Boolean lock stream, a timer flag with its stream and current value, a Single yielding a code
 * as a list of Ints, three methods taking an action, timer set and cancel, and Completables that
 * lock or unlock interactions.
 */
package ru.quavotia.mult.model

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Completable

interface IParentControl {
    val CODE_LENGTH: Int

    val isLockedWindow: Boolean
    val isLockedInteractions: Boolean

    val isTimerSet: Boolean

    val lockObservable: Observable<Boolean>
    val timerSetObservable: Observable<Boolean>

    val timer: Observable<Int>
    val timerValue: Int

    fun promptDefinedCode(): Single<List<Int>>

    fun withLockCheck(action: () -> Unit)

    fun withHintedCodeCheck(action: () -> Unit)

    fun withInteracrtionsLockCheck(action: () -> Unit)

    fun setTimer(minutes: Int)
    fun cancelTimer()

    fun lockInteractions(): Completable
    fun unlockInteractions(): Completable

    fun timerLockWindow()

    fun timerUnlockWindow()

}
