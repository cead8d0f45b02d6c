/*
 * Bundles unrelated callbacks behind one class: each implemented interface gets its own method,
 * and each method casts the shared param field to the object that role needs, such as a
 * RecyclerView, a layout manager, a parse buffer, a Messenger, a stream or a presenter. The kind
 * field is set once at construction. Only the one-argument constructor, which builds param itself,
 * and accept, which switches on it to pick a presenter or fragment reaction, read kind. Callers
 * must pair kind and param with the method they call, because a mismatched param fails only when
 * the cast runs, with ClassCastException.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.support.v4.media.MediaBrowserCompat$MediaItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.io.ObjectInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Optional;
import java.util.regex.Pattern;

import ru.quavotia.mult.mobile.presenter.MyBookmarksPresenter;
import ru.quavotia.mult.mobile.presenter.NotSubscribedPresenter;
import ru.quavotia.mult.mobile.presenter.OfferPresenter;
import ru.quavotia.mult.mobile.presenter.PlaylistEpisodeChoosePresenter;
import ru.quavotia.mult.mobile.presenter.PlaylistEpisodeCreatePresenter;
import ru.quavotia.mult.mobile.presenter.PlaylistEpisodesPresenter;
import ru.quavotia.mult.mobile.presenter.PlaylistTrackChoosePresenter;
import ru.quavotia.mult.mobile.presenter.PlaylistTrackCreatePresenter;
import ru.quavotia.mult.mobile.presenter.PurchaseCancelPollPresenter;
import ru.quavotia.mult.mobile.presenter.PurchaseCancelPurchasePresenter;
import ru.quavotia.mult.mobile.presenter.PurchaseCancelSecondPresenter;
import ru.quavotia.mult.mobile.presenter.profile.ProfileAboutPresenter;
import ru.quavotia.mult.mobile.presenter.profile.ProfileDetailsPresenter;
import ru.quavotia.mult.mobile.presenter.profile.ProfileRegPresenter;
import ru.quavotia.mult.mobile.presenter.rate.RatePresenter;
import ru.quavotia.mult.mobile.ui.fragment.NotSubscribedFragment;
import ru.quavotia.mult.mobile.ui.fragment.PlaylistEpisodeChooseFragment;
import ru.quavotia.mult.mobile.ui.fragment.PlaylistEpisodeCreateFragment;
import ru.quavotia.mult.mobile.ui.fragment.PlaylistTrackCreateFragment;
import ru.quavotia.mult.mobile.ui.fragment.PurchaseCancelPollFragment;
import ru.quavotia.mult.mobile.ui.fragment.PurchaseCancelPurchaseFragment;
import ru.quavotia.mult.mobile.ui.fragment.profile.ProfileAboutFragment;
import ru.quavotia.mult.mobile.view.OfferView;
import ru.quavotia.mult.mobile.view.PlaylistCreateView;
import ru.quavotia.mult.model.PlaylistsManager;
import ru.quavotia.mult.model.UserSession;
import ru.quavotia.mult.model.entity.Episode;
import ru.quavotia.mult.model.entity.EpisodesPlaylist;
import ru.quavotia.mult.model.entity.Movie;
import ru.quavotia.mult.model.entity.TracksPlaylist;
import ru.quavotia.mult.model.i18n.StringHolder;
import ru.quavotia.mult.model.purchases.local.MultPurchase;
import ru.quavotia.mult.model.repo.AboutRepo;
import ru.quavotia.mult.model.repo.MoviesRepo;
import ru.quavotia.mult.model.repo.MusicRepo;
import ru.quavotia.mult.tv.presenter.MoviePresenter;

public final class ActionDispatcher implements he0, m55, hj3, v24, kf0, km1, px0, up5
{
    /**
     * Selects the behaviour in accept and the default param in the one-argument constructor. It is
     * final, so one instance keeps a single role for its lifetime.
     */
    public final int kind;
    /**
     * The single target object shared by every method. Its runtime type must match the method
     * being called, because each method casts it without checking.
     */
    public Object param;

    /**
     * Splits one fling value into an X or a Y velocity. When recyclerView.n.f() is true the value
     * goes to Y; otherwise, when n.e() is true, it goes to X. With f = 1200.7 and n.f() true this
     * gives velocityX = 0 and velocityY = 1200, since the cast truncates. If f() and e() are both
     * true, f() is checked first, so Y wins.
     */
    @Override
    public boolean b(float f) {
        RecyclerView recyclerView = (RecyclerView) this.param;
        int velocityY;
        int velocityX = 0;
        if (recyclerView.n.f()) {
            velocityY = (int) f;
        } else if (recyclerView.n.e()) {
            velocityX = (int) f;
            velocityY = 0;
        } else {
            velocityY = 0;
        }
        // If neither flag is set, or the truncated value is 0, this returns false without calling
        // v0 or J.
        if (velocityX == 0 && velocityY == 0) {
            return false;
        }
        recyclerView.v0();
        return recyclerView.J(velocityX, velocityY, 0, Integer.MAX_VALUE);
    }

    /**
     * Returns the negated w0 or v0 field of the RecyclerView, chosen by the same f()/e() order as
     * b. It returns 0 when neither flag holds.
     */
    @Override
    public float c() {
        RecyclerView recyclerView = (RecyclerView) this.param;
        if (recyclerView.n.f()) {
            return -recyclerView.w0;
        }
        if (recyclerView.n.e()) {
            return -recyclerView.v0;
        }
        return 0.0f;
    }

    @Override
    public int e() {
        // Subtracts K() from the layout manager's n field. Both values come from param, so this
        // needs a c84 set as param.
        c84 layoutManager = (c84) this.param;
        return layoutManager.n - layoutManager.K();
    }

    @Override
    public void h() {
        ((RecyclerView) this.param).v0();
    }

    @Override
    public int d() {
        return ((c84) param).J();
    }

    @Override
    public View f(int i) {
        return ((c84) this.param).w(i);
    }

    /**
     * The view's layout params must be a d84, or the cast throws ClassCastException. The left
     * margin is subtracted so the result lies outside the margin, not at the view's own edge.
     */
    @Override
    public int a(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (d84) view.getLayoutParams();
        return ((c84)param).C(view) - layoutParams.leftMargin;
    }

    /**
     * This mirrors a: the right margin is added to F(view). The layout params again must be a d84.
     */
    @Override
    public int g(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (d84) view.getLayoutParams();
        return ((c84) this.param).F(view) + layoutParams.rightMargin;
    }

    /**
     * Returns a new ResultHolder on each call, built around a fresh PlatformLogger and with its
     * state preset to 3. Callers therefore never share an instance.
     */
    @Override
    public Object get() {
        PlatformLogger logger = new PlatformLogger(19);
        ResultHolder resultHolder = new ResultHolder(logger);
        resultHolder.state = 3;
        return resultHolder;
    }

    /**
     * Parses the bytes in [i, i + size) as a sequence of top-level boxes. Each box's first value
     * is used as its size and its second as its type, and each header is taken as 8 bytes. Cue
     * boxes are turned into cue objects, and all other boxes are skipped by their size. After the
     * loop, all cues found are passed to imageStats as one yi0. That list is empty if no cue box
     * appears.
     */
    @Override
    public void v(byte[] bytes, int i, int size, l55 options, ge0 imageStats) {
        jo3 parsableBytes = (jo3) this.param;
        parsableBytes.L(size + i, bytes);
        parsableBytes.N(i);
        ArrayList arrayList = new ArrayList();
        while (parsableBytes.a() > 0) {
            // Requires at least 8 bytes before reading a header. k10.g receives a false condition
            // together with the message when the data ends mid-header.
            k10.g("Incomplete Mp4Webvtt Top Level box header found.", parsableBytes.a() >= 8);
            int boxSize = parsableBytes.m();
            // 'vttc' cue box
            if (parsableBytes.m() == 1987343459) {
                // Tracks how many bytes of child boxes remain inside this cue box. For a cue box
                // of size 40 that holds one text child of size 32: remaining starts at 32, the
                // child's payloadSize is 24, and remaining becomes 32 - 8 - 24 = 0, which ends the
                // loop.
                int remaining = boxSize - 8;
                ui0 cueText = null;
                CharSequence charSequence = null;
                while (remaining > 0) {
                    k10.g("Incomplete vtt cue box header found.", remaining >= 8);
                    int cueBoxSize = parsableBytes.m();
                    int cueBoxType = parsableBytes.m();
                    int afterHeader = remaining - 8;
                    int payloadSize = cueBoxSize - 8;
                    byte[] data = parsableBytes.a_2;
                    int position = parsableBytes.b;
                    String ignored = tm5.a_2;
                    // Each child's payload is decoded as UTF-8 text at the current position before
                    // the position moves past it. Both the settings and the text children are
                    // handled as strings.
                    String payload = new String(data, position, payloadSize, StandardCharsets.UTF_8);
                    parsableBytes.O(payloadSize);
                    remaining = afterHeader - payloadSize;
                    // 'sttg' settings box
                    if (cueBoxType == 1937011815) {
                        fu5 webvttCueInfoBuilder = new fu5();
                        gu5.e(payload, webvttCueInfoBuilder);
                        cueText = webvttCueInfoBuilder.a();
                    // 'payl' text box
                    } else if (cueBoxType == 1885436268) {
                        charSequence = gu5.f(null, payload.trim(), Collections.EMPTY_LIST);
                    }
                }
                // A cue box with no text child still yields a cue, with empty text.
                if (charSequence == null) {
                    charSequence = "";
                }
                vi0 cue;
                // When a settings child was seen, its builder keeps those settings and only the
                // text is filled in. Otherwise a default builder carries just the text.
                if (cueText != null) {
                    cueText.a = charSequence;
                    cueText.b = null;
                    cue = cueText.a();
                } else {
                    Pattern pattern = gu5.a;
                    fu5 cueBuilder = new fu5();
                    cueBuilder.c = charSequence;
                    cue = cueBuilder.a().a();
                }
                arrayList.add(cue);
            } else {
                parsableBytes.O(boxSize - 8);
            }
        }
        imageStats.accept(new yi0(-9223372036854775807L, -9223372036854775807L, arrayList));
    }

    @Override
    public Object q(Object obj) {
        se4 client = (se4) obj;
        return Optional.ofNullable(((kf0) param).q(client));
    }

    /**
     * Packs the media id, the options and the item list into a Bundle and sends it through the
     * Messenger in param, with what = 3 and arg1 = 2. The notify-children options key is always
     * written as null. The item list key is omitted entirely when list is null. A failed send
     * surfaces as RemoteException.
     */
    public void i(String mediaId, List list, Bundle options) throws RemoteException {
        Bundle data = new Bundle();
        data.putString("data_media_item_id", mediaId);
        data.putBundle("data_options", options);
        data.putBundle("data_notify_children_changed_options", null);
        if (list != null) {
            data.putParcelableArrayList("data_media_item_list", op1.k(list, MediaBrowserCompat$MediaItem.CREATOR));
        }
        Message message = Message.obtain();
        message.what = 3;
        message.arg1 = 2;
        message.setData(data);
        ((Messenger) this.param).send(message);
    }

    /**
     * Reads the next object from the ObjectInputStream in param. Any failure is reported and
     * turned into a null return, so callers must handle null. A ClassNotFoundException goes to
     * nz3.s with its message; every other exception goes to PlatformLogger.handleException.
     */
    @Override
    public Object newInstance() {
        try {
            return ((ObjectInputStream) param).readObject();
        } catch (ClassNotFoundException e) {
            nz3.s(e.getMessage(), "ClassNotFoundException: ");
        } catch (Exception exception) {
            PlatformLogger.handleException(exception);
        }
        return null;
    }

    /**
     * Builds param from kind: kind 4 gets a new jo3, which v parses into; kind 28 gets an empty
     * LinkedHashSet; any other kind gets a DequeRecycler built with 500L.
     */
    public ActionDispatcher(int kind) {
        this.kind = kind;
        switch (kind) {
            case 4:
                this.param = new jo3();
                break;
            case 28:
                param = new LinkedHashSet();
                break;
            default:
                param = new DequeRecycler(500L);
        }
    }

    /**
     * Leaves param null, so it must be assigned before any method that casts it is called.
     */
    public ActionDispatcher(int kind, boolean flag) {
        this.kind = kind;
    }

    public ActionDispatcher(int kind, Object param) {
        this.kind = kind;
        this.param = param;
    }

    /**
     * Switches on kind to decide how param reacts to value. Some cases ignore value, and others
     * cast it to a StringHolder, an Episode or a Throwable. In each branch, a required dependency
     * that is null reaches c32.x with the field's name and then throw null. Such a call therefore
     * never returns normally and instead ends in NullPointerException.
     */
    @Override
    public void accept(Object value) {
        switch (kind) {
            case 3:
                MoviePresenter presenter = (MoviePresenter)param;
                presenter.getViewState().hideLoading();
                // The episodes are pushed to the view before isLoading is cleared.
                presenter.getViewState().updateEpisodesList(presenter.episodes);
                presenter.isLoading = false;
                break;
            case 5:
                StringHolder strings = (StringHolder) value;
                MyBookmarksPresenter presenter2 = (MyBookmarksPresenter) param;
                presenter2.getViewState().init(strings);
                presenter2.getViewState().setAlbumsLabel(strings.getMy_bookmarks_albums());
                presenter2.getViewState().setMoviesLabel(strings.getMy_bookmarks_movies());
                MoviesRepo bookmarksRepo = presenter2.moviesRepo;
                if (bookmarksRepo == null) {
                    c32.x("moviesRepo");
                    throw null;
                }
                ju4<List<Movie>> single = bookmarksRepo.getBookmarks();
                MoviesRepo moviesRepo = presenter2.moviesRepo;
                if (moviesRepo != null) {
                    // Chains bookmarked movies with hidden movies, then combines that with the
                    // music bookmarks. The combined result is handed, on the presenter's
                    // uiScheduler, to DispatchingHandler(29, presenter2), and errors go to
                    // ThemeErrorHandler.INSTANCE. moviesRepo is checked again here because it is
                    // read a second time.
                    su4 observable = BaseKey.zip(single, moviesRepo.getHidden()).f(TaskDispatcher.KIND_22);
                    MusicRepo musicRepo = presenter2.musicRepo;
                    if (musicRepo != null) {
                        BaseKey.zip(observable, musicRepo.getBookmarks()).g(presenter2.uiScheduler).k(new DispatchingHandler(29, presenter2), ThemeErrorHandler.INSTANCE);
                        break;
                    } else {
                        c32.x("musicRepo");
                        throw null;
                    }
                } else {
                    c32.x("moviesRepo");
                    throw null;
                }
            case 6:
                NotSubscribedPresenter notSubscribedPresenter = ((NotSubscribedFragment) param).presenter;
                if (notSubscribedPresenter != null) {
                    notSubscribedPresenter.openSubscription();
                    break;
                } else {
                    c32.x("presenter");
                    throw null;
                }
            case 8:
                ((OfferView) ((OfferPresenter) this.param).getViewState()).setCounterText((String) value);
                break;
            case 11:
                PlaylistEpisodeChoosePresenter presenter3 = ((PlaylistEpisodeChooseFragment) param).presenterEpisode;
                if (presenter3 != null) {
                    presenter3.getRouter().f(new PlaylistEpisodeScreen(presenter3.episode, presenter3.stateHolder));
                    break;
                } else {
                    c32.x("presenterEpisode");
                    throw null;
                }
            case 12:
                PlaylistEpisodeCreatePresenter presenter4 = ((PlaylistEpisodeCreateFragment)param).presenterEpisode;
                if (presenter4 != null) {
                    PlaylistsManager playlistsManager = presenter4.playlistsManager;
                    if (playlistsManager == null) {
                        c32.x("playlistsManager");
                        throw null;
                    }
                    ju4<List<EpisodesPlaylist>> episodesPlaylists = playlistsManager.getEpisodesPlaylists();
                    cj4 scheduler = presenter4.uiScheduler;
                    if (scheduler != null) {
                        // The loaded episode playlists go to PlaylistValidator(16, presenter4) on
                        // the UI scheduler, with gk5.d_2 as the error consumer.
                        episodesPlaylists.g(scheduler).k(new PlaylistValidator(16, presenter4), gk5.d_2);
                        break;
                    } else {
                        c32.x("uiScheduler");
                        throw null;
                    }
                } else {
                    c32.x("presenterEpisode");
                    throw null;
                }
            case 13:
                Episode episode = (Episode) value;
                PlaylistEpisodesPresenter presenter5 = (PlaylistEpisodesPresenter) param;
                EpisodesPlaylist episodesPlaylist = presenter5.playlist;
                Object obj;
                // Looks for the first playlist episode whose id c32.a matches the incoming
                // episode's id. If none matches, the update is dropped.
                Iterator it = episodesPlaylist.getEpisodes().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    } else {
                        obj = it.next();
                        if (c32.a(((Episode) obj).getId(), episode.getId())) {
                            break;
                        }
                    }
                }
                Episode episode2 = (Episode) obj;
                if (episode2 != null) {
                    // The index is taken before the download fields are copied onto the existing
                    // instance. UpdateTask then refreshes that one position on the UI scheduler
                    // rather than the whole list.
                    int indexOf = episodesPlaylist.getEpisodes().indexOf(episode2);
                    episode2.setDownloadProgress(episode.getDownloadProgress());
                    episode2.setLocalPath(episode.getLocalPath());
                    episode2.setLocalDir(episode.getLocalDir());
                    episode2.setDownloading(episode.isDownloading());
                    presenter5.uiScheduler.c(new UpdateTask(indexOf, 5, presenter5));
                    break;
                }
                break;
            case 15:
                PlaylistTrackCreateFragment fragment = (PlaylistTrackCreateFragment)param;
                PlaylistTrackCreatePresenter presenter6 = (PlaylistTrackCreatePresenter) fragment.presenterDelegate.getValue(fragment, PlaylistTrackCreateFragment.PROPERTIES[0]);
                String name = String.valueOf(fragment.getBinding().nameField.getText());
                // A name whose o35.h0 form is empty, such as "", shows the too-short message and
                // loads no playlists. Any other name is passed with the loaded track playlists to
                // Dispatcher(presenter6, 15, name).
                if (o35.h0(name).toString().length() == 0) {
                    PlaylistCreateView viewState = presenter6.getViewState();
                    StringHolder stringHolder = presenter6.stringHolder;
                    if (stringHolder != null) {
                        viewState.showMessage(stringHolder.getPlaylist_name_is_too_short());
                        break;
                    } else {
                        c32.x("stringHolder");
                        throw null;
                    }
                } else {
                    PlaylistsManager tracksManager = presenter6.playlistsManager;
                    if (tracksManager == null) {
                        c32.x("playlistsManager");
                        throw null;
                    }
                    ju4<List<TracksPlaylist>> tracksPlaylists = tracksManager.getTracksPlaylists();
                    cj4 scheduler2 = presenter6.uiScheduler;
                    if (scheduler2 != null) {
                        tracksPlaylists.g(scheduler2).k(new Dispatcher(presenter6, 15, name), gk5.d_2);
                        break;
                    } else {
                        c32.x("uiScheduler");
                        throw null;
                    }
                }
            case 16:
                ProfileAboutFragment fragment2 = (ProfileAboutFragment) this.param;
                BindingFactory factory = ProfileAboutFragment.bindingFactory;
                // value is not used. Each call opens the fixed address in a VIEW intent.
                fragment2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://cartoon-app.example/")));
                break;
            case 17:
                StringHolder stringHolder2 = (StringHolder) value;
                ProfileAboutPresenter presenter8 = (ProfileAboutPresenter) this.param;
                AboutRepo aboutRepo = presenter8.aboutRepo;
                if (aboutRepo == null) {
                    c32.x("aboutRepo");
                    throw null;
                }
                // The privacy data goes through jj4.c and then the presenter's scheduler, and
                // arrives at Dispatcher(presenter8, 16, stringHolder2) together with the strings
                // that triggered it.
                aboutRepo.getPrivacy().n(jj4.c).g(presenter8.scheduler).k(new Dispatcher(presenter8, 16, stringHolder2), ErrorHandlers.ERROR_CONSUMER);
                break;
            case 18:
                StringHolder stringHolder3 = (StringHolder) value;
                ProfileDetailsPresenter presenter9 = (ProfileDetailsPresenter) this.param;
                presenter9.getViewState().init(stringHolder3);
                String subscription_promo1 = stringHolder3.getSubscription_promo1();
                // A promo string for which w35.G reports "?" or "%" is treated as absent, and its
                // slot is hidden instead of shown. The same rule repeats for all four promos.
                if (w35.G(subscription_promo1, "?", false) || w35.G(subscription_promo1, "%", false)) {
                    subscription_promo1 = null;
                }
                if (subscription_promo1 != null) {
                    presenter9.getViewState().setPromoOneText(subscription_promo1);
                } else {
                    presenter9.getViewState().hidePromoOne();
                }
                String subscription_promo2 = stringHolder3.getSubscription_promo2();
                if (w35.G(subscription_promo2, "?", false) || w35.G(subscription_promo2, "%", false)) {
                    subscription_promo2 = null;
                }
                if (subscription_promo2 != null) {
                    presenter9.getViewState().setPromoTwoText(subscription_promo2);
                } else {
                    presenter9.getViewState().hidePromoTwo();
                }
                String subscription_promo3 = stringHolder3.getSubscription_promo3();
                if (w35.G(subscription_promo3, "?", false) || w35.G(subscription_promo3, "%", false)) {
                    subscription_promo3 = null;
                }
                if (subscription_promo3 != null) {
                    presenter9.getViewState().setPromoThreeText(subscription_promo3);
                } else {
                    presenter9.getViewState().hidePromoThree();
                }
                String subscription_promo4 = stringHolder3.getSubscription_promo4();
                if (w35.G(subscription_promo4, "?", false) || w35.G(subscription_promo4, "%", false)) {
                    subscription_promo4 = null;
                }
                if (subscription_promo4 != null) {
                    presenter9.getViewState().setPromoFourText(subscription_promo4);
                } else {
                    presenter9.getViewState().hidePromoFour();
                }
                // The enter-promocode entry is hidden unless the language c32.a matches "rus". Its
                // text is still set afterwards.
                if (!c32.a(stringHolder3.getLang(), "rus")) {
                    presenter9.getViewState().hideEnterPromocode();
                }
                presenter9.getViewState().setEnterPromocodeText(stringHolder3.getProfile_enter_promocode());
                presenter9.getViewState().setGreeting(stringHolder3.getProfile_greeting());
                UserSession userSession = presenter9.userSession;
                if (userSession != null) {
                    // Subscribed users get the green active button and have the caption and the
                    // restore entry hidden. Free users get the profile button text and the restore
                    // text.
                    if (userSession.isSubscribed()) {
                        presenter9.getViewState().setSubscribedCharacter();
                        presenter9.getViewState().setSubscriptionButtonGreen();
                        presenter9.getViewState().hideCaption();
                        presenter9.getViewState().setSubscriptionButtonText(stringHolder3.getSubscription_active());
                        presenter9.getViewState().hideRestoreSubscription();
                        break;
                    } else {
                        presenter9.getViewState().setFreeCharacter();
                        presenter9.getViewState().setSubscriptionButtonText(stringHolder3.getProfile_button());
                        presenter9.getViewState().setRestoreSubscriptionText(stringHolder3.getProfile_restore_subscription());
                        break;
                    }
                } else {
                    c32.x("userSession");
                    throw null;
                }
            case 19:
                StringHolder stringHolder4 = (StringHolder)value;
                ProfileRegPresenter presenter10 = (ProfileRegPresenter)param;
                AboutRepo aboutRepo2 = presenter10.aboutRepo;
                if (aboutRepo2 == null) {
                    c32.x("aboutRepo");
                    throw null;
                }
                // This follows the same privacy chain as kind 17 but ends at Dispatcher kind 18,
                // with TaskDispatcher.KIND_29 as the error consumer.
                aboutRepo2.getPrivacy().n(jj4.c).g(presenter10.scheduler).k(new Dispatcher(presenter10, 18, stringHolder4), TaskDispatcher.KIND_29);
                break;
            case 20:
                PurchaseCancelPollPresenter presenter11 = ((PurchaseCancelPollFragment) param).getPresenter();
                // All options are cleared before the third is selected, so exactly one stays
                // marked. The data manager call then follows with PurchaseCancelHandler kind 4.
                presenter11.getViewState().deselectOptions();
                presenter11.getViewState().selectThirdOption();
                presenter11.getDataManager().UISingle(new PurchaseCancelHandler(presenter11, 4));
                break;
            case 21:
                PurchaseCancelPurchasePresenter presenter12 = (PurchaseCancelPurchasePresenter) ((PurchaseCancelPurchaseFragment) param).presenterDelegate.getValue((PurchaseCancelPurchaseFragment) param, PurchaseCancelPurchaseFragment.PROPERTIES[0]);
                MultPurchase multPurchase = presenter12.purchase;
                // Nothing happens, and no loading is shown, unless both the purchase and its sku
                // are non-null.
                if (multPurchase != null) {
                    String sku = multPurchase.getSku();
                    if (sku != null) {
                        presenter12.getViewState().showLoading();
                        UserSession session = presenter12.userSession;
                        if (session == null) {
                            c32.x("userSession");
                            throw null;
                        }
                        // The buy request is observed on the UI scheduler. PurchaseSuccessHandler,
                        // PurchaseErrorHandler and PurchaseCompleteHandler each receive the
                        // presenter.
                        new ws2(new kt2(session.buy(sku).a(presenter12.uiScheduler), new PurchaseSuccessHandler(presenter12), gk5.c), 0, new PurchaseErrorHandler(presenter12, 0)).b(new PurchaseCompleteHandler(presenter12, 0), Completion.INSTANCE, gk5.b);
                    }
                }
                break;
            case 22:
                // The throwable is handed to ra5.a.d, and then the router receives a
                // PurchaseCancelEvent.
                ra5.a.d((Throwable) value);
                ((PurchaseCancelPurchasePresenter)param).getRouter().e(new PurchaseCancelEvent());
                break;
            case 23:
                ((PurchaseCancelSecondPresenter)param).getViewState().showLoading();
                break;
            // Every kind not listed above lands here and treats param as a RatePresenter and value
            // as a StringHolder.
            default:
                ((RatePresenter)param).getViewState().init((StringHolder) value);
        }
    }

    /**
     * Sorts a copy of the incoming list with PlaylistTrackComparator kind 1 and returns that copy.
     * The caller's list keeps its order.
     */
    @Override
    public Object apply(Object items) {
        List list = (List) items;
        ArrayList arrayList = new ArrayList((Collection) list);
        kotlin.collections.c.p(arrayList, new PlaylistTrackComparator(((PlaylistTrackChoosePresenter)param), 1));
        return arrayList;
    }
}
