/*
 * Creates and attaches presenters for the app's TV and mobile screens through one presenter-field
 * type whose integer screenIndex picks the screen. The presenter library calls providePresenter to
 * build a presenter for a screen object and bind to store that presenter in the screen's own
 * presenter field. Both methods switch on the same index, so each index pairs exactly one screen
 * class with one presenter class, and any index outside 0 to 28 falls to the themes screen in
 * both. Building a presenter reads constructor inputs from the screen's argument bundle, launch
 * intent or fields, creates it with the main UI scheduler, then fills its remaining fields from
 * the application component's providers.
 */
package unnamed;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

import ru.quavotia.mult.App;
import ru.quavotia.mult.mobile.presenter.NotSubscribedPresenter;
import ru.quavotia.mult.mobile.presenter.OfferPresenter;
import ru.quavotia.mult.mobile.presenter.PlaylistEpisodeChoosePresenter;
import ru.quavotia.mult.mobile.presenter.PlaylistEpisodeCreatePresenter;
import ru.quavotia.mult.mobile.presenter.TextPresenter;
import ru.quavotia.mult.mobile.presenter.ThanksPresenter;
import ru.quavotia.mult.mobile.presenter.ThemeEpisodesPresenter;
import ru.quavotia.mult.mobile.presenter.profile.ProfileAboutPresenter;
import ru.quavotia.mult.mobile.presenter.profile.ProfileDetailsPresenter;
import ru.quavotia.mult.mobile.presenter.profile.ProfilePromocodePresenter;
import ru.quavotia.mult.mobile.presenter.profile.ProfilePromocodeUnauthorizedPresenter;
import ru.quavotia.mult.mobile.presenter.profile.ProfileRegPresenter;
import ru.quavotia.mult.mobile.presenter.profile.ProfileSmsCodePresenter;
import ru.quavotia.mult.mobile.presenter.rate.RatePresenter;
import ru.quavotia.mult.mobile.ui.fragment.NotSubscribedFragment;
import ru.quavotia.mult.mobile.ui.fragment.OfferFragment;
import ru.quavotia.mult.mobile.ui.fragment.PlaylistEpisodeChooseFragment;
import ru.quavotia.mult.mobile.ui.fragment.PlaylistEpisodeCreateFragment;
import ru.quavotia.mult.mobile.ui.fragment.RateFragment;
import ru.quavotia.mult.mobile.ui.fragment.TextFragment;
import ru.quavotia.mult.mobile.ui.fragment.ThanksFragment;
import ru.quavotia.mult.mobile.ui.fragment.ThemeEpisodesFragment;
import ru.quavotia.mult.mobile.ui.fragment.profile.ProfileAboutFragment;
import ru.quavotia.mult.mobile.ui.fragment.profile.ProfileDetailsFragment;
import ru.quavotia.mult.mobile.ui.fragment.profile.ProfilePromocodeFragment;
import ru.quavotia.mult.mobile.ui.fragment.profile.ProfilePromocodeUnauthorizedFragment;
import ru.quavotia.mult.mobile.ui.fragment.profile.ProfileRegFragment;
import ru.quavotia.mult.mobile.ui.fragment.profile.ProfileSmsCodeFragment;
import ru.quavotia.mult.model.IDeepLinks;
import ru.quavotia.mult.model.IParentControl;
import ru.quavotia.mult.model.PlaylistsManager;
import ru.quavotia.mult.model.UserSession;
import ru.quavotia.mult.model.download.DownloadsManager;
import ru.quavotia.mult.model.entity.Episode;
import ru.quavotia.mult.model.entity.EpisodesPlaylist;
import ru.quavotia.mult.model.entity.Theme;
import ru.quavotia.mult.model.i18n.ILocalization;
import ru.quavotia.mult.model.notification.INotificator;
import ru.quavotia.mult.model.purchases.local.MultPurchase;
import ru.quavotia.mult.model.repo.AboutRepo;
import ru.quavotia.mult.model.repo.EpisodesRepo;
import ru.quavotia.mult.model.repo.MainPageRepo;
import ru.quavotia.mult.model.repo.MoviesRepo;
import ru.quavotia.mult.model.repo.MusicRepo;
import ru.quavotia.mult.model.repo.PromoRepo;
import ru.quavotia.mult.model.repo.StreamsPageRepo;
import ru.quavotia.mult.model.settings.SettingsProvider;
import ru.quavotia.mult.model.shared.OfferPromo;
import ru.quavotia.mult.model.update.UpdateManager;
import ru.quavotia.mult.model.webserver.WebServer;
import ru.quavotia.mult.tv.presenter.PlaylistEpisodesPresenter;
import ru.quavotia.mult.tv.presenter.ProfilePresenter;
import ru.quavotia.mult.tv.presenter.SearchPresenter;
import ru.quavotia.mult.tv.presenter.SettingsPresenter;
import ru.quavotia.mult.tv.presenter.SplashPresenter;
import ru.quavotia.mult.tv.presenter.StreamsPresenter;
import ru.quavotia.mult.tv.presenter.SubscriptionPresenter;
import ru.quavotia.mult.tv.presenter.ThemePresenter;
import ru.quavotia.mult.tv.presenter.ThemesPresenter;
import ru.quavotia.mult.tv.ui.activity.SplashActivity;
import ru.quavotia.mult.tv.ui.fragment.PlaylistEpisodesFragment;
import ru.quavotia.mult.tv.ui.fragment.ProfileFragment;
import ru.quavotia.mult.tv.ui.fragment.SearchFragment;
import ru.quavotia.mult.tv.ui.fragment.SettingsFragment;
import ru.quavotia.mult.tv.ui.fragment.StreamsFragment;
import ru.quavotia.mult.tv.ui.fragment.SubscriptionFragment;
import ru.quavotia.mult.tv.ui.fragment.ThemeFragment;
import ru.quavotia.mult.tv.ui.fragment.ThemesFragment;

/**
 * Presenter field shared by many screens; screenIndex selects which screen is bound
 * and which presenter is created for it.
 */
public final class FragmentPresenterField extends PresenterField {
    /**
     * Fixed at construction and read by both bind and providePresenter; a field built with index
     * 5, for example, always creates and binds the mobile playlist-episodes pair, so the screen
     * object passed in later must be of the class that index expects.
     */
    public final int screenIndex;

