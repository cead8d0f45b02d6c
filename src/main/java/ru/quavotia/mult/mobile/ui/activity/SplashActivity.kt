/*
 * Starts the app on phones and hands off to the main screen. A TV launch without a deep link is
 * sent to the TV start intent and finished before injection; otherwise Moxy builds the
 * SplashPresenter from the launch intent, and the presenter drives the screen through the
 * SplashView callbacks here. Those callbacks show messages, end the activity, ask for the
 * notification permission or open MainActivity. Each permission path that completes calls
 * presenter.continueLaunch. checkNotificationPermissions does this through callbacks kept in
 * PermissionsChecker's shared maps under a per-call key.
 */
package ru.quavotia.mult.mobile.ui.activity

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.core.app.ActivityCompat
import com.google.android.material.snackbar.Snackbar
import by.kirich1409.viewbindingdelegate.viewBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import moxy.MvpAppCompatActivity
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.quavotia.mult.App
import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.ActivitySplashBinding
import ru.quavotia.mult.mobile.presenter.SplashPresenter
import ru.quavotia.mult.mobile.view.SplashView
import ru.quavotia.mult.model.notification.INotificator
import ru.quavotia.mult.permissions.check.ui.PermissionsCheckActivity
import unnamed.AppUtils
import unnamed.DeviceType
import unnamed.PermissionAction
import unnamed.PermissionsCheckParams
import unnamed.PermissionsChecker
import java.util.UUID

class SplashActivity : MvpAppCompatActivity(), SplashView {

    @InjectPresenter
    lateinit var presenter: SplashPresenter

    lateinit var app: App

    private val viewBinding by viewBinding(ActivitySplashBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // TV devices without a deep link are sent to their own start screen
        if (intent.data == null && AppUtils.getDeviceType(this) == DeviceType.TV) {
            // The TV intent replaces this activity, and the early return skips injection, so
            // nothing below runs for that launch.
            startActivity(AppUtils.createStartIntent(this, DeviceType.TV))
            finish()
            return
        }

        App.instance.appComponent.inject(this)
    }

    /**
     * Only a PushContent extra counts as push content; the shortcut extra is optional.
     */
    @ProvidePresenter
    fun providePresenter(): SplashPresenter {
        val pushContent = intent.getSerializableExtra("pushContent") as? INotificator.PushContent
        // The presenter is injected only after its constructor returns, so injected members cannot
        // be used inside the constructor.
        return SplashPresenter(AndroidSchedulers.mainThread(), pushContent, intent.getStringExtra("shortcut"))
            .also { App.instance.appComponent.inject(it) }
    }

    override fun goToMain(pushContent: INotificator.PushContent?, shortcutAction: String?, deepLink: String?) {
        startActivity(Intent(this, MainActivity::class.java).apply {
            // CLEAR_TASK with NEW_TASK makes MainActivity the root of a fresh task, so Back from
            // the main screen does not return here.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            if (pushContent != null) {
                // Each extra is added only when non-null, so MainActivity sees an absent key
                // rather than a null value.
                putExtra("pushContent", pushContent)
            }
            if (shortcutAction != null) {
                putExtra("shortcut", shortcutAction)
            }
            if (deepLink != null) {
                putExtra("deepLink", deepLink)
            }
        })
        finish()
    }

    override fun requestNotificationPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Request code 0 is the one onRequestPermissionsResult matches. Below API 33 there is
            // no runtime notification permission, so launch continues at once.
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                0
            )
        } else {
            presenter.continueLaunch()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results for other request codes are ignored. The isNotEmpty check keeps index 0 from
        // throwing when the request was interrupted and returned no results.
        if (requestCode == 0) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                presenter.continueLaunch()
            } else {
                // A denial lets launch continue without notifications.
                presenter.continueLaunch()
            }
        }
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    override fun showSystemNotSupported(message: String, ok: String) {
        // onCreate never sets a layout, so it is inflated here. Without it, viewBinding.container
        // could not be resolved for the snackbar.
        setContentView(R.layout.activity_splash)

        val snackbar = Snackbar.make(viewBinding.container, message, Snackbar.LENGTH_INDEFINITE)
        // The snackbar never times out, so its action is the only exit offered, and it closes the
        // activity.
        snackbar.setAction(ok) {
            finish()
        }
        snackbar.show()
    }

    override fun showUpdateRequiredMessage(message: String, ok: String) {
        setContentView(R.layout.activity_splash)

        // Same flow as showSystemNotSupported: a fresh layout, then an indefinite snackbar whose
        // action finishes the activity.
        val snackbar = Snackbar.make(viewBinding.container, message, Snackbar.LENGTH_INDEFINITE)
        snackbar.setAction(ok) {
            finish()
        }
        snackbar.show()
    }

    override fun showPermissionsExplanatoryDialog(message: String, ok: String) {
        AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton(ok) { dialog, _ ->
                dialog.dismiss()
            }
            .setOnCancelListener {
                finish()
            }
            .show()
    }

    override fun showNetworkForFirstStartNeeded() {
        // Unlike showMessage, the text comes from a string resource.
        Toast.makeText(this, R.string.first_launch_no_internet_connection, Toast.LENGTH_LONG).show()
    }

    override fun checkNotificationPermissions() {
        val permissions = arrayOf(Manifest.permission.POST_NOTIFICATIONS)
        val onPermissionGranted: (String) -> Unit = {
            when (it) {
                Manifest.permission.POST_NOTIFICATIONS -> {
                    presenter.continueLaunch()
                }
            }
        }
        val onPermissionDenied: (String) -> Unit = {
            when (it) {
                Manifest.permission.POST_NOTIFICATIONS -> {
                    // A denial reported by the check screen falls back to the system request path
                    // in requestNotificationPermissions.
                    presenter.viewState.requestNotificationPermissions()
                }
            }
        }
        // Callbacks are stored under a random key so the check screen can reach them later
        val key = UUID.randomUUID().toString()
        // Both maps use the same key, and both PermissionActions below carry it, so the check
        // screen can find the matching callback.
        PermissionsChecker.grantedCallbacks[key] = onPermissionGranted
        PermissionsChecker.deniedCallbacks[key] = onPermissionDenied
        // Permissions that are already granted fire the granted callback right away, which
        // continues the launch.
        PermissionsChecker.getGrantedPermissions(this, *permissions)?.forEach { permission ->
            onPermissionGranted(permission)
        }
        val permissionsToRequest = PermissionsChecker.getPermissionsToRequest(this, *permissions)
        if (permissionsToRequest != null) {
            val params = PermissionsCheckParams(
                permissionsToRequest.copyOf(),
                PermissionAction(0, key),
                PermissionAction(1, key)
            )
            startActivity(
                Intent(this, PermissionsCheckActivity::class.java).apply {
                    putExtra("PERMISSIONS_CHECK_PARAMS_KEY", params)
                }
            )
        } else {
            // With nothing left to request, the check screen is not opened, so the stored
            // callbacks are removed here.
            PermissionsChecker.grantedCallbacks.remove(key)
            PermissionsChecker.deniedCallbacks.remove(key)
        }
    }
}
