package ru.quavotia.mult.navigation

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import ru.terrakok.cicerone.android.support.SupportAppNavigator
import ru.terrakok.cicerone.android.support.SupportAppScreen
import ru.terrakok.cicerone.commands.Forward

/**
 * A navigator whose forward shows a DialogFragment screen as a dialog over the current screen (on
 * the back stack, so back closes it) and replaces the container with any other screen.
 */
open class DFNavigator(activity: FragmentActivity, fragmentManager: FragmentManager, containerId: Int) :
        SupportAppNavigator(activity, fragmentManager, containerId) {
    private val containerId: Int = containerId

    constructor(activity: FragmentActivity, containerId: Int) : this(activity, activity.supportFragmentManager, containerId)

    override fun fragmentForward(command: Forward) {
        val screen = command.screen as SupportAppScreen
        val fragment = createFragment(screen)
        val fragmentTransaction = fragmentManager.beginTransaction()
        setupFragmentTransaction(command, fragmentManager.findFragmentById(containerId), fragment, fragmentTransaction)
        fragmentTransaction.addToBackStack(screen.screenKey)
        if (fragment is DialogFragment) {
            fragment.show(fragmentTransaction, screen.screenKey)
        } else {
            fragmentTransaction.replace(containerId, fragment).commit()
        }
        localStackCopy!!.add(screen.screenKey)
    }
}
