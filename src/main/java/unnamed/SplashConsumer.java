/*
 * Casts the received value to String and passes it, together with the presenter's pushContent and
 * source, to the view's goToMain.
 */
package unnamed;

import ru.quavotia.mult.mobile.presenter.SplashPresenter;

public final class SplashConsumer implements ValueConsumer {
    public final SplashPresenter presenter;

    public SplashConsumer(SplashPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object androidId) {
        String androidId2 = (String) androidId;
        SplashPresenter presenter = this.presenter;
        presenter.getViewState().goToMain(presenter.pushContent, presenter.source, androidId2);
    }
}
