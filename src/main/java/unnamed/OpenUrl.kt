package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens [url] in whatever app handles it (usually the browser). */
fun Context.openUrl(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
