/*
 * Loads an image into an ImageView through Glide. A copy that OfflineImages finds for the URL is
 * preferred; otherwise the URL is sized to the requested width. Nothing is loaded when no activity
 * is held, the view is null, or the view's activity is finishing or destroyed. The caller's
 * callback runs once the image is ready.
 */
package ru.quavotia.mult.mobile.ui.image

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import ru.quavotia.mult.model.image.IImageLoader
import ru.quavotia.mult.model.image.OfflineImages
import ru.quavotia.mult.ui.ActivityHolder
import unnamed.withSizeSuffix

/**
 * Loads pictures into ImageViews with Glide: a stored offline copy first, else the URL scaled to
 * the asked width.
 */
class GlideImageLoader(
    private val activityHolder: ActivityHolder,
    private val offlineImages: OfflineImages
) : IImageLoader<ImageView> {

    override fun loadInto(url: String, container: ImageView?, placeholderResId: Int, width: Int, onLoaded: () -> Unit) {
        val context: Context = activityHolder.activity ?: return
        val imageView = container ?: return

        // The source is either the offline copy, of whatever type find returns, or the sized URL
        // string, so it is typed Any.
        val source: Any = offlineImages.find(url) ?: withSizeSuffix(width, url)

        var options = RequestOptions()
        // -1 means no placeholder. Any other id is shown while loading and also on error.
        if (placeholderResId != -1) {
            options = options.placeholder(placeholderResId).error(placeholderResId)
        }

        // The load is skipped while the view's activity is going away.
        val viewContext = imageView.context
        if (viewContext is Activity && (viewContext.isDestroyed || viewContext.isFinishing)) {
            return
        }

        // Glide is bound to the application context, not the activity, so the request does not
        // follow that activity's lifecycle.
        Glide.with(context.applicationContext)
            .load(source)
            .apply(options)
            .addListener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean =
                    false

                // Returning false lets Glide still put the drawable into the view after onLoaded
                // has run.
                override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    onLoaded()
                    return false
                }
            })
            .into(imageView)
    }
}
