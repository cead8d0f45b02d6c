/*
 * Shows loaded images in one ImageView and keeps the active LoadRequest in the view's tag under a
 * fixed key. Size resolution is left to ViewSizeResolver: a request gets its size at once if the
 * view is already measured; otherwise it is queued and a single pre-draw listener is registered.
 * An Animatable result is started when it arrives, restarted and stopped with onStart and onStop,
 * and dropped when a placeholder, error or loading drawable replaces it.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import java.util.ArrayList;

public final class ImageViewTarget implements ImageTarget {
    /**
     * Chooses how setResource applies a result: 0 means Bitmap, any other value means Drawable.
     */
    public final int viewId;
    /**
     * Current animated result; it is null whenever the shown image is not animatable or has been
     * replaced.
     */
    public Animatable animatable;
    public final ViewSizeResolver sizeDeterminer;
    public final ImageView imageView;

    public ImageViewTarget(ImageView imageView, int viewId) {
        this.viewId = viewId;
        this.imageView = imageView;
        this.sizeDeterminer = new ViewSizeResolver(imageView);
    }

    /**
     * Takes the request off the pending size callbacks so the pre-draw listener won't report a
     * size to it later.
     */
    @Override
    public final void onAttached(ImageRequest request) {
       this.sizeDeterminer.callbacks.remove(request);
    }

    @Override
    public final void onResult(Object result, ResultTransition transition) {
        // A transition gets the first chance to apply the result; the image is set directly when
        // there is no transition or it declines.
        if (transition == null || !transition.applyTo(result, this)) {
            setResource(result);
        }

        if (result instanceof Animatable) {
            this.animatable = (Animatable) result;
            this.animatable.start();
        } else {
            this.animatable = null;
        }
    }

    /**
     * Resolves width and height from the view's current size, layout params and padding, and
     * reports both at once only when each is positive or Integer.MIN_VALUE.
     */
    @Override
    public final void onDetached(ImageRequest request) {
        ViewSizeResolver sizeDetermine = this.sizeDeterminer;
        ArrayList callbacks = sizeDetermine.callbacks;
        View view = sizeDetermine.view;

        int width = view.getPaddingRight() + view.getPaddingLeft();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        int measuredWidth = params != null ? params.width : 0;
        int dimDistance = sizeDetermine.resolveDimension(view.getWidth(), measuredWidth, width);

        int height = view.getPaddingBottom() + view.getPaddingTop();
        ViewGroup.LayoutParams params2 = view.getLayoutParams();
        int measuredHeight = params2 != null ? params2.height : 0;
        int heightDistance = sizeDetermine.resolveDimension(view.getHeight(), measuredHeight, height);

        // Either dimension failing the check defers the whole request until a later pre-draw.
        if ((dimDistance > 0 || dimDistance == Integer.MIN_VALUE) && (heightDistance > 0 || heightDistance == Integer.MIN_VALUE)) {
            request.onSizeReady(dimDistance, heightDistance);
            return;
        }
        // The contains check stops one request from being queued twice.
        if (!callbacks.contains(request)) {
            callbacks.add(request);
        }
        // Only one pre-draw listener is registered, no matter how many requests are waiting.
        if (sizeDetermine.preDrawListener == null) {
            PreDrawSizeListener listener = new PreDrawSizeListener(sizeDetermine);
            ViewTreeObserver observer = view.getViewTreeObserver();
            sizeDetermine.preDrawListener = listener;
            observer.addOnPreDrawListener(listener);
        }
    }

    @Override
    public final void setRequest(LoadRequest request) {
        // getRequest reads back from the same tag key, so the two must stay in step.
        this.imageView.setTag(2131427809, request);
    }

    public final void setResource(Object resource) {
        switch (this.viewId) {
            case 0:
                this.imageView.setImageBitmap((Bitmap) resource);
            break;
            default:
                this.imageView.setImageDrawable((Drawable) resource);
            break;
        }
    }

    @Override
    public final void showPlaceholder(Drawable placeholder) {
        // In Bitmap mode this first clears the bitmap, then shows the placeholder drawable.
        setResource(null);
        this.animatable = null;
        this.imageView.setImageDrawable(placeholder);
    }

    @Override
    public final void showError(Drawable errorDrawable) {
        setResource(null);
        this.animatable = null;
        this.imageView.setImageDrawable(errorDrawable);
    }

    @Override
    public final LoadRequest getRequest() {
        Object tag = this.imageView.getTag(2131427809);
        if (tag != null) {
            if (tag instanceof LoadRequest) {
                return (LoadRequest) tag;
            }
            // Any other object found under the tag key is rejected; null is returned if reject
            // returns normally.
            CoroutineErrors.reject("You must not call setTag() on a view Glide is targeting");
        }
        return null;
    }

    /**
     * Cancels pending size work before showing the placeholder: removes the pre-draw listener,
     * clears queued requests and stops any animation.
     */
    @Override
    public final void showLoading(Drawable placeholder) {
        ViewSizeResolver sizeDetermine = this.sizeDeterminer;
        ViewTreeObserver observer = sizeDetermine.view.getViewTreeObserver();
        // removeOnPreDrawListener throws IllegalStateException on an observer that is no longer
        // alive, hence the check; the reference is cleared either way.
        if (observer.isAlive()) {
            observer.removeOnPreDrawListener(sizeDetermine.preDrawListener);
        }
        sizeDetermine.preDrawListener = null;
        sizeDetermine.callbacks.clear();

        Animatable anim = this.animatable;
        if (anim != null) {
            anim.stop();
        }
        setResource(null);
        this.animatable = null;
        this.imageView.setImageDrawable(placeholder);
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onStart() {
        Animatable anim;
        if ((anim = this.animatable) != null) {
            anim.start();
        }
    }

    @Override
    public final void onStop() {
        Animatable anim;
        if ((anim = this.animatable) != null) {
            anim.stop();
        }
    }

    @Override
    public final String toString() {
        return "Target for: " + this.imageView;
    }
}
