/*
 * Checks the parent-control timer, the lock it raises and the code that clears it. A TestScheduler
 * replaces the computation scheduler only for requests made from AndroidParentControl, so tests
 * move the timer's minutes by hand while other work keeps the real schedulers. Helpers open the
 * timer dialog, advance minutes and settle, read the lock screen, and turn the code hint's digit
 * words into digits to type on the code screen's keyboard. Tests cover expiry and unlock, a
 * two-minute timer with a wrong code, stopping a running timer, a hidden cartoon asking the code,
 * and restoring after the app is killed on the code-definition screen.
 */
package ru.quavotia.mult.mobile.ui.fragment

import android.content.DialogInterface
import android.view.View
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import ru.quavotia.mult.databinding.FragmentCodeBinding
import ru.quavotia.mult.databinding.FragmentTimerLockBinding
import ru.quavotia.mult.mobile.navigation.Screens
import ru.quavotia.mult.mobile.ui.AndroidParentControl
import ru.quavotia.mult.mobile.ui.activity.MainActivity

/** The viewing timer set in its dialog locks the phone when it runs out; the hinted code unlocks it; a hidden cartoon asks the code. */
@RunWith(RobolectricTestRunner::class)
class ParentControlTest {

    companion object {
        /**
         * Only the app's pointing at the stub is needed; the handle is not kept.
         */
        @BeforeClass @JvmStatic fun backend() { PhoneHost.backend() }
    }

    // the timer's minutes pass on this clock; the app's other background work keeps its schedulers
    private val clock = TestScheduler()

    /**
     * The handler runs each time a computation scheduler is asked for; it inspects the current
     * stack and returns the test clock only when AndroidParentControl is on it.
     */
    @Before fun timerClock() = RxJavaPlugins.setComputationSchedulerHandler { s ->
        if (Throwable().stackTrace.any { it.className == AndroidParentControl::class.java.name }) clock else s
    }

    /**
     * Clears the handler so it does not reach other test classes.
     */
    @After fun reset() = RxJavaPlugins.reset()

    private val activity: MainActivity by lazy { PhoneHost.start() }
    private val control get() = activity.parentControl as AndroidParentControl
    /**
     * The list index is the digit, so "three" maps to 3.
     */
    private val digitNames = listOf("zero", "one", "two", "three", "four", "five", "six", "seven", "eight", "nine")

    private fun setter() = PhoneHost.open(activity, Screens.TimerSetterScreen(), TimerSetterFragment::class.java)

    private fun tap(view: View) = PhoneHost.tap(activity, view)

    /**
     * advanceTimeBy runs the clock's tasks due within that span; settle then lets the screen
     * react.
     */
    private fun minutesPass(minutes: Long) { clock.advanceTimeBy(minutes, TimeUnit.MINUTES); PhoneHost.settle(activity) }

    private fun lockScreen() = FragmentTimerLockBinding.bind((PhoneHost.current(activity) as TimerLockFragment).requireView())

    /** Taps Unlock on the lock screen and returns the code screen with the code its hint spells out. */
    private fun unlockPrompt(): Pair<FragmentCodeBinding, List<Int>> {
        tap(lockScreen().actionButton)
        val code = FragmentCodeBinding.bind((PhoneHost.current(activity) as CodeFragment).requireView())
        // The hint is split on ", " and each word mapped to its digit; an unknown word gives -1.
        return code to code.codeHintText.text.split(", ").map { digitNames.indexOf(it) }
    }

    private fun type(code: FragmentCodeBinding, digits: List<Int>) = with(code.keyboard.binding) {
        // Index i holds the key for digit i, so labelDigit10 stands at index 0.
        val keys = listOf(labelDigit10, labelDigit1, labelDigit2, labelDigit3, labelDigit4, labelDigit5, labelDigit6, labelDigit7, labelDigit8, labelDigit9)
        digits.forEach { tap(keys[it]) }
    }

