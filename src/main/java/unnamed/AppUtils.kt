package unnamed

import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration

/**
 * Picks the UI the app starts with: the mode chosen in settings when there is one, else TV on
 * a television or a leanback device and mobile elsewhere.
 */
object AppUtils {
    private const val PREFS = "ui_mode"
    private const val KEY_DEVICE_TYPE = "device_type"

    @JvmStatic
    fun getDeviceType(context: Context): DeviceType {
        val chosen = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_DEVICE_TYPE, null)
        if (chosen != null) {
            return DeviceType.valueOf(chosen)
        }
        val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        val isTvByUiMode = uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION
        val isTvByFeature = context.packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)
        return if (isTvByUiMode || isTvByFeature) DeviceType.TV else DeviceType.MOBILE
    }

    /** The start screen (splash) of the given UI. */
    @JvmStatic
    fun createStartIntent(context: Context, type: DeviceType): Intent {
        val splash = when (type) {
            DeviceType.TV -> "ru.quavotia.mult.tv.ui.activity.SplashActivity"
            DeviceType.MOBILE -> "ru.quavotia.mult.mobile.ui.activity.SplashActivity"
        }
        return Intent().setClassName(context, splash)
    }

    /** Keeps the chosen UI for later starts and restarts the app in it. */
    @JvmStatic
    fun switchUiMode(context: Context, type: DeviceType) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putString(KEY_DEVICE_TYPE, type.name)
            .apply()
        context.startActivity(createStartIntent(context, type)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }
}
