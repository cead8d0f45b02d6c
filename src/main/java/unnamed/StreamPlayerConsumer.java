/*
 * Handles values for a stream player presenter, chosen by kind. Kind 0 takes a StringHolder,
 * initialises the view, starts playback, subscribes to page banners and enters fullscreen. Any
 * other kind takes a Long tick that clears prepared; unless cast playback is paused, it also hides
 * controls, enters fullscreen and disposes the cast subscription.
 */
package unnamed;

import ru.quavotia.mult.mobile.presenter.StreamPlayerPresenter;
import ru.quavotia.mult.model.i18n.StringHolder;
import ru.quavotia.mult.model.repo.PromoRepo;

public final class StreamPlayerConsumer implements Consumer2
{
    public final StreamPlayerPresenter presenter;
    public final int kind;
    
    public StreamPlayerConsumer(final StreamPlayerPresenter presenter, final int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }
    
    @Override
    public final void accept(final Object o) {
        final int kind = this.kind;
        final StreamPlayerPresenter presenter = this.presenter;
        switch (kind) {
            default: {
                ((Long)o).getClass();
                presenter.prepared = false;
                if (!presenter.getCastPlaybackControl().isPaused()) {
                    presenter.getViewState().hideControls();
                    presenter.getViewState().enterFullscreen();
                    final TimerDisposable castSubscription = presenter.castSubscription;
                    if (castSubscription != null) {
                        DisposableUtils.dispose(castSubscription);
                    }
                }
                return;
            }
            case 0: {
                final StringHolder init = (StringHolder)o;
                init.getClass();
                presenter.getViewState().init(init);
                presenter.startPlayback();
                final PromoRepo promoRepo = presenter.promoRepo;
                // Reached after init and startPlayback have already run, so their effects remain
                // even when promoRepo turns out to be unset.
                if (promoRepo != null) {
                    promoRepo.getPageBanners().n(RxSchedulers.background).g(presenter.analytics).k(new PageBannersConsumer(presenter), RxCallbacks.errorConsumer);
                    presenter.getViewState().enterFullscreen();
                    return;
                }
                RuntimeChecks.throwUninitialized("promoRepo");
                throw null;
            }
        }
    }
}