    /**
     * The two strings and the presenter class go to the base field unchanged and in that order;
     * only the index is kept here, and nothing checks that cls names the same presenter class that
     * providePresenter builds for screenIndex.
     */
    public FragmentPresenterField(int screenIndex, Class cls, String str, String str2) {
        super(str, str2, cls);
        this.screenIndex = screenIndex;
    }

    /**
     * Stores a presenter in the screen's presenter field by casting both arguments to the types
     * for screenIndex. A screen object or presenter of the wrong class throws ClassCastException
     * before anything is assigned, so the presenter handed in must be the one providePresenter
     * returned for the same index. For example, index 2 writes into presenterEpisode on the
     * playlist episode choose screen, while most other screens use a field named presenter.
     */
    @Override
    public final void bind(Object obj, MvpPresenter presenter) {
        // Indexes 4 and 5, 8 and 9, 15 and 16, 18 and 19, 20 and 21, 22 and 23, and 27 and 28 each
        // pair a TV class with a mobile class of the same simple name; the mobile one is written
        // fully qualified because the short name is imported from the TV package.
        switch (this.screenIndex) {
            case 0:
                ((NotSubscribedFragment) obj).presenter = (NotSubscribedPresenter) presenter;
                return;
            case 1:
                ((OfferFragment) obj).presenter = (OfferPresenter) presenter;
                return;
            case 2:
                ((PlaylistEpisodeChooseFragment) obj).presenterEpisode = (PlaylistEpisodeChoosePresenter) presenter;
                return;
            case 3:
                ((PlaylistEpisodeCreateFragment) obj).presenterEpisode = (PlaylistEpisodeCreatePresenter) presenter;
                return;
            case 4:
                ((PlaylistEpisodesFragment) obj).presenter = (PlaylistEpisodesPresenter) presenter;
                return;
            case 5:
                ((ru.quavotia.mult.mobile.ui.fragment.PlaylistEpisodesFragment) obj).presenter = (ru.quavotia.mult.mobile.presenter.PlaylistEpisodesPresenter) presenter;
                return;
            case 6:
                ((ProfileAboutFragment) obj).presenter = (ProfileAboutPresenter) presenter;
                return;
            case 7:
                ((ProfileDetailsFragment) obj).presenter = (ProfileDetailsPresenter) presenter;
                return;
            case 8:
                ((ProfileFragment) obj).presenter = (ProfilePresenter) presenter;
                return;
            case 9:
                ((ru.quavotia.mult.mobile.ui.fragment.profile.ProfileFragment) obj).presenter = (ru.quavotia.mult.mobile.presenter.profile.ProfilePresenter) presenter;
                return;
            case 10:
                ((ProfilePromocodeFragment) obj).presenter = (ProfilePromocodePresenter) presenter;
                return;
            case 11:
                ((ProfilePromocodeUnauthorizedFragment) obj).presenter = (ProfilePromocodeUnauthorizedPresenter) presenter;
                return;
            case 12:
                ((ProfileRegFragment) obj).presenter = (ProfileRegPresenter) presenter;
                return;
            case 13:
                ((ProfileSmsCodeFragment) obj).presenter = (ProfileSmsCodePresenter) presenter;
                return;
            case 14:
                ((RateFragment) obj).presenter = (RatePresenter) presenter;
                return;
            case 15:
                ((SearchFragment) obj).presenter = (SearchPresenter) presenter;
                return;
            case 16:
                ((ru.quavotia.mult.mobile.ui.fragment.SearchFragment) obj).presenter = (ru.quavotia.mult.mobile.presenter.SearchPresenter) presenter;
                return;
            case 17:
                ((SettingsFragment) obj).presenter = (SettingsPresenter) presenter;
                return;
            case 18:
                ((SplashActivity) obj).presenter = (SplashPresenter) presenter;
                return;
            case 19:
                ((ru.quavotia.mult.mobile.ui.activity.SplashActivity) obj).presenter = (ru.quavotia.mult.mobile.presenter.SplashPresenter) presenter;
                return;
            case 20:
                ((StreamsFragment) obj).presenter = (StreamsPresenter) presenter;
                return;
            case 21:
                ((ru.quavotia.mult.mobile.ui.fragment.StreamsFragment) obj).presenter = (ru.quavotia.mult.mobile.presenter.StreamsPresenter) presenter;
                return;
            case 22:
                ((SubscriptionFragment) obj).presenter = (SubscriptionPresenter) presenter;
                return;
            case 23:
                ((ru.quavotia.mult.mobile.ui.fragment.SubscriptionFragment) obj).presenter = (ru.quavotia.mult.mobile.presenter.SubscriptionPresenter) presenter;
                return;
            case 24:
                ((TextFragment) obj).presenter = (TextPresenter) presenter;
                return;
            case 25:
                ((ThanksFragment) obj).presenter = (ThanksPresenter) presenter;
                return;
            case 26:
                ((ThemeEpisodesFragment) obj).presenter = (ThemeEpisodesPresenter) presenter;
                return;
            case 27:
                ((ThemeFragment) obj).presenter = (ThemePresenter) presenter;
                return;
            case 28:
                ((ru.quavotia.mult.mobile.ui.fragment.ThemeFragment) obj).presenter = (ru.quavotia.mult.mobile.presenter.ThemePresenter) presenter;
                return;
            // Reached for index 29 and for every other value not listed above, including
            // negatives; any such index with an object that is not a themes screen throws
            // ClassCastException.
            default:
                ((ThemesFragment) obj).presenter = (ThemesPresenter) presenter;
                return;
        }
    }

