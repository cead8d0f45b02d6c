/*
 * Binds the image interfaces to Glide-based implementations as singletons. Every injection site
 * shares one ImageView loader and one getter; the getter is built on the application object.
 */
package ru.quavotia.mult.di.module

import android.widget.ImageView
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.quavotia.mult.App
import ru.quavotia.mult.mobile.ui.image.GlideImageGetter
import ru.quavotia.mult.mobile.ui.image.GlideImageLoader
import ru.quavotia.mult.model.image.IImageLoader
import ru.quavotia.mult.model.image.ImageGetter
import ru.quavotia.mult.model.image.OfflineImages
import ru.quavotia.mult.ui.ActivityHolder

@Module
class ImageModule {

    /**
     * Built once from the activity holder and the offline image store, this one loader is held for
     * the component's whole lifetime.
     */
    @Singleton
    @Provides
    fun imageLoader(
        activityHolder: ActivityHolder,
        offlineImages: OfflineImages
    ): IImageLoader<ImageView> =
        GlideImageLoader(activityHolder, offlineImages)

    @Singleton
    @Provides
    fun imageGetter(app: App): ImageGetter = GlideImageGetter(app)
}
