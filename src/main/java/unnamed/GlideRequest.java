/*
 * A Glide request builder subclass whose overrides call the superclass and cast the result back to
 * GlideRequest. Chained calls therefore keep the GlideRequest type and its extra helpers, such as
 * centerCrop and overrideSize. Most methods add no behaviour of their own. centerCrop and
 * diskCacheStrategy route through setOption, and lockSelf sets the lock flag directly.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;

public final class GlideRequest extends ImageRequestBuilder {

    /**
     * Delegates to applyInternal, so it behaves the same as the applyInternal override below.
     */
    public final GlideRequest applyOptions(ImageRequestListener listener) {
        return (GlideRequest) super.applyInternal(listener);
    }

    public final GlideRequest overrideSize(int width, int height) {
        return (GlideRequest) super.override(width, height);
    }

    @Override
    public final GlideRequest placeholder(Drawable drawable) {
        return (GlideRequest) super.placeholder(drawable);
    }

    @Override
    public final ImageRequestBuilder listener(ImageRequestListener listener) {
        return (GlideRequest) super.listener(listener);
    }

    @Override
    public final GlideRequest transitionWith(ParsedRecord parsedRecord) {
        return (GlideRequest) super.transitionWith(parsedRecord);
    }

    /**
     * Stores CacheStrategy.INSTANCE under the CacheStrategy.OPTION key via setOption, which is the
     * same key diskCacheStrategy writes. Whichever of the two is called last leaves its value
     * there.
     */
    public final GlideRequest centerCrop() {
        RequestOption centerCropStrategy = CacheStrategy.OPTION;
        return (GlideRequest) setOption(centerCropStrategy, CacheStrategy.INSTANCE);
    }

    @Override
    public final ImageRequestOptions autoCloneSelf() {
        return (GlideRequest) super.autoCloneSelf();
    }

    @Override
    public final ImageRequestBuilder apply(ImageRequestOptions options) {
        return (GlideRequest) super.apply(options);
    }

    /**
     * Despite its name, this passes the options straight to the superclass apply and returns the
     * narrowed result.
     */
    public final GlideRequest transition(ImageOptions options) {
        return (GlideRequest) super.apply(options);
    }

    @Override
    public final ImageRequestBuilder cloneRequest() {
        return (GlideRequest) super.cloneRequest();
    }

    @Override
    public final ImageRequestBuilder applyInternal(ImageRequestListener listener) {
        return (GlideRequest) super.applyInternal(listener);
    }

    @Override
    public final ImageRequestBuilder thumbnail(ThumbnailRequest thumbnailRequest) {
        // Calls thumbnailInternal, not a superclass thumbnail method, and narrows what it returns.
        return (GlideRequest) thumbnailInternal(thumbnailRequest);
    }

    @Override
    public final ImageRequestOptions applyRequest(ImageRequestOptions options) {
        ImageRequestBuilder appliedOptions = super.apply(options);
        return (GlideRequest) appliedOptions;
    }

    /**
     * clone and copy both go through cloneRequest, so they produce the same kind of copy.
     */
    @Override
    public final Object clone() {
        ImageRequestBuilder cloned = super.cloneRequest();
        return (GlideRequest) cloned;
    }

    @Override
    public final ImageRequestOptions copy() {
        ImageRequestBuilder copy = super.cloneRequest();
        return (GlideRequest) copy;
    }

    @Override
    public final ImageRequestOptions asType(Class transcodeClass) {
        ImageRequestOptions typedOptions = super.asType(transcodeClass);
        return (GlideRequest) typedOptions;
    }

    @Override
    public final ImageRequestOptions signature(RequestKey signature) {
        ImageRequestOptions signatureOptions = super.signature(signature);
        return (GlideRequest) signatureOptions;
    }

    @Override
    public final ImageRequestOptions diskCacheStrategy(CacheStrategy strategy) {
        // The chosen strategy is stored as a plain option value under CacheStrategy.OPTION.
        RequestOption cacheStrategyOption = CacheStrategy.OPTION;
        return (GlideRequest) setOption(cacheStrategyOption, strategy);
    }

    @Override
    public final ImageRequestOptions placeholderRes(int resId) {
        ImageRequestOptions placeholderOptions = super.placeholderRes(resId);
        return (GlideRequest) placeholderOptions;
    }

    /**
     * Sets isLocked directly and returns this without calling the superclass, so any extra work a
     * superclass lock step might do is not run here.
     */
    @Override
    public final ImageRequestOptions lockSelf() {
        isLocked = true;
        return this;
    }

    @Override
    public final ImageRequestOptions autoClone() {
        ImageRequestOptions autoCloned = super.autoClone();
        return (GlideRequest) autoCloned;
    }

    @Override
    public final ImageRequestOptions dontAnimate() {
        ImageRequestOptions noAnimation = super.dontAnimate();
        return (GlideRequest) noAnimation;
    }

    @Override
    public final ImageRequestOptions dontTransform() {
        ImageRequestOptions noTransform = super.dontTransform();
        return (GlideRequest) noTransform;
    }

    @Override
    public final ImageRequestOptions override(int width, int height) {
        ImageRequestOptions sizeOverrideOptions = super.override(width, height);
        return (GlideRequest) sizeOverrideOptions;
    }

    @Override
    public final ImageRequestOptions errorRes(int resId) {
        ImageRequestOptions errorOptions = super.errorRes(resId);
        return (GlideRequest) errorOptions;
    }

    @Override
    public final ImageRequestOptions fitCenter() {
        ImageRequestOptions fitCenterOptions = super.fitCenter();
        return (GlideRequest) fitCenterOptions;
    }

    /**
     * Most option setters above end here, so this cast is what keeps their results typed as
     * GlideRequest.
     */
    @Override
    public final ImageRequestOptions setOption(RequestOption option, Object value) {
        ImageRequestOptions optionOptions = super.setOption(option, value);
        return (GlideRequest) optionOptions;
    }

    @Override
    public final ImageRequestOptions signatureKey(RequestObjectKey key) {
        ImageRequestOptions signatureKeyOptions = super.signatureKey(key);
        return (GlideRequest) signatureKeyOptions;
    }

    @Override
    public final ImageRequestOptions dontFallback() {
        ImageRequestOptions noFallbackOptions = super.dontFallback();
        return (GlideRequest) noFallbackOptions;
    }

    /**
     * The arguments are passed unchanged to ImageRequestBuilder; this class holds no state of its
     * own.
     */
    public GlideRequest(Glide glide, Dispatchable requestManager, Class transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }
}