    /**
     * Builds a new presenter for the screen object according to screenIndex. Each case first reads
     * the presenter's constructor inputs from the screen, then creates it with the main UI
     * scheduler (except index 3, where the scheduler is injected afterwards), then assigns its
     * remaining fields from the application component's providers. Screens whose required
     * arguments are absent fail here with an exception instead of producing a half-built
     * presenter.
     */
    @Override // moxy.presenter.PresenterField
    public final MvpPresenter providePresenter(Object obj) {
        // Copied into a local once so the switch below reads a single value; the field is final,
        // so this copy cannot differ from it.
        int i = this.screenIndex;
        switch (i) {
            case 0: {
                // requireArguments throws IllegalStateException when the fragment has no argument
                // bundle at all; a bundle without the "tag" key yields null, which the next line
                // turns into NullPointerException.
                String tag = ((NotSubscribedFragment) obj).requireArguments().getString("tag");
                Objects.requireNonNull(tag);
                UiScheduler scheduler = UiSchedulers.main();
                // The tag and scheduler are fixed at construction, while router, localization and
                // analytics are assigned only after the constructor returns, so the presenter
                // cannot use them inside its constructor.
                NotSubscribedPresenter notSubscribedPresenter = new NotSubscribedPresenter(scheduler, tag);
                App app = App.instance;
                AppComponent component = Injector.getInstance().getAppComponent();
                // Each provider get call supplies the dependency for one field; the cast on the
                // result must match the field's declared type or the assignment fails with
                // ClassCastException.
                notSubscribedPresenter.router = (AppRouter) component.routerProvider.get();
                notSubscribedPresenter.localization = (ILocalization) component.localizationProvider.get();
                UserSession userSession = (UserSession) component.userSessionProvider.get();
                notSubscribedPresenter.analytics = (Analytics) component.analyticsProvider.get();
                return notSubscribedPresenter;
            }
            case 1: {
                // The offer promo is fetched with the untyped get, so a non-null value of another
                // class passes the null check and fails only at the cast to OfferPromo two lines
                // down.
                Object promoArgument = ((OfferFragment) obj).requireArguments().get("offerPromo");
                Objects.requireNonNull(promoArgument);
                OfferPromo offerPromo = (OfferPromo) promoArgument;
                UiScheduler scheduler = UiSchedulers.main();
                OfferPresenter offerPresenter = new OfferPresenter(scheduler, offerPromo);
                App app = App.instance;
                AppComponent component = Injector.getInstance().getAppComponent();
                offerPresenter.router = (AppRouter) component.routerProvider.get();
                offerPresenter.localization = (ILocalization) component.localizationProvider.get();
                PromoRepo promoRepo = (PromoRepo) component.promoRepoProvider.get();
                offerPresenter.moviesRepo = (MoviesRepo) component.moviesRepoProvider.get();
                offerPresenter.userSession = (UserSession) component.userSessionProvider.get();
                offerPresenter.analytics = (Analytics) component.analyticsProvider.get();
                return offerPresenter;
            }
            case 2: {
                PlaylistEpisodeChooseFragment playlistEpisodeChooseFragment = (PlaylistEpisodeChooseFragment) obj;
                // A missing "episode" entry fails at requireNonNull; an entry that is not an
                // Episode fails at the cast, before the fragment's addSubject is looked at.
                Serializable episodeArgument = playlistEpisodeChooseFragment.requireArguments().getSerializable("episode");
                Objects.requireNonNull(episodeArgument);
                Episode episode = (Episode) episodeArgument;
                UiScheduler scheduler = UiSchedulers.main();
                AddSubject addSubject = playlistEpisodeChooseFragment.addSubject;
                // The fragment's addSubject must be set before the presenter is requested; a null
                // value never reaches the constructor, and throw null ends the branch with
                // NullPointerException even if the preceding call returns normally.
                if (addSubject == null) {
                    LateinitChecks.throwUninitialized("addSubject");
                    throw null;
                }
                PlaylistEpisodeChoosePresenter playlistEpisodeChoosePresenter = new PlaylistEpisodeChoosePresenter(scheduler, episode, addSubject);
                App app = App.instance;
                AppComponent component = Injector.getInstance().getAppComponent();
                playlistEpisodeChoosePresenter.router = (AppRouter) component.routerProvider.get();
                playlistEpisodeChoosePresenter.localization = (ILocalization) component.localizationProvider.get();
                playlistEpisodeChoosePresenter.playlistsManager = (PlaylistsManager) component.playlistsManagerProvider.get();
                return playlistEpisodeChoosePresenter;
            }
            case 3: {
                PlaylistEpisodeCreateFragment playlistEpisodeCreateFragment = (PlaylistEpisodeCreateFragment) obj;
                // Reads the episode the same way as index 2, with the same failure order: missing
                // arguments, then missing entry, then wrong type.
                Serializable episodeArgument = playlistEpisodeCreateFragment.requireArguments().getSerializable("episode");
                Objects.requireNonNull(episodeArgument);
                Episode episode = (Episode) episodeArgument;
                AddSubject addSubject = playlistEpisodeCreateFragment.addSubject;
                // Same precondition as index 2: the create screen's addSubject must already be set
                // when this presenter is built.
                if (addSubject == null) {
                    LateinitChecks.throwUninitialized("addSubject");
                    throw null;
                }
                // This constructor takes no scheduler; it is assigned from schedulerProvider just
                // after construction, so this presenter uses the component's scheduler rather than
                // UiSchedulers.main as the other cases do.
                PlaylistEpisodeCreatePresenter playlistEpisodeCreatePresenter = new PlaylistEpisodeCreatePresenter(episode, addSubject);
                App app = App.instance;
                AppComponent component = Injector.getInstance().getAppComponent();
                playlistEpisodeCreatePresenter.scheduler = (UiScheduler) component.schedulerProvider.get();
                playlistEpisodeCreatePresenter.router = (AppRouter) component.routerProvider.get();
                playlistEpisodeCreatePresenter.playlistsManager = (PlaylistsManager) component.playlistsManagerProvider.get();
                playlistEpisodeCreatePresenter.localization = (ILocalization) component.localizationProvider.get();
                playlistEpisodeCreatePresenter.analytics = (Analytics) component.analyticsProvider.get();
                return playlistEpisodeCreatePresenter;
            }
            case 4: {
                // Held as a plain Fragment after the cast because only requireArguments is needed
                // from it.
                Fragment playlistEpisodesFragment = (PlaylistEpisodesFragment) obj;
                UiScheduler scheduler = UiSchedulers.main();
                // The scheduler is obtained before the playlist is read, so a missing playlist
                // still throws only at requireNonNull below; the ordering has no effect on the
                // result.
                Object playlistArgument = playlistEpisodesFragment.requireArguments().get("playlist");
                Objects.requireNonNull(playlistArgument);
                EpisodesPlaylist playlist = (EpisodesPlaylist) playlistArgument;
                PlaylistEpisodesPresenter playlistEpisodesPresenter = new PlaylistEpisodesPresenter(scheduler, playlist);
                App app = App.instance;
                AppComponent component = Injector.getInstance().getAppComponent();
                playlistEpisodesPresenter.localization = (ILocalization) component.localizationProvider.get();
                MoviesRepo moviesRepo = (MoviesRepo) component.moviesRepoProvider.get();
                playlistEpisodesPresenter.playlistsManager = (PlaylistsManager) component.playlistsManagerProvider.get();
                playlistEpisodesPresenter.router = (AppRouter) component.routerProvider.get();
                // The TV screens (indexes 4, 8, 17, 20 and 22) receive an eventDispatcher here,
                // while their mobile counterparts are given analytics instead.
                playlistEpisodesPresenter.eventDispatcher = (EventDispatcher) component.eventDispatcherProvider.get();
                return playlistEpisodesPresenter;
            }
            case 5: {
                // Unlike index 4, missing arguments do not throw here; a null bundle leaves
                // playlistArgument null, and the requireNonNull below turns that into
                // NullPointerException instead of IllegalStateException.
                Bundle arguments = ((ru.quavotia.mult.mobile.ui.fragment.PlaylistEpisodesFragment) obj).getArguments();
                Serializable playlistArgument = null;
                if (arguments != null) {
                    playlistArgument = arguments.getSerializable("playlist");
                }
                Objects.requireNonNull(playlistArgument);
                // getSerializable returns the stored object, so a value that is not an
                // EpisodesPlaylist throws ClassCastException at this cast.
                EpisodesPlaylist playlist = (EpisodesPlaylist) playlistArgument;
                UiScheduler scheduler = UiSchedulers.main();
                ru.quavotia.mult.mobile.presenter.PlaylistEpisodesPresenter playlistEpisodesPresenter = new ru.quavotia.mult.mobile.presenter.PlaylistEpisodesPresenter(scheduler, playlist);
                App app = App.instance;
                AppComponent component = Injector.getInstance().getAppComponent();
                EpisodesRepo episodesRepo = (EpisodesRepo) component.episodesRepoProvider.get();
                playlistEpisodesPresenter.router = (AppRouter) component.routerProvider.get();
                playlistEpisodesPresenter.localization = (ILocalization) component.localizationProvider.get();
                playlistEpisodesPresenter.downloadsManager = (DownloadsManager) component.downloadsManagerProvider.get();
                playlistEpisodesPresenter.playlistsManager = (PlaylistsManager) component.playlistsManagerProvider.get();
                playlistEpisodesPresenter.userSession = (UserSession) component.userSessionProvider.get();
                playlistEpisodesPresenter.analytics = (Analytics) component.analyticsProvider.get();
                // Mobile playback screens also receive the shared media state holder; the TV
                // playlist screen at index 4 is built without one.
                playlistEpisodesPresenter.mediaState = (MediaStateHolder) component.mediaStateProvider.get();
                return playlistEpisodesPresenter;
            }
            case 6: {
                UiScheduler scheduler = UiSchedulers.main();
                // Indexes 6 to 11, 14 to 17 and 20 to 23 need no screen input: only the main
                // scheduler goes to the constructor, and the screen object is not cast or read at
                // all.
                ProfileAboutPresenter profileAboutPresenter = new ProfileAboutPresenter(scheduler);
                App app = App.instance;
                AppComponent component = Injector.getInstance().getAppComponent();
                profileAboutPresenter.router = (AppRouter) component.routerProvider.get();
                profileAboutPresenter.localization = (ILocalization) component.localizationProvider.get();
                profileAboutPresenter.aboutRepo = (AboutRepo) component.aboutRepoProvider.get();
                Analytics analytics = (Analytics) component.analyticsProvider.get();
                return profileAboutPresenter;
            }
            case 7: {
                UiScheduler scheduler = UiSchedulers.main();
                ProfileDetailsPresenter profileDetailsPresenter = new ProfileDetailsPresenter(scheduler);
                App app = App.instance;
                AppComponent component = Injector.getInstance().getAppComponent();
                profileDetailsPresenter.router = (AppRouter) component.routerProvider.get();
                profileDetailsPresenter.localization = (ILocalization) component.localizationProvider.get();
                profileDetailsPresenter.userSession = (UserSession) component.userSessionProvider.get();
                profileDetailsPresenter.analytics = (Analytics) component.analyticsProvider.get();
                return profileDetailsPresenter;
            }
            case 8: {
                UiScheduler scheduler = UiSchedulers.main();
                ProfilePresenter profilePresenter = new ProfilePresenter(scheduler);
                App app = App.instance;
                AppComponent component = Injector.getInstance().getAppComponent();
                profilePresenter.localization = (ILocalization) component.localizationProvider.get();
                profilePresenter.userSession = (UserSession) component.userSessionProvider.get();
                profilePresenter.eventDispatcher = (EventDispatcher) component.eventDispatcherProvider.get();
                profilePresenter.router = (AppRouter) component.routerProvider.get();
                return profilePresenter;
            }
            case 9: {
                UiScheduler scheduler = UiSchedulers.main();
                // The mobile profile presenter receives the widest set of dependencies, covering
                // settings, downloads, playlists, movies, episodes and media state in addition to
                // routing, localization, session and analytics.
                ru.quavotia.mult.mobile.presenter.profile.ProfilePresenter profilePresenter = new ru.quavotia.mult.mobile.presenter.profile.ProfilePresenter(scheduler);
                App app = App.instance;
                AppComponent component = Injector.getInstance().getAppComponent();
                profilePresenter.router = (AppRouter) component.routerProvider.get();
                profilePresenter.localization = (ILocalization) component.localizationProvider.get();
                profilePresenter.userSession = (UserSession) component.userSessionProvider.get();
                profilePresenter.analytics = (Analytics) component.analyticsProvider.get();
                profilePresenter.settingsProvider = (SettingsProvider) component.settingsProviderProvider.get();
                profilePresenter.downloadsManager = (DownloadsManager) component.downloadsManagerProvider.get();
                profilePresenter.playlistsManager = (PlaylistsManager) component.playlistsManagerProvider.get();
                profilePresenter.moviesRepo = (MoviesRepo) component.moviesRepoProvider.get();
                profilePresenter.episodesRepo = (EpisodesRepo) component.episodesRepoProvider.get();
                profilePresenter.mediaState = (MediaStateHolder) component.mediaStateProvider.get();
                return profilePresenter;
            }
            case 10: {
                UiScheduler scheduler = UiSchedulers.main();
                ProfilePromocodePresenter profilePromocodePresenter = new ProfilePromocodePresenter(scheduler);
                App app = App.instance;
                AppComponent component = Injector.getInstance().getAppComponent();
                profilePromocodePresenter.router = (AppRouter) component.routerProvider.get();
                profilePromocodePresenter.localization = (ILocalization) component.localizationProvider.get();
                profilePromocodePresenter.userSession = (UserSession) component.userSessionProvider.get();
                Analytics analytics = (Analytics) component.analyticsProvider.get();
                profilePromocodePresenter.promoRepo = (PromoRepo) component.promoRepoProvider.get();
                return profilePromocodePresenter;
            }
            case 11: {
                UiScheduler scheduler = UiSchedulers.main();
                // The unauthorized promocode presenter is given only router and localization; it
                // receives no user session or promo repository field.
                ProfilePromocodeUnauthorizedPresenter profilePromocodeUnauthorizedPresenter = new ProfilePromocodeUnauthorizedPresenter(scheduler);
                App app = App.instance;
                AppComponent component = Injector.getInstance().getAppComponent();
                profilePromocodeUnauthorizedPresenter.router = (AppRouter) component.routerProvider.get();
                profilePromocodeUnauthorizedPresenter.localization = (ILocalization) component.localizationProvider.get();
                UserSession userSession = (UserSession) component.userSessionProvider.get();
                Analytics analytics = (Analytics) component.analyticsProvider.get();
                return profilePromocodeUnauthorizedPresenter;
            }
            case 12: {
                ProfileRegFragment profileRegFragment = (ProfileRegFragment) obj;
                // The second constructor argument is the fragment's presenterLazy value cast to
                // PhoneLogin, so reading it here forces that lazy value to be computed at
                // presenter creation; a value of another class throws ClassCastException before
                // the presenter exists.
                ProfileRegPresenter profileRegPresenter = new ProfileRegPresenter(UiSchedulers.main(), (PhoneLogin) profileRegFragment.presenterLazy.getValue());
                App app = App.instance;
                AppComponent component = Injector.getInstance().getAppComponent();
                profileRegPresenter.router = (AppRouter) component.routerProvider.get();
                profileRegPresenter.localization = (ILocalization) component.localizationProvider.get();
                profileRegPresenter.userSession = (UserSession) component.userSessionProvider.get();
                profileRegPresenter.aboutRepo = (AboutRepo) component.aboutRepoProvider.get();
                profileRegPresenter.analytics = (Analytics) component.analyticsProvider.get();
                return profileRegPresenter;
            }
            case 13: {
                ProfileSmsCodeFragment profileSmsCodeFragment = (ProfileSmsCodeFragment) obj;
                UiScheduler scheduler = UiSchedulers.main();
                // getString with a default returns "" when the key is absent, so a missing phone
                // number or email reaches the presenter as an empty string rather than failing;
                // requireArguments still throws if the bundle itself is missing.
                String phoneNumber = profileSmsCodeFragment.requireArguments().getString("phoneNumber", "");
                Objects.requireNonNull(phoneNumber);
                String email = profileSmsCodeFragment.requireArguments().getString("email", "");
                Objects.requireNonNull(email);
                // As at index 12, the fragment's presenterLazy value is forced and cast, here to
                // Coordinator, and passed in with the phone number and email read just above.
                Coordinator coordinator = (Coordinator) profileSmsCodeFragment.presenterLazy.getValue();
                ProfileSmsCodePresenter profileSmsCodePresenter = new ProfileSmsCodePresenter(scheduler, phoneNumber, email, coordinator);
                App app = App.instance;
                AppComponent component = Injector.getInstance().getAppComponent();
                profileSmsCodePresenter.router = (AppRouter) component.routerProvider.get();
                profileSmsCodePresenter.localization = (ILocalization) component.localizationProvider.get();
                profileSmsCodePresenter.userSession = (UserSession) component.userSessionProvider.get();
                profileSmsCodePresenter.analytics = (Analytics) component.analyticsProvider.get();
                return profileSmsCodePresenter;
            }
            case 14: {
                UiScheduler scheduler = UiSchedulers.main();
                RatePresenter ratePresenter = new RatePresenter(scheduler);
                App app = App.instance;
                AppComponent component = Injector.getInstance().getAppComponent();
                ratePresenter.router = (AppRouter) component.routerProvider.get();
                ratePresenter.localization = (ILocalization) component.localizationProvider.get();
                ratePresenter.userSession = (UserSession) component.userSessionProvider.get();
                ratePresenter.analytics = (Analytics) component.analyticsProvider.get();
                return ratePresenter;
            }
            case 15: {
                UiScheduler scheduler = UiSchedulers.main();
                // The TV search presenter takes movies and episodes repositories; the mobile one
                // at index 16 additionally gets main page, music, parental control, session and
                // media state.
                SearchPresenter searchPresenter = new SearchPresenter(scheduler);
                App app = App.instance;
                AppComponent component = Injector.getInstance().getAppComponent();
                searchPresenter.localization = (ILocalization) component.localizationProvider.get();
                searchPresenter.moviesRepo = (MoviesRepo) component.moviesRepoProvider.get();
                searchPresenter.episodesRepo = (EpisodesRepo) component.episodesRepoProvider.get();
                searchPresenter.router = (AppRouter) component.routerProvider.get();
                Analytics analytics = (Analytics) component.analyticsProvider.get();
                return searchPresenter;
            }
            case 16: {
                UiScheduler scheduler = UiSchedulers.main();
                ru.quavotia.mult.mobile.presenter.SearchPresenter searchPresenter = new ru.quavotia.mult.mobile.presenter.SearchPresenter(scheduler);
                App app = App.instance;
                AppComponent component = Injector.getInstance().getAppComponent();
                searchPresenter.router = (AppRouter) component.routerProvider.get();
                searchPresenter.localization = (ILocalization) component.localizationProvider.get();
                searchPresenter.moviesRepo = (MoviesRepo) component.moviesRepoProvider.get();
                searchPresenter.mainPageRepo = (MainPageRepo) component.mainPageRepoProvider.get();
                searchPresenter.episodesRepo = (EpisodesRepo) component.episodesRepoProvider.get();
                searchPresenter.parentControl = (IParentControl) component.parentControlProvider.get();
                searchPresenter.userSession = (UserSession) component.userSessionProvider.get();
                searchPresenter.mediaState = (MediaStateHolder) component.mediaStateProvider.get();
                searchPresenter.musicRepo = (MusicRepo) component.musicRepoProvider.get();
                searchPresenter.analytics = (Analytics) component.analyticsProvider.get();
                return searchPresenter;
            }
            case 17: {
                UiScheduler scheduler = UiSchedulers.main();
                // Settings on TV combine settingsProvider, aboutRepo and userSession, so this
                // presenter can read app settings, about data and the session state together.
                SettingsPresenter settingsPresenter = new SettingsPresenter(scheduler);
                App app = App.instance;
                AppComponent component = Injector.getInstance().getAppComponent();
                settingsPresenter.localization = (ILocalization) component.localizationProvider.get();
                settingsPresenter.settingsProvider = (SettingsProvider) component.settingsProviderProvider.get();
                settingsPresenter.aboutRepo = (AboutRepo) component.aboutRepoProvider.get();
                settingsPresenter.userSession = (UserSession) component.userSessionProvider.get();
                settingsPresenter.router = (AppRouter) component.routerProvider.get();
                settingsPresenter.eventDispatcher = (EventDispatcher) component.eventDispatcherProvider.get();
                return settingsPresenter;
            }
            case 18: {
                // getData returns null when the activity was started without a data URI, which
                // leads to the (null, null) pair below.
                Uri data = ((SplashActivity) obj).getIntent().getData();
                // Deep link path: the last one or two segments are passed to the presenter
                Pair<String, String> pair;
                if (data != null) {
                    List<String> pathSegments = data.getPathSegments();
                    Objects.requireNonNull(pathSegments);
                    // Worked example: a path with segments a, b and c gives size 3 and lastIndex
                    // 2, so the else branch takes indexes 1 and 2 and the pair is (b, c); a path
                    // with the single segment x gives lastIndex 0 and the pair (x, null).
                    int size = pathSegments.size();
                    int lastIndex = size - 1;
                    // Only an empty segment list makes lastIndex negative, because size is never
                    // below zero.
                    if (lastIndex < 0) {
                        pair = new Pair<>(null, null);
                    } else if (lastIndex == 0) {
                        // data.getPathSegments is called again instead of reusing pathSegments;
                        // with lastIndex 0 this reads the single segment.
                        String first = data.getPathSegments().get(lastIndex);
                        pair = new Pair<>(first, null);
                    } else {
                        // Only reached with two or more segments; an empty segment list gives
                        // (null, null) above, like a launch without intent data.
                        String first = data.getPathSegments().get(size - 2);
                        String second = data.getPathSegments().get(lastIndex);
                        pair = new Pair<>(first, second);
                    }
                } else {
                    pair = new Pair<>(null, null);
                }
                // The two parts of the pair become the second and third constructor arguments in
                // order, so either may be null and the presenter must accept that.
                String first = pair.component1();
                String second = pair.component2();
                UiScheduler scheduler = UiSchedulers.main();
                SplashPresenter splashPresenter = new SplashPresenter(scheduler, first, second);
                App app = App.instance;
                AppComponent component = Injector.getInstance().getAppComponent();
                splashPresenter.localization = (ILocalization) component.localizationProvider.get();
                splashPresenter.mediaState = (MediaStateHolder) component.mediaStateProvider.get();
                splashPresenter.userSession = (UserSession) component.userSessionProvider.get();
                // The application object comes from the component's app module rather than
                // App.instance, and it seeds both the DirectoryNode and the FeatureFlags built
                // below.
                App application = component.appModule.app;
                // A new DirectoryNode and FeatureFlags are created for each splash presenter
                // instead of being taken from a provider, so every TV splash presenter gets its
                // own pair of instances.
                DirectoryNode directoryNode = new DirectoryNode(application);
                splashPresenter.featureFlags = new FeatureFlags(application, directoryNode);
                splashPresenter.streamsPageRepo = (StreamsPageRepo) component.streamsPageRepoProvider.get();
                return splashPresenter;
            }
            case 19: {
                Activity splashActivity = (ru.quavotia.mult.mobile.ui.activity.SplashActivity) obj;
                // getSerializableExtra returns null when the launch intent carries no
                // "pushContent" extra; the instanceof check below then leaves pushContent null, as
                // it does for a value of any other type, so neither case throws.
                Serializable serializableExtra = splashActivity.getIntent().getSerializableExtra("pushContent");
                INotificator.PushContent pushContent = null;
                if (serializableExtra instanceof INotificator.PushContent) {
                    pushContent = (INotificator.PushContent) serializableExtra;
                }
                // getStringExtra returns null when no "shortcut" extra is present, and that null
                // is passed to the presenter unchanged, so a plain launch gives (scheduler, null,
                // null).
                String stringExtra = splashActivity.getIntent().getStringExtra("shortcut");
                UiScheduler scheduler = UiSchedulers.main();
                // Push content and shortcut are the launch inputs for the mobile splash, where the
                // TV splash at index 18 uses the deep-link path segments instead.
                ru.quavotia.mult.mobile.presenter.SplashPresenter splashPresenter = new ru.quavotia.mult.mobile.presenter.SplashPresenter(scheduler, pushContent, stringExtra);
                App app = App.instance;
                AppComponent component = Injector.getInstance().getAppComponent();
                splashPresenter.localization = (ILocalization) component.localizationProvider.get();
                splashPresenter.userSession = (UserSession) component.userSessionProvider.get();
                App application = component.appModule.app;
                WebServer webServer = (WebServer) component.webServerProvider.get();
                splashPresenter.mediaState = (MediaStateHolder) component.mediaStateProvider.get();
                splashPresenter.analytics = (Analytics) component.analyticsProvider.get();
                splashPresenter.updateManager = (UpdateManager) component.updateManagerProvider.get();
                splashPresenter.deepLinks = (IDeepLinks) component.deepLinksProvider.get();
                // Beyond the usual fields, the mobile splash receives update, deep-link and
                // app-review managers, so all three are resolved from their providers whenever
                // this presenter is built.
                splashPresenter.appReviewManager = (AppReviewManager) component.appReviewManagerProvider.get();
                return splashPresenter;
            }
            case 20: {
                UiScheduler scheduler = UiSchedulers.main();
                StreamsPresenter streamsPresenter = new StreamsPresenter(scheduler);
                App app = App.instance;
                AppComponent component = Injector.getInstance().getAppComponent();
                streamsPresenter.localization = (ILocalization) component.localizationProvider.get();
                streamsPresenter.streamsPageRepo = (StreamsPageRepo) component.streamsPageRepoProvider.get();
                MoviesRepo moviesRepo = (MoviesRepo) component.moviesRepoProvider.get();
                SettingsProvider settingsProvider = (SettingsProvider) component.settingsProviderProvider.get();
                streamsPresenter.userSession = (UserSession) component.userSessionProvider.get();
                streamsPresenter.router = (AppRouter) component.routerProvider.get();
                streamsPresenter.eventDispatcher = (EventDispatcher) component.eventDispatcherProvider.get();
                return streamsPresenter;
            }
            case 21: {
                UiScheduler scheduler = UiSchedulers.main();
                ru.quavotia.mult.mobile.presenter.StreamsPresenter streamsPresenter = new ru.quavotia.mult.mobile.presenter.StreamsPresenter(scheduler);
                App app = App.instance;
                AppComponent component = Injector.getInstance().getAppComponent();
                streamsPresenter.streamsPageRepo = (StreamsPageRepo) component.streamsPageRepoProvider.get();
                streamsPresenter.router = (AppRouter) component.routerProvider.get();
                streamsPresenter.localization = (ILocalization) component.localizationProvider.get();
                streamsPresenter.analytics = (Analytics) component.analyticsProvider.get();
                streamsPresenter.userSession = (UserSession) component.userSessionProvider.get();
                return streamsPresenter;
            }
            case 22: {
                // The scheduler is passed inline instead of through a local; the result is the
                // same main UI scheduler the neighbouring cases use.
                SubscriptionPresenter subscriptionPresenter = new SubscriptionPresenter(UiSchedulers.main());
                App app = App.instance;
                AppComponent component = Injector.getInstance().getAppComponent();
                subscriptionPresenter.localization = (ILocalization) component.localizationProvider.get();
                subscriptionPresenter.userSession = (UserSession) component.userSessionProvider.get();
                subscriptionPresenter.moviesRepo = (MoviesRepo) component.moviesRepoProvider.get();
                subscriptionPresenter.aboutRepo = (AboutRepo) component.aboutRepoProvider.get();
                subscriptionPresenter.router = (AppRouter) component.routerProvider.get();
                subscriptionPresenter.eventDispatcher = (EventDispatcher) component.eventDispatcherProvider.get();
                return subscriptionPresenter;
            }
            case 23: {
                UiScheduler scheduler = UiSchedulers.main();
                ru.quavotia.mult.mobile.presenter.SubscriptionPresenter subscriptionPresenter = new ru.quavotia.mult.mobile.presenter.SubscriptionPresenter(scheduler);
                App app = App.instance;
                AppComponent component = Injector.getInstance().getAppComponent();
                subscriptionPresenter.router = (AppRouter) component.routerProvider.get();
                subscriptionPresenter.localization = (ILocalization) component.localizationProvider.get();
                subscriptionPresenter.userSession = (UserSession) component.userSessionProvider.get();
                MoviesRepo moviesRepo = (MoviesRepo) component.moviesRepoProvider.get();
                subscriptionPresenter.analytics = (Analytics) component.analyticsProvider.get();
                subscriptionPresenter.aboutRepo = (AboutRepo) component.aboutRepoProvider.get();
                // Only the mobile subscription presenter is given a promo repository; the TV one
                // at index 22 gets an event dispatcher instead.
                subscriptionPresenter.promoRepo = (PromoRepo) component.promoRepoProvider.get();
                return subscriptionPresenter;
            }
            case 24: {
                Fragment textFragment = (TextFragment) obj;
                // getArguments may be null, and then text stays null and requireNonNull throws
                // NullPointerException before the title is read.
                Bundle arguments = textFragment.getArguments();
                String text = arguments != null ? arguments.getString("text") : null;
                Objects.requireNonNull(text);
                // The bundle is fetched a second time for the title; both text and title are
                // required, so an absent title throws at the next requireNonNull even when text is
                // present.
                Bundle arguments2 = textFragment.getArguments();
                String title = null;
                if (arguments2 != null) {
                    title = arguments2.getString("title");
                }
                Objects.requireNonNull(title);
                UiScheduler scheduler = UiSchedulers.main();
                // The constructor takes title before text, the reverse of the order in which they
                // are read above, so swapping these arguments would show the text as the title.
                TextPresenter textPresenter = new TextPresenter(scheduler, title, text);
                App app = App.instance;
                AppComponent component = Injector.getInstance().getAppComponent();
                textPresenter.router = (AppRouter) component.routerProvider.get();
                textPresenter.localization = (ILocalization) component.localizationProvider.get();
                return textPresenter;
            }
            case 25: {
                Bundle arguments = ((ThanksFragment) obj).getArguments();
                // The purchase is optional: an absent bundle, an absent key or a value that is not
                // a MultPurchase all leave purchase null, and the presenter is built anyway.
                Serializable purchaseArgument = arguments != null ? arguments.getSerializable("purchase") : null;
                MultPurchase purchase = null;
                if (purchaseArgument instanceof MultPurchase) {
                    purchase = (MultPurchase) purchaseArgument;
                }
                UiScheduler scheduler = UiSchedulers.main();
                // The thanks presenter therefore has to handle a null purchase, because this case
                // never rejects one.
                ThanksPresenter thanksPresenter = new ThanksPresenter(scheduler, purchase);
                App app = App.instance;
                AppComponent component = Injector.getInstance().getAppComponent();
                thanksPresenter.router = (AppRouter) component.routerProvider.get();
                thanksPresenter.localization = (ILocalization) component.localizationProvider.get();
                UserSession userSession = (UserSession) component.userSessionProvider.get();
                thanksPresenter.moviesRepo = (MoviesRepo) component.moviesRepoProvider.get();
                thanksPresenter.analytics = (Analytics) component.analyticsProvider.get();
                return thanksPresenter;
            }
            case 26: {
                Bundle arguments = ((ThemeEpisodesFragment) obj).getArguments();
                Object themeArgument = null;
                if (arguments != null) {
                    // Bundle.get returns any stored type; a missing theme throws
                    // NullPointerException on the next line, and a value that is not a Theme
                    // throws ClassCastException at the cast after it.
                    themeArgument = arguments.get("theme");
                }
                Objects.requireNonNull(themeArgument);
                Theme theme = (Theme) themeArgument;
                UiScheduler scheduler = UiSchedulers.main();
                ThemeEpisodesPresenter themeEpisodesPresenter = new ThemeEpisodesPresenter(scheduler, theme);
                App app = App.instance;
                AppComponent component = Injector.getInstance().getAppComponent();
                themeEpisodesPresenter.episodesRepo = (EpisodesRepo) component.episodesRepoProvider.get();
                themeEpisodesPresenter.moviesRepo = (MoviesRepo) component.moviesRepoProvider.get();
                themeEpisodesPresenter.router = (AppRouter) component.routerProvider.get();
                themeEpisodesPresenter.downloadsManager = (DownloadsManager) component.downloadsManagerProvider.get();
                PlaylistsManager playlistsManager = (PlaylistsManager) component.playlistsManagerProvider.get();
                themeEpisodesPresenter.settingsProvider = (SettingsProvider) component.settingsProviderProvider.get();
                themeEpisodesPresenter.userSession = (UserSession) component.userSessionProvider.get();
                themeEpisodesPresenter.localization = (ILocalization) component.localizationProvider.get();
                themeEpisodesPresenter.analytics = (Analytics) component.analyticsProvider.get();
                // The theme episodes screen receives parental control and media state along with
                // downloads and settings, the same pairing the mobile search presenter at index 16
                // gets.
                themeEpisodesPresenter.mediaState = (MediaStateHolder) component.mediaStateProvider.get();
                themeEpisodesPresenter.parentControl = (IParentControl) component.parentControlProvider.get();
                return themeEpisodesPresenter;
            }
            case 27: {
                // The TV theme screen uses requireArguments, so a missing bundle throws
                // IllegalStateException, while the mobile theme screen at index 28 turns the same
                // case into NullPointerException.
                Serializable themeArgument = ((ThemeFragment) obj).requireArguments().getSerializable("theme");
                Objects.requireNonNull(themeArgument);
                Theme theme = (Theme) themeArgument;
                UiScheduler scheduler = UiSchedulers.main();
                ThemePresenter themePresenter = new ThemePresenter(scheduler, theme);
                App app = App.instance;
                AppComponent component = Injector.getInstance().getAppComponent();
                themePresenter.localization = (ILocalization) component.localizationProvider.get();
                themePresenter.episodesRepo = (EpisodesRepo) component.episodesRepoProvider.get();
                MoviesRepo moviesRepo = (MoviesRepo) component.moviesRepoProvider.get();
                themePresenter.settingsProvider = (SettingsProvider) component.settingsProviderProvider.get();
                themePresenter.userSession = (UserSession) component.userSessionProvider.get();
                themePresenter.router = (AppRouter) component.routerProvider.get();
                Analytics analytics = (Analytics) component.analyticsProvider.get();
                return themePresenter;
            }
            case 28: {
                Bundle arguments = ((ru.quavotia.mult.mobile.ui.fragment.ThemeFragment) obj).getArguments();
                Object themeArgument = null;
                if (arguments != null) {
                    themeArgument = arguments.get("theme");
                }
                Objects.requireNonNull(themeArgument);
                Theme theme = (Theme) themeArgument;
                UiScheduler scheduler = UiSchedulers.main();
                // The mobile theme presenter is constructed with the theme and then given only
                // router and localization, fewer fields than the TV theme presenter above.
                ru.quavotia.mult.mobile.presenter.ThemePresenter themePresenter = new ru.quavotia.mult.mobile.presenter.ThemePresenter(scheduler, theme);
                App app = App.instance;
                AppComponent component = Injector.getInstance().getAppComponent();
                themePresenter.router = (AppRouter) component.routerProvider.get();
                themePresenter.localization = (ILocalization) component.localizationProvider.get();
                Analytics analytics = (Analytics) component.analyticsProvider.get();
                return themePresenter;
            }
            default: {
                // Every index not matched above arrives here and is treated as the TV themes
                // screen; a screen object of another class throws ClassCastException immediately.
                Bundle arguments = ((ThemesFragment) obj).getArguments();
                Serializable themesArgument = null;
                if (arguments != null) {
                    themesArgument = arguments.getSerializable("themes");
                }
                Objects.requireNonNull(themesArgument);
                // The cast checks only that the value is a List; its elements are not checked
                // here, so a list of the wrong element type reaches the presenter unchanged and
                // fails only where an element is used as a theme.
                List list = (List) themesArgument;
                UiScheduler scheduler = UiSchedulers.main();
                // The themes list is passed to the constructor as is, so an empty list is accepted
                // and yields a presenter with no themes to show.
                ThemesPresenter themesPresenter = new ThemesPresenter(scheduler, list);
                App app = App.instance;
                AppComponent component = Injector.getInstance().getAppComponent();
                themesPresenter.localization = (ILocalization) component.localizationProvider.get();
                MoviesRepo moviesRepo = (MoviesRepo) component.moviesRepoProvider.get();
                themesPresenter.router = (AppRouter) component.routerProvider.get();
                return themesPresenter;
            }
        }
    }
}
