/*
 * Receives a list of page banners and stores on the player presenter the first one whose page type
 * is PLAY_FINISHED, or null when none matches; each delivery overwrites the earlier value.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import ru.quavotia.mult.mobile.presenter.PlayerPresenter;
import ru.quavotia.mult.model.entity.PageBanner;

public final class PlayFinishedBannerConsumer implements ValueConsumer {
    public final PlayerPresenter presenter;

    public PlayFinishedBannerConsumer(PlayerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        List banners = (List) value;
        // getClass() throws NullPointerException for a null list; an element that isn't a
        // PageBanner fails the cast during the scan.
        banners.getClass();
        Iterator iterator = banners.iterator();
        Object selected = null;

        while (iterator.hasNext()) {
            Object banner = iterator.next();
            PageBanner.PageType pageType = ((PageBanner) banner).getPageType();
            if (pageType == PageBanner.PageType.PLAY_FINISHED) {
                selected = banner;
                break;
            }
        }

        PageBanner pageBanner = (PageBanner) selected;
        this.presenter.promoBanner = pageBanner;
    }
}