    @Test
    fun theTimerSetInItsDialogLocksTheScreenWhenItRunsOutAndTheHintedCodeUnlocksIt() {
        // The feed is settled first so it can later be compared by identity.
        PhoneHost.settle(activity)
        val feed = PhoneHost.current(activity)
        val setter = setter()
        assertTrue(PhoneHost.dialogTexts().containsAll(listOf("Viewing timer", "Set", "Cancel")))
        // the dialog opens at 0 h 1 min
        tap(setter.viewBinding.confirmButton)
        assertTrue(control.isTimerSet)

        minutesPass(1)
        assertTrue(control.isLockedWindow)
        // The assertion message prints all shown texts if the lock message is missing.
        assertTrue(PhoneHost.texts(activity).toString(), "Time is up!\nAsk a grown-up to unlock" in PhoneHost.texts(activity))
        val (code, digits) = unlockPrompt()
        // Exactly four hint words must be digit names.
        assertEquals(code.codeHintText.text.toString(), 4, digits.count { it >= 0 })
        type(code, digits)

        assertFalse(control.isLockedWindow)
        // Identity, not type: unlocking must return to the same feed instance.
        assertTrue(PhoneHost.current(activity).toString(), PhoneHost.current(activity) === feed)
    }

    @Test
    fun theLockWaitsForTheChosenMinutesAndAWrongCodeKeepsIt() {
        val setter = setter()
        // Sets the minutes picker to 2 through its non-public setValueInternal, passing true.
        ReflectionHelpers.callInstanceMethod<Any>(setter.viewBinding.minutesPicker, "setValueInternal",
            ClassParameter.from(Int::class.javaPrimitiveType, 2), ClassParameter.from(Boolean::class.javaPrimitiveType, true))
        tap(setter.viewBinding.confirmButton)

        minutesPass(1)
        assertFalse(control.isLockedWindow)
        // After one of the two minutes, timerValue reads 1 and the screen is not yet locked.
        assertEquals(1, control.timerValue)
        minutesPass(1)
        val (code, digits) = unlockPrompt()
        // Each digit is shifted by one modulo 10, for example 9 to 0 and 3 to 4, so every digit is
        // wrong.
        type(code, digits.map { (it + 1) % 10 })
        assertTrue(code.errorText.isShown)
        assertEquals("Wrong code", code.errorText.text.toString())
        assertTrue(control.isLockedWindow)
        assertTrue(PhoneHost.current(activity) is CodeFragment)
    }

    @Test
    fun stoppingTheRunningTimerInItsDialogKeepsTheScreenUnlocked() {
        tap(setter().viewBinding.confirmButton)
        // Opening the dialog again while the timer runs shows its running state.
        val running = setter()
        assertEquals(View.GONE, running.viewBinding.confirmButton.visibility)
        assertFalse(running.viewBinding.minutesPicker.isEnabled)
        tap(running.viewBinding.cancelButton)

        // A full minute passes after stopping, and nothing may lock.
        minutesPass(1)
        assertFalse(control.isTimerSet)
        assertFalse(control.isLockedWindow)
        assertFalse(PhoneHost.current(activity) is TimerLockFragment)
    }

    @Test
    fun aCartoonHiddenOnItsPageAsksTheCodeWhenItsPosterIsTappedOnHome() {
        PhoneHost.settle(activity)
        // A lambda, so the poster is read from whichever feed is shown at the time.
        val poster = { (PhoneHost.current(activity) as MainFragment).binding!!.recyclerList8.findViewHolderForAdapterPosition(0)!!.itemView }
        tap(poster())
        // Taps the header's thirdLayout, then confirms the dialog it raises.
        tap((PhoneHost.current(activity) as MovieFragment).viewHeaderBinding.thirdLayout)
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        activity.onBackPressedDispatcher.onBackPressed()
        PhoneHost.settle(activity) { PhoneHost.current(activity) is MainFragment }

        tap(poster())
        // The hidden cartoon's poster must now lead to the code screen instead of the cartoon.
        assertTrue(PhoneHost.current(activity).toString(), PhoneHost.current(activity) is CodeFragment)
    }

    @Test
    fun theNewCodeScreenOpenWhenTheAppIsKilledInTheBackgroundLetsItComeBackToTheFeed() {
        PhoneHost.open(activity, Screens.CodeDefineScreen(PublishSubject.create()), CodeDefineFragment::class.java)
        // With killed true, the state is saved, the activity destroyed and a new one built from
        // that state.
        val restored = PhoneHost.restored(activity, killed = true)
        assertTrue(PhoneHost.current(restored).toString(), PhoneHost.current(restored) is MainFragment)
    }
}
