/*
 * Passes a value delivered to accept to a player presenter, the branch chosen by kind. Kind 0
 * takes the localized strings, initializes the view with them, starts the episode and requests
 * page banners. Any other kind posts a PresenterTask carrying the Boolean to the presenter's
 * scheduler.
 */
package unnamed;

import ru.quavotia.mult.mobile.presenter.PlayerPresenter;
import ru.quavotia.mult.model.i18n.StringHolder;
import ru.quavotia.mult.model.repo.PromoRepo;

public final class PlayerCallback implements Consumer2 {
    public final int kind;
    public final PlayerPresenter presenter;

    public PlayerCallback(PlayerPresenter playerPresenter, int i) {
        this.kind = i;
        this.presenter = playerPresenter;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        PlayerPresenter playerPresenter = this.presenter;
        switch (i) {
            case 0:
                StringHolder strings = (StringHolder) obj;
                strings.getClass();
                playerPresenter.getViewState().init(strings);
                playerPresenter.startEpisode();
                PromoRepo promoRepo = playerPresenter.promoRepo;
                // promoRepo must be set before a kind 0 value arrives, or an
                // uninitialized-property exception is thrown after the episode has already
                // started.
                if (promoRepo == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("promoRepo");
                    throw null;
                }
                promoRepo.getPageBanners().n(Schedulers.c).k(new PlayFinishedBannerConsumer(playerPresenter), OperationKind.BANNERS_ERROR_26);
                // Fullscreen is entered only when this is not the first start.
                if (playerPresenter.isFirstStart) {
                    return;
                }
                playerPresenter.getViewState().enterFullscreen();
                return;
            default:
                Boolean bool = (Boolean) obj;
                playerPresenter.scheduler.c(new PresenterTask(bool, 21, playerPresenter));
                return;
        }
    }
}
