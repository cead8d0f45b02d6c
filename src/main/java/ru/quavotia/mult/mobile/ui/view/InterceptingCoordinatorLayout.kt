package ru.quavotia.mult.mobile.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.coordinatorlayout.widget.CoordinatorLayout
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * A CoordinatorLayout that reports every touch that starts anywhere in it, before its children
 * handle the touch, through [touchObservable]. It intercepts nothing.
 */
class InterceptingCoordinatorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CoordinatorLayout(context, attrs) {

    private val touches = PublishSubject.create<MotionEvent>()

    val touchObservable: Observable<MotionEvent> = touches

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            touches.onNext(ev)
        }
        return super.onInterceptTouchEvent(ev)
    }
}
