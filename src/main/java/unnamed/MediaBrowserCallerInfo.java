/*
 * Reports the remote client behind the browser request the owner is handling; outside any request
 * it logs a message and returns null.
 */
package unnamed;

import android.media.session.MediaSessionManager;
import android.service.media.MediaBrowserService;

public final class MediaBrowserCallerInfo extends MediaBrowserBase {

    public final BrowserServiceOwner owner;

    public MediaBrowserCallerInfo(BrowserServiceOwner owner) {
        super(owner);
        this.owner = owner;
    }

    @Override
    public final RemoteUser getCallerInfo() {
        BrowserRequest currentRequest = this.owner.f;
        if (currentRequest != null) { RemoteUser rt;
            // When the current request is the owner's c request, the caller comes from the
            // platform service's current browser info; any other request carries its user in d.
            if (currentRequest == this.owner.c) {
                MediaBrowserService service = (BrowserService) this.c;
                MediaSessionManager.RemoteUserInfo browserInfo = service.getCurrentBrowserInfo();
                rt = new RemoteUser(browserInfo);
            } else { rt = currentRequest.d; }
            return rt;
        } else { Log2.p("This should be called inside of onGetRoot, onLoadChildren, onLoadItem, onSearch, or onCustomAction methods"); return null; }
    }


}
