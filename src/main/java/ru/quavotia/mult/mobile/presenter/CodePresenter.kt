/*
 * Checks an access code typed on a keypad against codeDigits and signals success by completing the
 * caller's CompletableSubject. Digits are echoed as they are typed. Once as many digits have been
 * typed as the code has, they are compared in order. When adultsOnly is set, the screen also shows
 * the adults-section title and spells the expected code out in localized digit names.
 */
package ru.quavotia.mult.mobile.presenter

import moxy.InjectViewState
import moxy.MvpPresenter
import ru.quavotia.mult.mobile.view.CodeView
import ru.quavotia.mult.model.i18n.ILocalization
import io.reactivex.rxjava3.subjects.CompletableSubject
import ru.quavotia.mult.model.i18n.StringHolder
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import ru.terrakok.cicerone.Router

@InjectViewState
class CodePresenter(
    scheduler: Scheduler,
    val codeDigits: List<Int>,
    private val successSubject: CompletableSubject,
    val blocking: Boolean,
    val adultsOnly: Boolean,
) : MvpPresenter<CodeView>() {
    private val disposables = CompositeDisposable()
    lateinit var router: Router
    lateinit var localization: ILocalization

    private val selected = ArrayList<Int>()

    /**
     * At the code length the typed digits are checked: the right code completes the success
     * subject, a wrong one is shown and cleared.
     */
    fun appendDigit(digit: Int) {
        selected.add(digit)
        viewState.setTypedCodeText(selected.joinToString(" "))
        if (selected.size == codeDigits.size) {
            // List equality compares digit by digit in order, so the right digits in a different
            // order count as wrong.
            if (selected == codeDigits) {
                viewState.success()
                successSubject.onComplete()
            } else {
                viewState.showWrong()
                // A wrong code is cleared, so the next attempt starts from an empty entry.
                clearDigits()
            }
        }
    }

    fun clearDigits() {
        selected.clear()
        viewState.clearTypedCode()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onFirstViewAttach() {
        val subscription = LambdaObserver<StringHolder>({ holder ->
            if (adultsOnly) {
                // Spell out the access code digits with the localized digit names.
                val digitNames = listOf(holder.zero, holder.one, holder.two, holder.three, holder.four,
                        holder.five, holder.six, holder.seven, holder.eight, holder.nine)
                // Each digit indexes the list of names, so a code of 1, 4 shows the names for one
                // and four joined by ", ". Digits must lie between 0 and 9.
                viewState.setCodeHint(codeDigits.joinToString(", ") { digitNames[it] })
                viewState.setTitle(holder.adults_only_section)
            }
            viewState.setSubTitle(holder.enter_access_code)
        }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        localization.getLangObservable()
            .subscribe(subscription)
        disposables.add(subscription)
    }
}
