/*
 * Serves several profile-screen dialogs from one class, with actionType, fixed at construction,
 * choosing what a click does. Some types only store the clicked index on the fragment. Others use
 * the fragment's presenter to log out, hide a confirmation, clear account data or wipe local data.
 */
package unnamed;

import android.content.DialogInterface;

import ru.quavotia.mult.mobile.presenter.profile.ProfilePresenter;
import ru.quavotia.mult.mobile.ui.fragment.profile.ProfileFragment;
import ru.quavotia.mult.model.PlaylistsManager;
import ru.quavotia.mult.model.download.DownloadsManager;
import ru.quavotia.mult.model.repo.EpisodesRepo;
import ru.quavotia.mult.model.repo.MoviesRepo;

public final class ProfileDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * 0, 5, 6 and any unlisted value store the index; 1 to 4, 7 and 8 ignore it.
     */
    public final int actionType;
    public final ProfileFragment fragment;

    public ProfileDialogClickListener(ProfileFragment profileFragment, int actionType) {
        this.actionType = actionType;
        this.fragment = profileFragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int selectedIndex) {
        int actionType = this.actionType;
        ProfileFragment fragment = this.fragment;
        switch (actionType) {
            case 0:
                fragment.selectedIndex = selectedIndex;
                break;
            case 1:
                {
                    ProfileFragmentCompanion companion = ProfileFragment.Companion;
                    // Types 1 and 3 both end in the same presenter logout call.
                    fragment.getPresenter().logout2();
                    break;
                }
            case 2:
                {
                    ProfileFragmentCompanion companion = ProfileFragment.Companion;
                    fragment.getPresenter().getViewState().hideLogoutConfirmation();
                    break;
                }
            case 3:
                {
                    ProfileFragmentCompanion companion = ProfileFragment.Companion;
                    fragment.getPresenter().logout2();
                    break;
                }
            case 4:
                {
                    ProfileFragmentCompanion companion = ProfileFragment.Companion;
                    ProfilePresenter profilePresenter4 = fragment.getPresenter();
                    // Loading is shown before the clear starts. Results arrive on the presenter's
                    // scheduler, going to ProfileAction built with 2 on success or to
                    // ProfileErrorHandler built with 1 on error.
                    profilePresenter4.getViewState().showLoading();
                    profilePresenter4.getUserSession().clearAccountData()
                            .observeOn(profilePresenter4.scheduler)
                            .subscribe(new ProfileAction(profilePresenter4, 2), new ProfileErrorHandler(profilePresenter4, 1));
                    break;
                }
            case 5:
                fragment.selectedIndex = selectedIndex;
                break;
            case 6:
                fragment.selectedIndex = selectedIndex;
                break;
            case 7:
                {
                    ProfileFragmentCompanion companion = ProfileFragment.Companion;
                    ProfilePresenter profilePresenter7 = fragment.getPresenter();
                    // Clears history, downloads and playlists, then reads bookmarks and hides the
                    // clear-data confirmation, in that order. Each field is checked just before
                    // use, so a missing one stops the chain after the earlier clears have already
                    // run.
                    EpisodesRepo episodesRepo = profilePresenter7.episodesRepo;
                    if (episodesRepo != null) {
                        episodesRepo.clearHistory();
                        DownloadsManager downloadsManager = profilePresenter7.downloadsManager;
                        if (downloadsManager != null) {
                            downloadsManager.clear();
                            PlaylistsManager playlistsManager = profilePresenter7.playlistsManager;
                            if (playlistsManager != null) {
                                playlistsManager.clear().execute();
                                MoviesRepo moviesRepo = profilePresenter7.moviesRepo;
                                if (moviesRepo != null) {
                                    // Bookmarks go to ProfileResultConsumer built with 0, and
                                    // errors go to the shared default handler.
                                    moviesRepo.getBookmarks()
                                            .consume(new ProfileResultConsumer(profilePresenter7, 0), DefaultCallbacks.defaultErrorHandler);
                                    profilePresenter7.getViewState().hideClearDataConfirmation();
                                } else {
                                    // The throw null after this call ends the branch with an
                                    // exception whatever the helper returns, so no later step runs
                                    // without the field.
                                    LateinitChecks.throwUninitialized("moviesRepo");
                                    throw null;
                                }
                            } else {
                                LateinitChecks.throwUninitialized("playlistsManager");
                                throw null;
                            }
                        } else {
                            LateinitChecks.throwUninitialized("downloadsManager");
                            throw null;
                        }
                    } else {
                        LateinitChecks.throwUninitialized("episodesRepo");
                        throw null;
                    }
                    break;
                }
            case 8:
                {
                    ProfileFragmentCompanion companion = ProfileFragment.Companion;
                    // Type 8 only hides the clear-data confirmation and touches no data.
                    fragment.getPresenter().getViewState().hideClearDataConfirmation();
                    break;
                }
            default:
                fragment.selectedIndex = selectedIndex;
                break;
        }
    }
}
