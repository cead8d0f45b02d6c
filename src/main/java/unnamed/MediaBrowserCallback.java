/*
 * Answers each media browser request for children with a null result, sent through an
 * ActionDispatcher3 built around the platform result. The owner's currentRequest is set as its
 * activeRequest only for the duration of the send, so code run during sendResult can read it.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.service.media.MediaBrowserService;

public final class MediaBrowserCallback extends BrowserService {
    public final MediaBrowserBase service;

    public MediaBrowserCallback(MediaBrowserBase mediaBrowserBase, Context context) {
        super(mediaBrowserBase, context);
        this.service = mediaBrowserBase;
    }

    @Override
    public final void onLoadChildren(String parentId, MediaBrowserService.Result result, Bundle options) {
        ArrayUtils.prepareBundle(options);
        BrowserServiceOwner browserServiceOwner = this.service.serviceImpl;
        BrowserRequest browserRequest = browserServiceOwner.currentRequest;
        ActionDispatcher3 dispatcher = new ActionDispatcher3(27, result);
        browserServiceOwner.activeRequest = browserRequest;
        dispatcher.sendResult(null);
        browserServiceOwner.activeRequest = null;
        browserServiceOwner.activeRequest = null;
    }
}
