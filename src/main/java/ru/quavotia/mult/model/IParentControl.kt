package ru.quavotia.mult.model

import unnamed.gm1
import unnamed.ju4
import unnamed.nj3
import unnamed.o90

/**
 * Code length, window and interaction locks, and the timer live behind one interface. Each lock
 * has its own with…Check wrapper.
 */
interface IParentControl {
    val CODE_LENGTH: Int

    val isLockedWindow: Boolean
    val isLockedInteractions: Boolean

    val isTimerSet: Boolean

    val lockObservable: nj3
    val timerSetObservable: nj3

    val timer: nj3
    val timerValue: Int

    fun promptDefinedCode(): ju4<List<Int>>

    fun withLockCheck(action: gm1)

    fun withHintedCodeCheck(action: gm1)

    fun withInteracrtionsLockCheck(action: gm1)

    fun setTimer(minutes: Int)
    fun cancelTimer()

    fun lockInteractions(): o90
    fun unlockInteractions(): o90

    fun timerLockWindow()

    fun timerUnlockWindow()

}
