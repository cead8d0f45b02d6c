/*
 * Sends menu actions from the player screen to the fragment's presenter and changes its fields
 * directly. Mode 0 treats the item as a PlaybackMenuItem. Those items step through episodes with
 * wrap-around, toggle playback, or open the bookmark flow. Any other mode treats the item as a
 * PlaylistChooseItem. It either opens the playlist-create panel or adds to a playlist by title.
 */
package unnamed;

import ru.quavotia.mult.model.PlaylistsManager;
import ru.quavotia.mult.model.UserSession;
import ru.quavotia.mult.tv.presenter.PlayerPresenter;
import ru.quavotia.mult.tv.ui.fragment.PlayerFragment;
import ru.quavotia.mult.tv.ui.model.PlaybackMenuItem;
import ru.quavotia.mult.tv.ui.model.PlaylistChooseItem;

public final class PlayerMenuListener implements ItemClickListener, MenuActionListener {
    public final int mode;
    public final PlayerFragment fragment;

    public PlayerMenuListener(PlayerFragment playerFragment, int i) {
        this.mode = i;
        this.fragment = playerFragment;
    }

    @Override
    public final void onMenuAction(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                switch (((PlaybackMenuItem) obj).getType()) {
                    case MENU_BACKWARD: {
                        PlayerPresenter presenter = this.fragment.getPresenter();
                        // resumePosition is zeroed before the index moves, so the episode being
                        // switched to does not inherit the old position.
                        presenter.resumePosition = 0;
                        int i3 = presenter.currentIndex;
                        // Backward wraps to the end. With 5 episodes and currentIndex 0, i3
                        // becomes 5 and the new index is 4.
                        if (i3 == 0) {
                            i3 = presenter.episodes.size();
                        }
                        presenter.currentIndex = i3 - 1;
                        presenter.playCurrent();
                        break;
                    }
                    case MENU_FORWARD: {
                        PlayerPresenter presenter = this.fragment.getPresenter();
                        presenter.resumePosition = 0;
                        // Forward wraps to the start. With 5 episodes, index 4 becomes 0 and index
                        // 2 becomes 3.
                        presenter.currentIndex = presenter.currentIndex != presenter.episodes.size() + (-1) ? presenter.currentIndex + 1 : 0;
                        presenter.playCurrent();
                        break;
                    }
                    case MENU_BOOKMARK: {
                        PlayerPresenter presenter = this.fragment.getPresenter();
                        // Playback is paused and recorded as PAUSED before either branch below
                        // runs.
                        presenter.getViewState().pause();
                        presenter.playbackStatus = PlayerStatus.PAUSED;
                        UserSession userSession = presenter.userSession;
                        if (userSession == null) {
                            NullChecks.throwUninitialized("userSession");
                            throw null;
                        }
                        // Subscribed users have the playlists for episodeId delivered to a mode-0
                        // PresenterCallback. Everyone else is sent a SubscriptionScreen through
                        // the router.
                        if (userSession.isSubscribed()) {
                            PlaylistsManager playlistsManager = presenter.playlistsManager;
                            if (playlistsManager != null) {
                                playlistsManager.getEpisodesPlaylists().forEpisode(presenter.episodeId).subscribe(new PresenterCallback(presenter, 0), Defaults.errorHandler);
                                break;
                            } else {
                                NullChecks.throwUninitialized("playlistsManager");
                                throw null;
                            }
                        }
                        EventDispatcher eventDispatcher = presenter.router;
                        if (eventDispatcher != null) {
                            eventDispatcher.sendSingle(new SubscriptionScreen());
                            break;
                        } else {
                            NullChecks.throwUninitialized("router");
                            throw null;
                        }
                    }
                    case MENU_PLAY: {
                        PlayerPresenter presenter = this.fragment.getPresenter();
                        // MENU_PLAY and MENU_PAUSE share this toggle. Ordinal 2 pauses and stores
                        // PAUSED. Ordinal 3 calls play but leaves playbackStatus unchanged. Any
                        // other ordinal does nothing.
                        int iOrdinal = presenter.playbackStatus.ordinal();
                        if (iOrdinal == 2) {
                            presenter.getViewState().pause();
                            presenter.playbackStatus = PlayerStatus.PAUSED;
                        } else if (iOrdinal == 3) {
                            presenter.getViewState().play();
                        }
                        break;
                    }
                    case MENU_PAUSE: {
                        PlayerPresenter presenter = this.fragment.getPresenter();
                        int iOrdinal2 = presenter.playbackStatus.ordinal();
                        if (iOrdinal2 == 2) {
                            presenter.getViewState().pause();
                            presenter.playbackStatus = PlayerStatus.PAUSED;
                        } else if (iOrdinal2 == 3) {
                            presenter.getViewState().play();
                        }
                        break;
                    }
                    default:
                        // Any other menu type throws HttpException(6) through the helper.
                        Log2.throwUnexpectedCase();
                        break;
                }
                return;
            default:
                PlaylistChooseItem playlistChooseItem = (PlaylistChooseItem) obj;
                switch (playlistChooseItem.getType()) {
                    case ADD: {
                        PlayerPresenter presenter = this.fragment.getPresenter();
                        presenter.getViewState().hideControls();
                        presenter.getViewState().hidePlaylistChoose();
                        presenter.getViewState().showPlaylistCreate();
                        // The chooser and controls are hidden, the create panel is shown, and
                        // panelState records PLAYLIST_CREATE.
                        presenter.panelState = PlaybackState.PLAYLIST_CREATE;
                        break;
                    }
                    default:
                        // Every non-ADD item passes its title to addToPlaylist.
                        this.fragment.getPresenter().addToPlaylist(playlistChooseItem.getTitle());
                        break;
                }
                return;
        }
    }
}
