/*
 * Gets called through each phase of an image load, from attaching and detaching a request through
 * placeholder, loading, the result with its transition, and error. It also stores the current
 * LoadRequest.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface ImageTarget extends LifecycleAware {

    void onAttached(ImageRequest request);
    void onDetached(final ImageRequest request);
    LoadRequest getRequest();
    void setRequest(LoadRequest request);
    void showPlaceholder(Drawable placeholder);
    void showLoading(Drawable placeholder);
    void onResult(Object data, ResultTransition result);
    void showError(Drawable error);
}
