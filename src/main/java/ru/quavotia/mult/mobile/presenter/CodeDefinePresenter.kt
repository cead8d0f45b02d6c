/*
 * Collects the digits of a new access code typed on a keypad and passes them on through the
 * subject given by the caller. After each digit the typed code is shown with the digits spaced
 * apart, and clearDigits starts over.
 */
package ru.quavotia.mult.mobile.presenter

import moxy.InjectViewState
import moxy.MvpPresenter
import ru.quavotia.mult.mobile.view.CodeDefineView
import ru.quavotia.mult.model.IParentControl
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.i18n.StringHolder
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import ru.terrakok.cicerone.Router

@InjectViewState
class CodeDefinePresenter(
    scheduler: Scheduler,
    private val subject: PublishSubject<List<Int>>,
) : MvpPresenter<CodeDefineView>() {
    private val disposables = CompositeDisposable()
    lateinit var router: Router
    lateinit var localization: ILocalization
    lateinit var parentControl: IParentControl
    val items = ArrayList<Int>()

    fun appendDigit(digit: Int) {
        items.add(digit)
        // Emits once, when the count equals CODE_LENGTH. A copy goes out, so a later clearDigits
        // cannot change the list the receiver holds.
        if (items.size == parentControl.CODE_LENGTH) {
            subject.onNext(ArrayList(items))
        }
        viewState.setTypedCodeText(items.joinToString(" "))
    }

    fun clearDigits() {
        items.clear()
        viewState.clearTypedCode()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onFirstViewAttach() {
        // Only the subtitle follows the language; the observer is added to disposables so that
        // onDestroy ends it.
        val subscription = LambdaObserver<StringHolder>({ viewState.setSubTitle(it.set_access_code) }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        localization.getLangObservable()
            .subscribe(subscription)
        disposables.add(subscription)
    }
}
