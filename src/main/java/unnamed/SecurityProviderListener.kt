package unnamed

import android.content.Intent
import com.google.android.gms.security.ProviderInstaller
import timber.log.Timber

// The outcome of the security provider update started at MainActivity's start; it is only logged.
class SecurityProviderListener : ProviderInstaller.ProviderInstallListener {

    override fun onProviderInstalled() {
        Timber.d("Security provider is up to date")
    }

    override fun onProviderInstallFailed(errorCode: Int, recoveryIntent: Intent?) {
        Timber.e("Security provider update failed: %d", errorCode)
    }
}
