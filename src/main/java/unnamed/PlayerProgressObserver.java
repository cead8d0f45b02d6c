/*
 * Serves a player presenter in two roles. As an Observer of a ticking stream, each tick moves the
 * presenter's position back by progressStep/100, never below zero, and shows it; the subscription
 * is kept on the presenter. As a ValueConsumer, index 1 takes an episode list, seeks to the
 * current episode's saved position and plays, while any other index hides the controls if playback
 * is PLAYING.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import ru.quavotia.mult.model.entity.Episode;
import ru.quavotia.mult.tv.presenter.PlayerPresenter;

public final class PlayerProgressObserver implements Observer, ValueConsumer {

    public final int index;
    public final PlayerPresenter presenter;

    public PlayerProgressObserver(PlayerPresenter presenter, int index) {
        this.index = index;
        this.presenter = presenter;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        e.getClass();
    }

    @Override
    public void onNext(Object a) {
        ((Number) a).longValue();
        PlayerPresenter presenter = this.presenter;
        int position = presenter.position;
        if (position > 0) {
            // Integer division: position 500 with progressStep 1000 drops by 10 to 490, and a
            // progressStep under 100 leaves position unchanged. Once position reaches 0 the guard
            // skips further updates.
            position -= presenter.progressStep / 100;
            if (position <= 0) {
                position = 0;
            }
            presenter.position = position;
            presenter.getViewState().updateProgress(presenter.position);
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        disposable.getClass();
        // The presenter keeps this handle for the ticking subscription.
        presenter.progressDisposable = disposable;
    }

    @Override
    public void accept(Object s) {
        int index = this.index;
        PlayerPresenter presenter = this.presenter;
        switch (index) {
            case 1 :
                List episodes = (List) s;
                episodes.getClass();
                Episode episode = (Episode) presenter.episodes.get(presenter.currentIndex);
                Iterator iterator = ((Iterable) episodes).iterator();
                Object next;
                // Linear search for the episode with the same id as the one at currentIndex; next
                // stays null when no match is found.
                do {
                    if (!iterator.hasNext()) {
                        next = null;
                        break;
                    }
                    next = iterator.next();
                } while (!ObjectStore.areEqual(((Episode) next).getId(), episode.getId()));
                Episode found = (Episode) next;
                // Seeks only when the saved position, truncated to int, differs from the current
                // one; play is called whether or not a match was found.
                if (found != null && presenter.position != (int) found.getWatchedPos()) {
                    presenter.getViewState().seekTo((int) found.getWatchedPos());
                }
                presenter.getViewState().play();
                return;
            default:
                ((Long) s).getClass();
                if (presenter.playbackStatus == PlaybackStatus.PLAYING) {
                    presenter.getViewState().hideControls();
                    ConsumerObserver o = presenter.hideControlsObserver;
                    if (o != null) {
                        // Disposes any pending hide-controls subscription before the playback
                        // state is reset to NONE.
                        DisposableHelper.dispose(o);
                    }
                    presenter.playbackState = PlaybackState.NONE;
                }
        }
    }
}
