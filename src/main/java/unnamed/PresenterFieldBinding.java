/*
 * Builds the presenter for one of 29 fragment types and stores it in that fragment's presenter
 * field, by extending Moxy's PresenterField. The index passed to the constructor never changes,
 * and both bind and providePresenter switch on it with the same case numbers, so one instance only
 * ever handles one fragment and presenter pair. providePresenter reads constructor inputs from the
 * fragment's argument Bundle or from fields on the fragment, builds the presenter, and then fills
 * its public fields from the application component that ComponentHolder returns. bind then casts
 * both objects and writes the presenter into the fragment. Indices 0 to 27 have their own cases,
 * and every other value goes to the default MyPlaylists pair.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

import ru.quavotia.mult.mobile.presenter.CatalogPresenter;
import ru.quavotia.mult.mobile.presenter.CodeDefinePresenter;
import ru.quavotia.mult.mobile.presenter.CodePresenter;
import ru.quavotia.mult.mobile.presenter.DownloadOptionsPresenter;
import ru.quavotia.mult.mobile.presenter.DownloadedEpisodesPresenter;
import ru.quavotia.mult.mobile.presenter.FaqAnswerPresenter;
import ru.quavotia.mult.mobile.presenter.FeedbackPresenter;
import ru.quavotia.mult.mobile.presenter.FullscreenBannerPresenter;
import ru.quavotia.mult.mobile.presenter.MyBookmarksPresenter;
import ru.quavotia.mult.mobile.presenter.MyDownloadsPresenter;
import ru.quavotia.mult.mobile.presenter.MyPlaylistsPresenter;
import ru.quavotia.mult.mobile.presenter.MyPresenter;
import ru.quavotia.mult.mobile.presenter.profile.FaqPresenter;
import ru.quavotia.mult.mobile.presenter.profile.HelpPresenter;
import ru.quavotia.mult.mobile.presenter.profile.HelpSubscriptionCancelOnePresenter;
import ru.quavotia.mult.mobile.presenter.profile.HelpSubscriptionCancelTwoPresenter;
import ru.quavotia.mult.mobile.ui.fragment.CatalogFragment;
import ru.quavotia.mult.mobile.ui.fragment.CodeDefineFragment;
import ru.quavotia.mult.mobile.ui.fragment.CodeFragment;
import ru.quavotia.mult.mobile.ui.fragment.DownloadOptionsDialogFragment;
import ru.quavotia.mult.mobile.ui.fragment.DownloadOptionsFragment;
import ru.quavotia.mult.mobile.ui.fragment.DownloadedEpisodesFragment;
import ru.quavotia.mult.mobile.ui.fragment.FeedbackFragment;
import ru.quavotia.mult.mobile.ui.fragment.FullscreenBannerFragment;
import ru.quavotia.mult.mobile.ui.fragment.MyBookmarksFragment;
import ru.quavotia.mult.mobile.ui.fragment.MyDownloadsFragment;
import ru.quavotia.mult.mobile.ui.fragment.MyFragment;
import ru.quavotia.mult.mobile.ui.fragment.MyPlaylistsFragment;
import ru.quavotia.mult.mobile.ui.fragment.profile.FaqAnswerFragment;
import ru.quavotia.mult.mobile.ui.fragment.profile.FaqFragment;
import ru.quavotia.mult.mobile.ui.fragment.profile.HelpFragment;
import ru.quavotia.mult.mobile.ui.fragment.profile.HelpSubscriptionCancelOneFragment;
import ru.quavotia.mult.mobile.ui.fragment.profile.HelpSubscriptionCancelTwoFragment;
import ru.quavotia.mult.model.entity.Album;
import ru.quavotia.mult.model.entity.Faq;
import ru.quavotia.mult.model.entity.Movie;
import ru.quavotia.mult.model.entity.PageBanner;
import ru.quavotia.mult.model.player.TrackQueue;
import ru.quavotia.mult.tv.presenter.AlbumPresenter;
import ru.quavotia.mult.tv.presenter.AudioPlayerPresenter;
import ru.quavotia.mult.tv.presenter.AudioPresenter;
import ru.quavotia.mult.tv.presenter.BookmarksPresenter;
import ru.quavotia.mult.tv.presenter.CatalogPresenterV2;
import ru.quavotia.mult.tv.presenter.InfoPresenter;
import ru.quavotia.mult.tv.presenter.LoginByEmailPresenter;
import ru.quavotia.mult.tv.presenter.LoginPresenter;
import ru.quavotia.mult.tv.presenter.MainPresenter;
import ru.quavotia.mult.tv.presenter.MoviePresenter;
import ru.quavotia.mult.tv.presenter.MoviesPresenter;
import ru.quavotia.mult.tv.ui.fragment.AlbumFragment;
import ru.quavotia.mult.tv.ui.fragment.AudioFragment;
import ru.quavotia.mult.tv.ui.fragment.AudioPlayerFragment;
import ru.quavotia.mult.tv.ui.fragment.BookmarksFragment;
import ru.quavotia.mult.tv.ui.fragment.CatalogFragmentV2;
import ru.quavotia.mult.tv.ui.fragment.InfoFragment;
import ru.quavotia.mult.tv.ui.fragment.LoginByEmailFragment;
import ru.quavotia.mult.tv.ui.fragment.LoginFragment;
import ru.quavotia.mult.tv.ui.fragment.MainFragment;
import ru.quavotia.mult.tv.ui.fragment.MovieFragment;
import ru.quavotia.mult.tv.ui.fragment.MoviesFragment;

/**
 * Has no state of its own beyond presenterIndex. The superclass takes the tag, presenter tag and
 * class, and both overrides dispatch on the index alone.
 */
