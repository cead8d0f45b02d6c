/*
 * Shows the promo offer on the movie presenter's view, using the two promo button lines from the
 * strings holder. Every mode value leads to the same call with the same two lines.
 */
package unnamed;

import moxy.MvpPresenter;

import ru.quavotia.mult.mobile.presenter.MoviePresenter;
import ru.quavotia.mult.mobile.view.MovieView;
import ru.quavotia.mult.model.i18n.StringHolder;

public final class ShowOfferTask implements Runnable {
    
    public final int mode;
    public final MoviePresenter presenter;
    public final StringHolder strings;

    public ShowOfferTask(MoviePresenter presenter, StringHolder strings, int mode) {
        this.mode = mode;
        this.presenter = presenter;
        this.strings = strings;
    }

    @Override
    public final void run() {
        int i = this.mode;
        StringHolder strings = this.strings;
        MvpPresenter presenter = this.presenter;
        switch (i) {
            case 0:
                ((MovieView) presenter.getViewState()).showOffer(
                        strings.getMovie_promo_button_line1(),
                        strings.getMovie_promo_button_line2());
                return;
            default:
                ((MovieView) presenter.getViewState()).showOffer(
                        strings.getMovie_promo_button_line1(),
                        strings.getMovie_promo_button_line2());
        }
    }
}
