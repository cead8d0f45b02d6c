/*
 * Splash screen that hands off to the right start screen and shows the presenter's start-up
 * messages. In onCreate, a launch with no link data on a device set to the mobile UI goes straight
 * to the mobile start intent and closes. Otherwise the layout is shown, and the presenter reports
 * back through the view methods: goToMain, a network toast, or snackbars. The snackbar methods
 * need viewBinding, which is set only when onCreate did not hand off.
 */
package ru.quavotia.mult.tv.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.core.net.toUri
import com.google.android.material.snackbar.Snackbar
import moxy.MvpAppCompatActivity
import moxy.presenter.InjectPresenter
import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.ActivitySplashBinding
import ru.quavotia.mult.tv.presenter.SplashPresenter
import ru.quavotia.mult.tv.view.SplashView
import unnamed.AppUtils
import unnamed.DeviceType

class SplashActivity : MvpAppCompatActivity(), SplashView {

    lateinit var viewBinding: ActivitySplashBinding

    @InjectPresenter
    internal lateinit var presenter: SplashPresenter

    companion object {
        const val ZERO_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without incoming link data, a device set to the mobile UI is handed off to its start screen.
        if (intent.data == null && AppUtils.getDeviceType(this) == DeviceType.MOBILE) {
            startActivity(AppUtils.createStartIntent(this, DeviceType.MOBILE))
            finish()
            return
        }

        viewBinding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
    }

    /**
     * Both link values ride to MainActivity as extras under "linkAction" and "linkTarget".
     * finish() then closes the splash so Back from the main screen does not return to it.
     */
    override fun goToMain(linkAction: String, linkTarget: String) {
        startActivity(Intent(this, MainActivity::class.java).apply {
            val bundle = Bundle()
            bundle.putString("linkAction", linkAction)
            bundle.putString("linkTarget", linkTarget)
            putExtras(bundle)
        })
        finish()
    }

    override fun showNetworkForStartNeeded() {
        Toast.makeText(this, R.string.no_internet_for_auth, Toast.LENGTH_LONG).show()
    }

    /**
     * The snackbar is indefinite, so it stays up until replaced or dismissed.
     */
    override fun showMessage(message: String) {
        Snackbar.make(viewBinding.snackbarContainer, message, Snackbar.LENGTH_INDEFINITE).show()
    }

    /**
     * The action opens the store page for this app's own package name through ACTION_VIEW and then
     * closes the splash. Until tapped, the message stays on screen.
     */
    override fun showUpdateRequiredMessage(message: String, actionText: String) {
        Snackbar.make(viewBinding.snackbarContainer, message, Snackbar.LENGTH_INDEFINITE)
            .setAction(actionText) {
                startActivity(
                    Intent(Intent.ACTION_VIEW,
                        "https://play.google.com/store/apps/details?id=$packageName".toUri())
                )
                finish()
            }
            .show()
    }
}