public final class PresenterFieldBinding extends PresenterField {

    /**
     * Chooses the branch in both switch statements. Values 0 to 27 select specific pairs, and any
     * other value, negatives included, selects the default playlists pair.
     */
    public final int presenterIndex;

    /**
     * The parameters are ordered index, type, tag, presenterTag. The super call below passes them
     * as tag, presenterTag, type, so keep that mapping when changing either signature.
     */
    public PresenterFieldBinding(int presenterIndex, Class type, String tag, String presenterTag) {
        super(tag, presenterTag, type);
        this.presenterIndex = presenterIndex;
    }

    /**
     * Writes an already built presenter into the fragment's presenter field. Both parameters are
     * only Object and MvpPresenter, so the casts in each case are the only type check. A target or
     * presenter of the wrong class throws ClassCastException.
     */
    @Override
    public final void bind(Object target, MvpPresenter presenter) {
        // The case numbers must match those in providePresenter. The presenter types cast here are
        // exactly the ones that method builds for the same number, so renumbering one switch
        // without the other breaks every later bind.
        switch (presenterIndex) {
            case 0:
            {
                // Each case casts the target first, then the presenter, and only then writes the
                // field. If either cast fails, the fragment keeps its previous presenter value.
                final AlbumFragment __tv_cast = (AlbumFragment) target;
                __tv_cast.presenter = (AlbumPresenter) presenter;
                return;
            }

            case 1:
            {
                final AudioFragment __tv_cast = (AudioFragment) target;
                __tv_cast.presenter = (AudioPresenter) presenter;
                return;
            }

            case 2:
            {
                final AudioPlayerFragment __tv_cast = (AudioPlayerFragment) target;
                __tv_cast.presenter = (AudioPlayerPresenter) presenter;
                return;
            }

            case 3:
            {
                final BookmarksFragment __tv_cast = (BookmarksFragment) target;
                __tv_cast.presenter = (BookmarksPresenter) presenter;
                return;
            }

            case 4:
            {
                final CatalogFragment __tv_cast = (CatalogFragment) target;
                __tv_cast.presenter = (CatalogPresenter) presenter;
                return;
            }

            case 5:
            {
                final CatalogFragmentV2 __tv_cast = (CatalogFragmentV2) target;
                __tv_cast.presenter = (CatalogPresenterV2) presenter;
                return;
            }

            case 6:
            {
                final CodeDefineFragment __tv_cast = (CodeDefineFragment) target;
                __tv_cast.presenter = (CodeDefinePresenter) presenter;
                return;
            }

            case 7:
            {
                final CodeFragment __tv_cast = (CodeFragment) target;
                __tv_cast.presenter = (CodePresenter) presenter;
                return;
            }

            // Indices 8 and 9 use different fragment classes but the same DownloadOptionsPresenter
            // type. providePresenter builds that presenter the same way for both.
            case 8:
            {
                final DownloadOptionsDialogFragment __tv_cast = (DownloadOptionsDialogFragment) target;
                __tv_cast.presenter = (DownloadOptionsPresenter) presenter;
                return;
            }

            case 9:
            {
                final DownloadOptionsFragment __tv_cast = (DownloadOptionsFragment) target;
                __tv_cast.presenter = (DownloadOptionsPresenter) presenter;
                return;
            }

            case 10:
            {
                final DownloadedEpisodesFragment __tv_cast = (DownloadedEpisodesFragment) target;
                __tv_cast.presenter = (DownloadedEpisodesPresenter) presenter;
                return;
            }

            case 11:
            {
                final FaqAnswerFragment __tv_cast = (FaqAnswerFragment) target;
                __tv_cast.presenter = (FaqAnswerPresenter) presenter;
                return;
            }

            case 12:
            {
                final FaqFragment __tv_cast = (FaqFragment) target;
                __tv_cast.presenter = (FaqPresenter) presenter;
                return;
            }

            case 13:
            {
                final FeedbackFragment __tv_cast = (FeedbackFragment) target;
                __tv_cast.presenter = (FeedbackPresenter) presenter;
                return;
            }

            case 14:
            {
                final FullscreenBannerFragment __tv_cast = (FullscreenBannerFragment) target;
                __tv_cast.presenter = (FullscreenBannerPresenter) presenter;
                return;
            }

            case 15:
            {
                final HelpFragment __tv_cast = (HelpFragment) target;
                __tv_cast.presenter = (HelpPresenter) presenter;
                return;
            }

            case 16:
            {
                final HelpSubscriptionCancelOneFragment __tv_cast = (HelpSubscriptionCancelOneFragment) target;
                __tv_cast.presenter = (HelpSubscriptionCancelOnePresenter) presenter;
                return;
            }

            case 17:
            {
                final HelpSubscriptionCancelTwoFragment __tv_cast = (HelpSubscriptionCancelTwoFragment) target;
                __tv_cast.presenter = (HelpSubscriptionCancelTwoPresenter) presenter;
                return;
            }

            case 18:
            {
                final InfoFragment __tv_cast = (InfoFragment) target;
                __tv_cast.presenter = (InfoPresenter) presenter;
                return;
            }

            case 19:
            {
                final LoginByEmailFragment __tv_cast = (LoginByEmailFragment) target;
                __tv_cast.presenter = (LoginByEmailPresenter) presenter;
                return;
            }

            case 20:
            {
                final LoginFragment __tv_cast = (LoginFragment) target;
                __tv_cast.presenter = (LoginPresenter) presenter;
                return;
            }

            case 21:
            {
                // Index 21 uses the imported MainFragment and MainPresenter from the tv package.
                // Index 22 uses classes with the same simple names from the mobile package,
                // written with full names. Both casts compile against Object, so mixing them up
                // would only fail at runtime.
                final MainFragment __tv_cast = (MainFragment) target;
                __tv_cast.presenter = (MainPresenter) presenter;
                return;
            }

            case 22:
            {
                // The fully qualified names are needed because the simple names MainFragment and
                // MainPresenter already refer to the tv package imports.
                final ru.quavotia.mult.mobile.ui.fragment.MainFragment __tv_cast = (ru.quavotia.mult.mobile.ui.fragment.MainFragment) target;
                __tv_cast.presenter = (ru.quavotia.mult.mobile.presenter.MainPresenter) presenter;
                return;
            }

            case 23:
            {
                final MovieFragment __tv_cast = (MovieFragment) target;
                __tv_cast.presenter = (MoviePresenter) presenter;
                return;
            }

            case 24:
            {
                final MoviesFragment __tv_cast = (MoviesFragment) target;
                __tv_cast.presenter = (MoviesPresenter) presenter;
                return;
            }

            case 25:
            {
                final MyBookmarksFragment __tv_cast = (MyBookmarksFragment) target;
                __tv_cast.presenter = (MyBookmarksPresenter) presenter;
                return;
            }

            case 26:
            {
                final MyDownloadsFragment __tv_cast = (MyDownloadsFragment) target;
                __tv_cast.presenter = (MyDownloadsPresenter) presenter;
                return;
            }

            case 27:
            {
                final MyFragment __tv_cast = (MyFragment) target;
                __tv_cast.presenter = (MyPresenter) presenter;
                return;
            }

            // Covers every index not listed above, so an out-of-range index does not fail in the
            // switch itself. It fails only when the target is not a MyPlaylistsFragment, in the
            // cast.
            default:
            {
                final MyPlaylistsFragment __tv_cast = (MyPlaylistsFragment) target;
                __tv_cast.presenter = (MyPlaylistsPresenter) presenter;
                return;
            }
        }
    }

