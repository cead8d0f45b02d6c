/*
 * Tests the timer dialog's presenter against fakes built with java.lang.reflect.Proxy, each of
 * which answers interface calls through a lambda. The view fake records every call as its method
 * name followed by its argument list. The parental-control fake reports a timer running for the
 * given minutes and keeps what setTimer receives in timerSetTo. presenter() wires the fakes before
 * it attaches the view, and each test then asserts on what was recorded.
 */
package ru.quavotia.mult.mobile.presenter

import io.reactivex.rxjava3.disposables.Disposable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.quavotia.mult.mobile.view.TimerSetterView
import ru.quavotia.mult.model.IParentControl
import ru.quavotia.mult.model.entity.I18N
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.i18n.StringHolder
import ru.terrakok.cicerone.Router
import java.lang.reflect.Proxy

/** The parental timer dialog: a running timer is shown and locked, a new one is set in minutes. */
class TimerSetterPresenterTest {
    private val calls = mutableListOf<String>()
    private var timerSetTo: Int? = null

    /**
     * hashCode and equals are answered by identity so each proxy acts as its own object; Proxy
     * passes null args for a method without parameters, which becomes an empty array here.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { proxy, m, args ->
            when (m.name) {
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args[0]
                else -> answer(m.name, args ?: emptyArray())
            }
        } as T

    private fun presenter(runningMinutes: Int?) = TimerSetterPresenter().apply {
        val strings = StringHolder(ILocalization.Language.DEFAULT, "eng", I18N(mapOf("eng" to mapOf("update" to "Update", "set" to "Set"))))
        localization = fake { name, args ->
            @Suppress("UNCHECKED_CAST")
            (args[0] as (StringHolder) -> Unit)(strings)
            // Every call hands its first argument the fixed English table; only methods whose
            // names start with "UI" get a Disposable back, and all others get null.
            Disposable.empty().takeIf { name.startsWith("UI") }
        }
        parentControl = fake { name, args ->
            when (name) {
                "isTimerSet" -> runningMinutes != null
                "getTimerValue" -> runningMinutes ?: 0
                "setTimer" -> { timerSetTo = args[0] as Int; null }
                else -> null
            }
        }
        router = Router()
        attachView(fake<TimerSetterView> { name, args -> calls.add("$name${args.toList()}"); null })
    }

    @Test
    fun aRunningTimerIsShownInHoursAndMinutesWithPickersLocked() {
        // 135 minutes appear as 2 hours and 15 minutes (135 / 60 and 135 % 60), and the button
        // reads the "update" string.
        presenter(runningMinutes = 135)
        assertTrue(calls.containsAll(listOf("hideOkButton[]", "setHours[2]", "setMinutes[15]", "setOkButtonText[Update]", "disablePickers[]")))
    }

    @Test
    fun theChosenTimeIsSetInMinutes() {
        val presenter = presenter(runningMinutes = null)
        assertTrue("setOkButtonText[Set]" in calls && "disablePickers[]" !in calls)
        presenter.onTimerHoursChanged(1)
        presenter.onTimerMinutesChanged(30)
        presenter.onTimerSet()
        // 1 hour and 30 minutes give 1 × 60 + 30 = 90.
        assertEquals(90, timerSetTo)
    }
}
