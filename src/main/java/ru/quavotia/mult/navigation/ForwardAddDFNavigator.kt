package ru.quavotia.mult.navigation

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import ru.terrakok.cicerone.android.support.SupportAppScreen
import ru.terrakok.cicerone.commands.Forward

open class ForwardAddDFNavigator(activity: FragmentActivity, fragmentManager: FragmentManager, containerId: Int) :
        DFNavigator(activity, fragmentManager, containerId) {
    private val containerId: Int = containerId

    // Uses the activity's support fragment manager
    constructor(activity: FragmentActivity, containerId: Int) : this(activity, activity.supportFragmentManager, containerId)

    // Adds the new fragment on top of the current one instead of replacing it
    override fun fragmentForward(command: Forward) {
        val screen = command.screen as SupportAppScreen
        val fragment = createFragment(screen)
        val fragmentTransaction = fragmentManager.beginTransaction()
        // Looked up before the add so the transaction setup sees the fragment being covered.
        val currentFragment = fragmentManager.findFragmentById(containerId)
        setupFragmentTransaction(command, currentFragment, fragment, fragmentTransaction)
        // Keyed by screenKey, so back pops this addition and shows the covered fragment again.
        fragmentTransaction.addToBackStack(screen.screenKey)
        // Dialogs commit through the same transaction, so they stay on the back stack.
        if (fragment is DialogFragment) {
            fragment.show(fragmentTransaction, screen.screenKey)
        } else {
            // The covered screen is hidden (Back shows it again), so the focus and the D-pad go to the new one.
            currentFragment?.let { fragmentTransaction.hide(it) }
            fragmentTransaction.add(containerId, fragment).commit()
        }
        // Mirrors the new back-stack entry in the local copy, which must be non-null.
        localStackCopy!!.add(screen.screenKey)
    }
}
