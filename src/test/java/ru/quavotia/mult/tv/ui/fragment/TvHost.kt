package ru.quavotia.mult.tv.ui.fragment

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.leanback.widget.ListRow
import org.robolectric.Shadows.shadowOf
import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.TvFragmentLoginBinding
import ru.quavotia.mult.start.AppStart
import ru.quavotia.mult.start.BackendTest
import ru.quavotia.mult.tv.navigation.Screens
import ru.quavotia.mult.tv.ui.activity.MainActivity
import ru.terrakok.cicerone.android.support.SupportAppScreen
import java.time.Duration

/** TV tests: the app started on a TV against the backend replacement, screens opened by its router. */
abstract class TvHost : BackendTest() {
    companion object {
        fun idle(rounds: Int = 10) = repeat(rounds) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    lateinit var main: MainActivity

    /** Starts the TV app to its main screen, then opens [screen]; returns the fragment shown. */
    fun open(screen: SupportAppScreen): Fragment {
        start()
        return navigate { main.router.navigateTo(screen) }
    }

    fun start() {
        main = AppStart.launch(tv = true).activity as MainActivity
    }

    fun navigate(action: () -> Unit): Fragment {
        action()
        idle(20)
        return current()
    }

    fun current(): Fragment = main.supportFragmentManager.findFragmentById(R.id.frame_container)!!

    fun texts(fragment: Fragment = current()) = AppStart.texts(fragment.requireView())

    fun rows(fragment: Fragment, id: Int) = fragment.childFragmentManager.findFragmentById(id) as RowFragment

    /** The items of one row of a row list. */
    fun items(row: Any?) = (row as ListRow).adapter.let { a -> (0 until a.size()).map { a.get(it) } }

    /** The items of every row. */
    fun items(rows: RowFragment) = rows.adapter.let { a -> (0 until a.size()).flatMap { items(a.get(it)) } }

    /** Clicks [item] as the row list reports a click; returns the fragment shown after. */
    fun click(rows: RowFragment, item: Any) = navigate { rows.onItemViewClickedListener.onItemClicked(null, item, null, null) }

    fun loginForm() = TvFragmentLoginBinding.bind(current().requireView())

    /** Types [text] into the login form and presses its submit button. */
    fun submit(text: String) = navigate {
        loginForm().etCode.setText(text)
        loginForm().btLogin.performClick()
    }

    /** Signs in through the e-mail login screen with the code the backend sent. */
    fun signInByEmail(email: String) {
        navigate { main.router.navigateTo(Screens.EmailLoginScreen()) }
        submit(email)
        submit(stub.state.sessions.values.first { it.email == email }.emailCode)
    }
}
