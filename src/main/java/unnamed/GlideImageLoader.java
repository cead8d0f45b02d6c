/*
 * Loads an image into an ImageView through Glide, preferring an offline copy over the network. The
 * source is the offline lookup result or, failing that, the URL with a size suffix for the
 * requested resolution. With neither, the fallback resource is set directly. Otherwise a request
 * is built with placeholder and error images, the callback listener is attached, and the image is
 * loaded into the view.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import ru.quavotia.mult.model.image.IImageLoader;
import ru.quavotia.mult.model.image.OfflineImages;

public final class GlideImageLoader implements IImageLoader {
    public final ContextHolder holder;
    public final OfflineImages offlineImages;

    public GlideImageLoader(ModuleRef module, ContextHolder contextHolder, OfflineImages offlineImages) {
        this.holder = contextHolder;
        this.offlineImages = offlineImages;
    }

    @Override
    public final void loadInto(String imageUrl, Object target, int fallbackResource, int resolution, Function0 loadCallback) {
        ImageView imageView = (ImageView) target;

        Context context = holder.context;

        // Without a held context or a view there is nothing to load into, so the call does
        // nothing.
        if (context == null || imageView == null) {
            return;
        }

        Object source = offlineImages.find(imageUrl);

        if (source == null) {
            if (imageUrl != null) {
                source = ImageUrls.withSizeSuffix(resolution, imageUrl);
            } else {
                source = null;
            }
        }

        if (source == null) {
            imageView.setImageResource(fallbackResource);
            return;
        }

        DrawableTransition transition = new DrawableTransition();

        // A fallback of -1 means no placeholder or error image is set.
        if (fallbackResource != -1) {
            transition = (DrawableTransition) ((DrawableTransition) transition.placeholder(fallbackResource)).error(fallbackResource);
        }

        if (!Primitives.isValidContext(imageView.getContext())) {
            return;
        }

        GlideRequest request = ((GlideRequests) com.bumptech.glide.a
                .c(context.getApplicationContext()))
                .asRequestBuilder()
                .transitionWith(transition);
        ((GlideRequest) ((GlideRequest) request
                .set(OptionKeys.OPTION_FLAG, Boolean.TRUE))
                .load(source))
                .addListener(new CallbackListener(loadCallback))
                .into(imageView);
    }
}
