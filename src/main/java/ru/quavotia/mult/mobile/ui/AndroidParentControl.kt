/*
 * Guards child-facing actions behind a parent code and runs a minute countdown that locks the
 * window. lockInteractions asks the parent to define a code and stores it in definedCode, and
 * unlockInteractions asks for that same code again. setTimer ticks once per minute, publishing
 * remaining minutes on timer and on/off state on timerSetObservable, then calls timerLockWindow at
 * zero. timerUnlockWindow then asks for a freshly generated hinted code. Each code screen reports
 * success through a subject whose handler leaves screens via router.exit, and the two lock flags
 * gate callbacks passed to the check helpers.
 */
package ru.quavotia.mult.mobile.ui

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.CompletableSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import ru.quavotia.mult.mobile.navigation.Screens
import ru.quavotia.mult.model.IParentControl
import ru.quavotia.mult.model.player.IAudioPlayer
import ru.terrakok.cicerone.Router

/**
 * Parent control & timer lock window
 */
class AndroidParentControl(val uiScheduler: Scheduler, val router: Router,
                           val audioPlayer: IAudioPlayer) : IParentControl {


    /**
     * Number of digits in each generated code.
     */
    override val CODE_LENGTH = 4
    /**
     * Set only by lockInteractions, and unlockInteractions dereferences it, so a lock must have
     * completed first.
     */
    var definedCode: List<Int>? = null

    override var isLockedInteractions = false
    override var isLockedWindow = false
    /**
     * Emits true when a countdown starts, and false when it is cancelled or fires.
     */
    private val timerSetSubject = PublishSubject.create<Boolean>()
    private val lockSubject = PublishSubject.create<Boolean>()
    private val timerSubject = PublishSubject.create<Int>()
    /**
     * Each subscription ticks every minute, and each tick decrements minutesToTimerShot.
     */
    private var timerObservable: Observable<Long> = Observable.interval(1, TimeUnit.MINUTES)
    private var timerDisposable: Disposable?= null
    /**
     * Minutes left, or -1 before any timer is set.
     */
    private var minutesToTimerShot: Int = -1


    override val lockObservable: Observable<Boolean>
        get() = lockSubject

    override fun lockInteractions(): Completable {
        return promptDefinedCode()
            .map {
                definedCode = it
                isLockedInteractions = true
                Unit
            }
            .ignoreElement()
    }

    override fun unlockInteractions(): Completable {
        return Completable.create {
            // Completes once the stored code is entered: the handler leaves the screen, lifts the
            // lock and completes the returned Completable.
            val subj = CompletableSubject.create()
            val localapi = this
            subj.subscribe {
                localapi.isLockedInteractions = false
                router.exit()
                it.onComplete()
            }
            router.navigateTo(Screens.CodeScreen(definedCode!!, subj, hinted = false, blocking = false))
        }
    }

    fun generateCode(): List<Int> {
        val code: MutableList<Int> = mutableListOf()
        for (i in 0 until CODE_LENGTH)
            // Digits are drawn independently from 0..9, so repeats such as 3,3,7,0 can occur.
            code.add((0..9).random())
        return code
    }

    override fun timerLockWindow() {
        isLockedWindow = true
        // The lock state is published before navigation, which is scheduled on the UI scheduler
        // along with releasing playback.
        lockSubject.onNext(true)
        uiScheduler.scheduleDirect {
            audioPlayer.release()
            router.navigateTo(Screens.TimerLockScreen())
        }
    }

    override fun timerUnlockWindow() {
        val subj = CompletableSubject.create()
        subj.subscribe {
            /* exit prompt screen & exit blocked screen */
            router.exit()
            router.exit()
            isLockedWindow = false
            lockSubject.onNext(false)
        }
        // Each unlock uses a new random code shown with a hint.
        val code = generateCode()
        uiScheduler.scheduleDirect {
            router.navigateTo(Screens.CodeScreen(code, subj, hinted = true, blocking = true))
        }
    }

    override fun promptDefinedCode(): Single<List<Int>> {
        return Single.create {
            val subject = PublishSubject.create<List<Int>>()
            val localapi = this
            subject.subscribe { code: List<Int> ->
                localapi.isLockedInteractions = false
                router.exit()
                it.onSuccess(code)
            }
            router.navigateTo(Screens.CodeDefineScreen(subject))
        }
    }

    override fun setTimer(minutes: Int) {
        // Ignored entirely while either lock flag is set.
        withLockCheck {
            // Replaces any running countdown, so only one subscription ticks.
            if(timerDisposable != null) {
                timerDisposable?.dispose()
                timerDisposable = null
            }
            minutesToTimerShot = minutes
            // Example: setTimer(2) publishes 2 at once and 1 after the first minute, and after the
            // second minute the window locks without publishing 0.
            timerDisposable = timerObservable.subscribe {
                --minutesToTimerShot
                if(minutesToTimerShot == 0) {
                    // -1 marks no countdown, and timerValue returns it after the lock fires.
                    minutesToTimerShot = -1
                    timerLockWindow()
                    timerDisposable?.dispose()
                    timerDisposable = null
                    timerSetSubject.onNext(false)
                    return@subscribe
                }
                timerSubject.onNext(minutesToTimerShot)
            }
            timerSubject.onNext(minutesToTimerShot)
            timerSetSubject.onNext(true)
        }
    }

    override val isTimerSet: Boolean
        get() = timerDisposable != null && (timerDisposable?.isDisposed == false)

    override fun withInteracrtionsLockCheck(f: () -> Unit) {
        if(!isLockedInteractions)
            f()
    }

    fun withWindowLockCheck(f: () -> Unit) {
        if(!isLockedWindow)
            f()
    }

    override fun withLockCheck(f: () -> Unit) {
        if(!isLockedInteractions && !isLockedWindow)
            f()
    }

    override fun withHintedCodeCheck(f: () -> Unit) {
        val subj = CompletableSubject.create()
        val localapi = this
        subj.subscribe {
            localapi.router.exit()
            f()
        }
        // Uses CodeScreen's default flags with a throwaway code, and f runs after the screen
        // exits.
        router.navigateTo(Screens.CodeScreen(generateCode(), subj))
    }

    override val timer: Observable<Int>
        get() = timerSubject

    override val timerValue: Int
        get() = minutesToTimerShot

    override fun cancelTimer() {
        // Leaves minutesToTimerShot unchanged.
        timerSetSubject.onNext(false)
        timerDisposable?.dispose()
        timerDisposable = null
    }

    override val timerSetObservable: PublishSubject<Boolean>
        get() = timerSetSubject
}