    /**
     * Creates the presenter for this index from the given fragment. Each case casts the fragment,
     * reads the required inputs, and calls the presenter constructor. It then fetches the
     * application component and assigns dependencies to public presenter fields before returning.
     * Those fields are set after construction, so a presenter constructor cannot use them yet.
     * requireArguments throws IllegalStateException when the fragment has no Bundle, and
     * Objects.requireNonNull throws NullPointerException for a missing required value.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final MvpPresenter providePresenter(Object delegateTvTarget) {
        // Uses the same numbering as bind. A case added here needs a matching case there, or the
        // new presenter would be bound through the default playlists cast.
        switch (presenterIndex) {
            case 0: {
                final AlbumFragment target = (AlbumFragment) delegateTvTarget;
                // The album is stored as a Parcelable under "album". A missing Bundle fails in
                // requireArguments, and a missing or null value fails in requireNonNull, so
                // AlbumPresenter never gets a null album.
                final Album album = (Album) Objects.requireNonNull(target.requireArguments().getParcelable("album"));
                final AlbumPresenter presenter = new AlbumPresenter(g9.a(), album);
                // The component is looked up again on every call rather than cached here. Each
                // presenter therefore gets the component that ComponentHolder holds when that
                // presenter is created.
                final AppComponent component = ComponentHolder.getInstance().getAppComponent();
                presenter.localization = component.localizationProvider.get();
                presenter.musicRepo = component.musicRepoProvider.get();
                presenter.userSession = component.userSessionProvider.get();
                presenter.router = component.routerProvider.get();
                presenter.tvNavigator = component.tvNavigatorProvider.get();
                return presenter;
            }

            case 1: {
                final AudioFragment target = (AudioFragment) delegateTvTarget;
                final AudioPresenter presenter = new AudioPresenter(g9.a());
                final AppComponent component = ComponentHolder.getInstance().getAppComponent();
                presenter.localization = component.localizationProvider.get();
                presenter.musicRepo = component.musicRepoProvider.get();
                presenter.router = component.routerProvider.get();
                presenter.tvNavigator = component.tvNavigatorProvider.get();
                return presenter;
            }

            case 2: {
                final AudioPlayerFragment target = (AudioPlayerFragment) delegateTvTarget;
                // The track queue is a required Parcelable under "queue"; without it, creation
                // stops with NullPointerException before any presenter exists.
                final TrackQueue queue = (TrackQueue) Objects.requireNonNull(target.requireArguments().getParcelable("queue"));
                final AudioPlayerPresenter presenter = new AudioPlayerPresenter(g9.a(), queue);
                final AppComponent component = ComponentHolder.getInstance().getAppComponent();
                // audioPlayer comes from a method on the component rather than from a provider
                // field's get, unlike every other dependency in this switch.
                presenter.audioPlayer = component.audioPlayer();
                presenter.router = component.routerProvider.get();
                return presenter;
            }

            case 3: {
                final BookmarksFragment target = (BookmarksFragment) delegateTvTarget;
                final BookmarksPresenter presenter = new BookmarksPresenter(g9.a());
                final AppComponent component = ComponentHolder.getInstance().getAppComponent();
                presenter.localization = component.localizationProvider.get();
                presenter.moviesRepo = component.moviesRepoProvider.get();
                component.episodesRepoProvider.get();
                presenter.playlistsManager = component.playlistsManagerProvider.get();
                presenter.router = component.routerProvider.get();
                presenter.tvNavigator = component.tvNavigatorProvider.get();
                return presenter;
            }

            case 4: {
                final CatalogFragment target = (CatalogFragment) delegateTvTarget;
                // rubricId is optional. It is null when the fragment has no arguments, and
                // Bundle.getString also returns null for a missing key, so in both cases null
                // reaches the CatalogPresenter constructor.
                final String rubricId = target.getArguments() == null ? null : (String) target.getArguments().getString("rubricId");
                final CatalogPresenter presenter = new CatalogPresenter(g9.a(), rubricId);
                final AppComponent component = ComponentHolder.getInstance().getAppComponent();
                presenter.moviesRepo = component.moviesRepoProvider.get();
                presenter.episodesRepo = component.episodesRepoProvider.get();
                presenter.downloadsManager = component.downloadsManagerProvider.get();
                presenter.router = component.routerProvider.get();
                presenter.localization = component.localizationProvider.get();
                presenter.analytics = component.analyticsProvider.get();
                presenter.userSession = component.userSessionProvider.get();
                presenter.parentControl = component.parentControlProvider.get();
                return presenter;
            }

            case 5: {
                final CatalogFragmentV2 target = (CatalogFragmentV2) delegateTvTarget;
                // Unlike index 4, the V2 catalog reads nothing from the fragment. The constructor
                // takes only the same first argument every g9.a() case passes.
                final CatalogPresenterV2 presenter = new CatalogPresenterV2(g9.a());
                final AppComponent component = ComponentHolder.getInstance().getAppComponent();
                presenter.localization = component.localizationProvider.get();
                presenter.moviesRepo = component.moviesRepoProvider.get();
                presenter.router = component.routerProvider.get();
                presenter.tvNavigator = component.tvNavigatorProvider.get();
                return presenter;
            }

            case 6: {
                final CodeDefineFragment target = (CodeDefineFragment) delegateTvTarget;
                // callback is a field on the fragment, not a Bundle entry, so it has to be set on
                // the fragment before Moxy asks for the presenter. If it is still null,
                // requireNonNull throws.
                final CodeDefinePresenter presenter = new CodeDefinePresenter(g9.a(), Objects.requireNonNull(target.callback));
                final AppComponent component = ComponentHolder.getInstance().getAppComponent();
                presenter.router = component.routerProvider.get();
                presenter.localization = component.localizationProvider.get();
                presenter.parentControl = component.parentControlProvider.get();
                return presenter;
            }

            case 7: {
                final CodeFragment target = (CodeFragment) delegateTvTarget;
                // The codes come as a Serializable under "code". With no Bundle, the ternary
                // yields null and requireNonNull throws. That means the two boolean reads that
                // follow never run against a null Bundle, so their null arms are not reached in
                // practice.
                final List codes = (List) Objects.requireNonNull(target.getArguments() == null ? null : target.getArguments().getSerializable("code"));
                //noinspection ConstantConditions
                final boolean blocking = (boolean) (target.getArguments() == null ? (Boolean) null : target.getArguments().getBoolean("blocking"));
                //noinspection ConstantConditions
                final boolean hinted = (boolean) (target.getArguments() == null ? (Boolean) null : target.getArguments().getBoolean("hinted"));
                // blocking and hinted come from Bundle.getBoolean, which returns false when a key
                // is missing. For example, a Bundle holding only "code" gives blocking=false and
                // hinted=false. The callback field is required here, as in index 6.
                final CodePresenter presenter = new CodePresenter(g9.a(), codes, Objects.requireNonNull(target.callback), blocking, hinted);
                final AppComponent component = ComponentHolder.getInstance().getAppComponent();
                presenter.router = component.routerProvider.get();
                presenter.localization = component.localizationProvider.get();
                return presenter;
            }

            case 8: {
                final DownloadOptionsDialogFragment target = (DownloadOptionsDialogFragment) delegateTvTarget;
                // Bundle.get returns an untyped Object, so the List and String casts throw
                // ClassCastException if another type was stored under "episodes" or "title". Both
                // keys are required.
                final List episodes = (List) Objects.requireNonNull(target.requireArguments().get("episodes"));
                final String title = (String) Objects.requireNonNull(target.requireArguments().get("title"));
                final DownloadOptionsPresenter presenter = new DownloadOptionsPresenter(g9.a(), episodes, title);
                // Instead of assigning fields one by one, this case passes the presenter to the
                // component's inject method to fill its dependencies.
                ComponentHolder.getInstance().getAppComponent().inject(presenter);
                return presenter;
            }

            case 9: {
                final DownloadOptionsFragment target = (DownloadOptionsFragment) delegateTvTarget;
                final List episodes = (List) Objects.requireNonNull(target.requireArguments().get("episodes"));
                final String title = (String) Objects.requireNonNull(target.requireArguments().get("title"));
                // Same inputs, keys and construction as index 8; only the fragment class differs,
                // so changes to one case normally belong in both.
                final DownloadOptionsPresenter presenter = new DownloadOptionsPresenter(g9.a(), episodes, title);
                ComponentHolder.getInstance().getAppComponent().inject(presenter);
                return presenter;
            }

            case 10: {
                final DownloadedEpisodesFragment target = (DownloadedEpisodesFragment) delegateTvTarget;
                // getString returns null for a missing "movieTitle". The requireNonNull in the
                // constructor call turns that into a NullPointerException.
                final String movieTitle = target.requireArguments().getString("movieTitle");
                // This constructor takes only the title, not the g9.a() first argument the other
                // presenters receive. A scheduler is assigned from the component afterwards
                // instead.
                final DownloadedEpisodesPresenter presenter = new DownloadedEpisodesPresenter(Objects.requireNonNull(movieTitle));
                final AppComponent component = ComponentHolder.getInstance().getAppComponent();
                presenter.scheduler = component.schedulerProvider.get();
                presenter.episodesRepo = component.episodesRepoProvider.get();
                presenter.downloadsManager = component.downloadsManagerProvider.get();
                component.playlistsManagerProvider.get();
                presenter.router = component.routerProvider.get();
                presenter.localization = component.localizationProvider.get();
                presenter.userSession = component.userSessionProvider.get();
                component.analyticsProvider.get();
                return presenter;
            }

            case 11: {
                final FaqAnswerFragment target = (FaqAnswerFragment) delegateTvTarget;
                // The FAQ entry is a Serializable under "faq". Both a missing Bundle and a missing
                // key end in NullPointerException from requireNonNull.
                final Faq faq = (Faq) Objects.requireNonNull(target.getArguments() == null ? null : target.getArguments().getSerializable("faq"));
                final FaqAnswerPresenter presenter = new FaqAnswerPresenter(g9.a(), faq);
                final AppComponent component = ComponentHolder.getInstance().getAppComponent();
                presenter.router = component.routerProvider.get();
                presenter.localization = component.localizationProvider.get();
                return presenter;
            }

            case 12: {
                final FaqFragment target = (FaqFragment) delegateTvTarget;
                final FaqPresenter presenter = new FaqPresenter(g9.a());
                final AppComponent component = ComponentHolder.getInstance().getAppComponent();
                presenter.router = component.routerProvider.get();
                presenter.localization = component.localizationProvider.get();
                component.analyticsProvider.get();
                presenter.aboutRepo = component.aboutRepoProvider.get();
                return presenter;
            }

            case 13: {
                final FeedbackFragment target = (FeedbackFragment) delegateTvTarget;
                // stays null when the argument is absent
                final Boolean isProblem = target.getArguments() != null && target.getArguments().containsKey("isProblem")
                        ? target.getArguments().getBoolean("isProblem")
                        : null;
                // isProblem has three states: TRUE, FALSE or null. The conditional has a null arm,
                // so it is typed Boolean and no unboxing happens. For example, a Bundle with
                // isProblem=false gives Boolean.FALSE, and an empty Bundle gives null. The value
                // reaches the presenter unchanged.
                final FeedbackPresenter presenter = new FeedbackPresenter(g9.a(), isProblem);
                final AppComponent component = ComponentHolder.getInstance().getAppComponent();
                presenter.router = component.routerProvider.get();
                presenter.localization = component.localizationProvider.get();
                presenter.aboutRepo = component.aboutRepoProvider.get();
                presenter.userSession = component.userSessionProvider.get();
                return presenter;
            }

            case 14: {
                final FullscreenBannerFragment target = (FullscreenBannerFragment) delegateTvTarget;
                // The banner under "pageBanner" is required. onAction and onClose are read from
                // fragment fields and passed on without a null check, unlike the callback in
                // indices 6 and 7.
                final PageBanner banner = (PageBanner) Objects.requireNonNull(target.requireArguments().get("pageBanner"));
                final FullscreenBannerPresenter presenter = new FullscreenBannerPresenter(g9.a(), banner, target.onAction, target.onClose);
                final AppComponent component = ComponentHolder.getInstance().getAppComponent();
                presenter.router = component.routerProvider.get();
                presenter.localization = component.localizationProvider.get();
                presenter.moviesRepo = component.moviesRepoProvider.get();
                presenter.themesRepo = component.themesRepoProvider.get();
                presenter.episodesRepo = component.episodesRepoProvider.get();
                component.analyticsProvider.get();
                return presenter;
            }

            case 15: {
                final HelpFragment target = (HelpFragment) delegateTvTarget;
                final HelpPresenter presenter = new HelpPresenter(g9.a());
                final AppComponent component = ComponentHolder.getInstance().getAppComponent();
                presenter.router = component.routerProvider.get();
                presenter.localization = component.localizationProvider.get();
                component.analyticsProvider.get();
                return presenter;
            }

            case 16: {
                final HelpSubscriptionCancelOneFragment target = (HelpSubscriptionCancelOneFragment) delegateTvTarget;
                final HelpSubscriptionCancelOnePresenter presenter = new HelpSubscriptionCancelOnePresenter(g9.a());
                final AppComponent component = ComponentHolder.getInstance().getAppComponent();
                presenter.router = component.routerProvider.get();
                presenter.localization = component.localizationProvider.get();
                presenter.analytics = component.analyticsProvider.get();
                return presenter;
            }

            case 17: {
                final HelpSubscriptionCancelTwoFragment target = (HelpSubscriptionCancelTwoFragment) delegateTvTarget;
                final HelpSubscriptionCancelTwoPresenter presenter = new HelpSubscriptionCancelTwoPresenter(g9.a());
                final AppComponent component = ComponentHolder.getInstance().getAppComponent();
                presenter.router = component.routerProvider.get();
                presenter.localization = component.localizationProvider.get();
                component.analyticsProvider.get();
                return presenter;
            }

            case 18: {
                final InfoFragment target = (InfoFragment) delegateTvTarget;
                // getString with a default returns that default when the key is absent or mapped
                // to null. So the requireNonNull on the next line does not throw for a missing
                // "info", although requireArguments still needs a Bundle.
                final String info = target.requireArguments().getString("info", "");
                final InfoPresenter presenter = new InfoPresenter(Objects.requireNonNull(info));
                // Only the router comes from the component here, and the constructor takes just
                // the info text.
                presenter.router = ComponentHolder.getInstance().getAppComponent().routerProvider.get();
                return presenter;
            }

            case 19: {
                final LoginByEmailFragment target = (LoginByEmailFragment) delegateTvTarget;
                // Neither login presenter, here or at index 20, reads anything from its fragment;
                // all of their inputs come from the component.
                final LoginByEmailPresenter presenter = new LoginByEmailPresenter(g9.a());
                final AppComponent component = ComponentHolder.getInstance().getAppComponent();
                presenter.router = component.routerProvider.get();
                presenter.localization = component.localizationProvider.get();
                presenter.userSession = component.userSessionProvider.get();
                presenter.analytics = component.analyticsProvider.get();
                return presenter;
            }

            case 20: {
                final LoginFragment target = (LoginFragment) delegateTvTarget;
                final LoginPresenter presenter = new LoginPresenter(g9.a());
                final AppComponent component = ComponentHolder.getInstance().getAppComponent();
                presenter.router = component.routerProvider.get();
                presenter.localization = component.localizationProvider.get();
                presenter.userSession = component.userSessionProvider.get();
                component.aboutRepoProvider.get();
                presenter.analytics = component.analyticsProvider.get();
                return presenter;
            }

            case 21: {
                final MainFragment target = (MainFragment) delegateTvTarget;
                // The TV main screen has the largest dependency set in this switch, including the
                // channel manager, TV navigator and subscription manager.
                final MainPresenter presenter = new MainPresenter(g9.a());
                final AppComponent component = ComponentHolder.getInstance().getAppComponent();
                presenter.localization = component.localizationProvider.get();
                presenter.promoRepo = component.promoRepoProvider.get();
                presenter.moviesRepo = component.moviesRepoProvider.get();
                presenter.themesRepo = component.themesRepoProvider.get();
                presenter.mainPageRepo = component.mainPageRepoProvider.get();
                presenter.episodesRepo = component.episodesRepoProvider.get();
                presenter.router = component.routerProvider.get();
                presenter.analytics = component.analyticsProvider.get();
                presenter.channelManager = component.channelManagerProvider.get();
                presenter.userSession = component.userSessionProvider.get();
                presenter.tvNavigator = component.tvNavigatorProvider.get();
                presenter.subscriptionManager = component.subscriptionManagerProvider.get();
                presenter.downloadsManager = component.downloadsManagerProvider.get();
                return presenter;
            }

            // Mobile main screen. Compared with index 21, it also assigns parent control, the
            // streams page repository, music and the app update manager, and it assigns no channel
            // manager or TV navigator.
            case 22: {
                final ru.quavotia.mult.mobile.ui.fragment.MainFragment target = (ru.quavotia.mult.mobile.ui.fragment.MainFragment) delegateTvTarget;
                final ru.quavotia.mult.mobile.presenter.MainPresenter presenter = new ru.quavotia.mult.mobile.presenter.MainPresenter(g9.a());
                final AppComponent component = ComponentHolder.getInstance().getAppComponent();
                presenter.router = component.routerProvider.get();
                presenter.localization = component.localizationProvider.get();
                presenter.mainPageRepo = component.mainPageRepoProvider.get();
                presenter.promoRepo = component.promoRepoProvider.get();
                presenter.moviesRepo = component.moviesRepoProvider.get();
                presenter.episodesRepo = component.episodesRepoProvider.get();
                presenter.themesRepo = component.themesRepoProvider.get();
                presenter.userSession = component.userSessionProvider.get();
                presenter.analytics = component.analyticsProvider.get();
                presenter.parentControl = component.parentControlProvider.get();
                presenter.subscriptionManager = component.subscriptionManagerProvider.get();
                presenter.streamsPageRepo = component.streamsPageRepoProvider.get();
                presenter.downloadsManager = component.downloadsManagerProvider.get();
                presenter.musicRepo = component.musicRepoProvider.get();
                presenter.appUpdateManager = component.appUpdateManagerProvider.get();
                return presenter;
            }

            case 23: {
                final MovieFragment target = (MovieFragment) delegateTvTarget;
                // The movie is a required Serializable under "movie"; a value of another type
                // fails with ClassCastException at the cast.
                final Movie movie = (Movie) Objects.requireNonNull(target.requireArguments().getSerializable("movie"));
                final MoviePresenter presenter = new MoviePresenter(g9.a(), movie);
                final AppComponent component = ComponentHolder.getInstance().getAppComponent();
                presenter.localization = component.localizationProvider.get();
                presenter.episodesRepo = component.episodesRepoProvider.get();
                presenter.moviesRepo = component.moviesRepoProvider.get();
                presenter.settingsProvider = component.settingsProviderProvider.get();
                presenter.userSession = component.userSessionProvider.get();
                presenter.router = component.routerProvider.get();
                presenter.channelManager = component.channelManagerProvider.get();
                presenter.tvNavigator = component.tvNavigatorProvider.get();
                return presenter;
            }

            case 24: {
                final MoviesFragment target = (MoviesFragment) delegateTvTarget;
                // The movie list is required. A fragment with no arguments fails here the same way
                // as one without the "movies" key.
                final List movies = (List) Objects.requireNonNull(target.getArguments() == null ? null : target.getArguments().getSerializable("movies"));
                final MoviesPresenter presenter = new MoviesPresenter(g9.a(), movies);
                final AppComponent component = ComponentHolder.getInstance().getAppComponent();
                presenter.localization = component.localizationProvider.get();
                component.moviesRepoProvider.get();
                presenter.router = component.routerProvider.get();
                presenter.tvNavigator = component.tvNavigatorProvider.get();
                return presenter;
            }

            case 25: {
                final MyBookmarksFragment target = (MyBookmarksFragment) delegateTvTarget;
                final MyBookmarksPresenter presenter = new MyBookmarksPresenter(g9.a());
                final AppComponent component = ComponentHolder.getInstance().getAppComponent();
                presenter.moviesRepo = component.moviesRepoProvider.get();
                presenter.musicRepo = component.musicRepoProvider.get();
                presenter.router = component.routerProvider.get();
                presenter.localization = component.localizationProvider.get();
                component.settingsProviderProvider.get();
                component.episodesRepoProvider.get();
                component.downloadsManagerProvider.get();
                component.userSessionProvider.get();
                component.analyticsProvider.get();
                presenter.parentControl = component.parentControlProvider.get();
                return presenter;
            }

            case 26: {
                final MyDownloadsFragment target = (MyDownloadsFragment) delegateTvTarget;
                final MyDownloadsPresenter presenter = new MyDownloadsPresenter(g9.a());
                final AppComponent component = ComponentHolder.getInstance().getAppComponent();
                presenter.episodesRepo = component.episodesRepoProvider.get();
                presenter.downloadsManager = component.downloadsManagerProvider.get();
                component.playlistsManagerProvider.get();
                presenter.router = component.routerProvider.get();
                presenter.localization = component.localizationProvider.get();
                component.userSessionProvider.get();
                component.analyticsProvider.get();
                return presenter;
            }

            case 27: {
                final MyFragment target = (MyFragment) delegateTvTarget;
                // The section is a required Serializable under "section", cast to MySection; a
                // missing value throws NullPointerException before the presenter is built.
                final MySection section = (MySection) Objects.requireNonNull(target.requireArguments().getSerializable("section"));
                final MyPresenter presenter = new MyPresenter(g9.a(), section);
                final AppComponent component = ComponentHolder.getInstance().getAppComponent();
                presenter.router = component.routerProvider.get();
                presenter.localization = component.localizationProvider.get();
                presenter.promoRepo = component.promoRepoProvider.get();
                presenter.moviesRepo = component.moviesRepoProvider.get();
                presenter.episodesRepo = component.episodesRepoProvider.get();
                presenter.themesRepo = component.themesRepoProvider.get();
                presenter.userSession = component.userSessionProvider.get();
                presenter.analytics = component.analyticsProvider.get();
                return presenter;
            }

            // Default branch for every index not listed, mirroring the default in bind so both
            // methods agree on the playlists pair. A target of another class fails the cast before
            // any dependency is fetched.
            default: {
                final MyPlaylistsFragment target = (MyPlaylistsFragment) delegateTvTarget;
                final MyPlaylistsPresenter presenter = new MyPlaylistsPresenter(g9.a());
                final AppComponent component = ComponentHolder.getInstance().getAppComponent();
                component.episodesRepoProvider.get();
                presenter.router = component.routerProvider.get();
                presenter.localization = component.localizationProvider.get();
                presenter.playlistsManager = component.playlistsManagerProvider.get();
                return presenter;
            }
        }
    }
}
