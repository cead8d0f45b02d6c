/*
 * Routes many unrelated callback interfaces through one class: each instance pairs an integer kind
 * with a target object, and every interface method casts target to the type it needs and acts on
 * it. accept and apply switch on kind to pick a presenter or fragment step, such as handling
 * search clicks, stream page loads, localized strings and timer settings, or rebuilding TV
 * home-screen channels. The other methods each serve a single role: forwarding buffers to a
 * MediaCodec, copying a stream to a file, caching an availability code per minimum version,
 * applying Cast output-switcher and analytics flags, or finishing a billing offer flow. Because
 * construction fixes the target's type, calling a method whose cast does not match that target
 * fails with ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaCodec;
import android.media.tv.TvContract;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.tasks.Task;

import io.paperdb.Paper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import ru.quavotia.mult.mobile.presenter.SearchPresenter;
import ru.quavotia.mult.mobile.presenter.StreamPlayerPresenter;
import ru.quavotia.mult.mobile.presenter.SubscriptionPresenter;
import ru.quavotia.mult.mobile.presenter.TextPresenter;
import ru.quavotia.mult.mobile.presenter.ThemePresenter;
import ru.quavotia.mult.mobile.presenter.TimerSetterPresenter;
import ru.quavotia.mult.mobile.presenter.TutorialPresenter;
import ru.quavotia.mult.mobile.ui.fragment.SearchFragment;
import ru.quavotia.mult.mobile.ui.fragment.StreamPlayerFragment;
import ru.quavotia.mult.mobile.ui.fragment.SubscriptionFragment;
import ru.quavotia.mult.mobile.ui.fragment.ThemeFragment;
import ru.quavotia.mult.mobile.ui.fragment.TimerSetterFragment;
import ru.quavotia.mult.model.IParentControl;
import ru.quavotia.mult.model.entity.Movie;
import ru.quavotia.mult.model.entity.Promoblock;
import ru.quavotia.mult.model.entity.Stream;
import ru.quavotia.mult.model.entity.StreamsPage;
import ru.quavotia.mult.model.i18n.ILocalization;
import ru.quavotia.mult.model.i18n.StringHolder;
import ru.quavotia.mult.model.repo.StreamsPageRepo;
import ru.quavotia.mult.model.touch.remote.TouchResponse;
import ru.quavotia.mult.tv.channel.MultChannel;
import ru.quavotia.mult.tv.presenter.SettingsPresenter;
import ru.quavotia.mult.tv.presenter.SplashPresenter;
import ru.quavotia.mult.tv.presenter.StreamsPresenter;

/**
 * Every interface method reads target directly; kind matters only to accept, apply and the
 * one-argument constructor.
 */
public final class DispatchingCallback implements ValueConsumer, ScreenController, ValueProvider, Consumer2, BufferEnqueuer, DataEncoder, CompletionListener, MenuCallback, AccessibilityCommand, SearchQueryListener, SuccessListener, IntentSenderResultHandler, BitmapListener {

    /**
     * accept has its own cases for 0, 1, 4, 7 to 12 and 15 to 18, apply for 5, and the constructor
     * for 24 and 25; every other value takes the default branches.
     */
    public final int kind;
    /**
     * The object every method casts and acts on; it is fixed at construction, so an instance
     * serves only the roles that match its type.
     */
    public final Object target;

    /**
     * Builds the target itself: kind 24 gets an empty SparseIntArray, which getCachedIndex needs,
     * kind 25 a fresh SettableTask, and any other kind a DefaultState.
     */
    public DispatchingCallback(int kind) {
        this.kind = kind;
        switch (kind) {
            case 24:
                Object defaultInstance = PlayServicesChecker.DEFAULT;
                this.target = new SparseIntArray();
                break;
            case 25:
                this.target = new SettableTask();
                break;
            default:
                this.target = new DefaultState();
                break;
        }
    }

    /**
     * Forwards the bundle unchanged; target must be a MediaCodec, so this instance has to come
     * from the two-argument constructor.
     */
    @Override
    public void setParameters2(Bundle bundle) {
        ((MediaCodec)(this.target)).setParameters(bundle);
    }

    /**
     * Each case casts o to the value type its source emits and target to the presenter or fragment
     * it drives. Several cases call getClass() on the value only so that a null throws
     * NullPointerException before any work is done. Kinds without their own case, such as 2, 3, 5,
     * 6, 13 and 14, fall to the tutorial branch.
     */
    @Override
    public void accept(Object o) {
        // Never changes, so every off ? 1 : 0 below passes 0, and case 4 resets syncInProgress to
        // false.
        boolean off = false;
        switch (this.kind) {
            // Clears the search field by pushing an empty query text to the view state.
            case 0:
                ((UnitValue) o).getClass();
                ((SearchFragment) this.target).getPresenter().getViewState().setQueryText("");
                return;
            case 1:
                // Looks up the clicked movie by its list position; the position must index into
                // the current search results.
                ItemClickEvent clickEvent = (ItemClickEvent) o;
                SearchPresenter searchPresenter = (SearchPresenter) this.target;
                Movie movie = (Movie) searchPresenter.searchResults.items.get(clickEvent.position);
                // Hidden movies open only through the parent-control code check, which receives a
                // HiddenMovieAction bound to the presenter and the movie; visible movies navigate
                // straight to their MovieScreen.
                if (movie.isHidden()) {
                    IParentControl iParentControl = searchPresenter.parentControl;
                    if (iParentControl != null) {
                        iParentControl.withHintedCodeCheck(new HiddenMovieAction(searchPresenter, movie, off ? 1 : 0));
                        return;
                    } else {
                        // throwUninitialized reports the unset field; the throw null after it
                        // makes the branch end abruptly even if that call returned, so no case can
                        // fall through to the next.
                        LateinitChecks.throwUninitialized("parentControl");
                        throw null;
                    }
                } else {
                    searchPresenter.getRouter().navigateTo(new MovieScreen(movie));
                    return;
                }
            case 4:
                // Error path of a user-session sync: logs the throwable, hides the loading view
                // and resets syncInProgress.
                Throwable th = (Throwable) o;
                th.getClass();
                AppLog.DEFAULT.error(th, " Failed to sync userSession");
                SettingsPresenter settingsPresenter = (SettingsPresenter) this.target;
                settingsPresenter.getViewState().hideLoading();
                settingsPresenter.syncInProgress = off;
                return;
            case 7:
                ((UnitValue) o).getClass();
                // Unlocks parent-control interactions and subscribes a StreamUnlockAction to the
                // result; an unset parentControl throws instead.
                StreamPlayerPresenter streamPlayerPresenter = ((StreamPlayerFragment) this.target).getPresenter();
                IParentControl iParentControl2 = streamPlayerPresenter.parentControl;
                if (iParentControl2 != null) {
                    iParentControl2.unlockInteractions().subscribe(new StreamUnlockAction(streamPlayerPresenter, off ? 1 : 0));
                    return;
                } else {
                    // Same unset-field guard as in case 1.
                    LateinitChecks.throwUninitialized("parentControl");
                    throw null;
                }
            case 8:
                ((Long) o).getClass();
                // The Long value is only null-checked; nothing happens unless the fragment has a
                // player and it is playing.
                ru.quavotia.mult.tv.ui.fragment.StreamPlayerFragment streamPlayerFragment = (ru.quavotia.mult.tv.ui.fragment.StreamPlayerFragment) this.target;
                PlayerHandle player = streamPlayerFragment.player;
                if (player != null) {
                    boolean playing = player.isPlaying();
                    // playingValue is null whenever the player is not playing, so the check below
                    // is the same as testing playing.
                    Boolean playingValue = playing;
                    if (!playing) {
                        playingValue = null;
                    }
                    if (playingValue != null) {
                        ru.quavotia.mult.tv.presenter.StreamPlayerPresenter streamPlayerPresenter2 = streamPlayerFragment.getPresenter();
                        PlayerHandle player2 = streamPlayerFragment.player;
                        if (player2 != null) {
                            player2.getCurrentPosition();
                        }
                        StreamState streamState = streamPlayerPresenter2.streamState;
                        int ordinal = streamState.ordinal();
                        // Only states with ordinal 1 or 3 are moved to PLAYING; any other state is
                        // left unchanged.
                        if (ordinal == 1 || ordinal == 3) {
                            streamPlayerPresenter2.streamState = StreamState.PLAYING;
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 9:
                Boolean b3 = (Boolean) o;
                StreamPlayerPresenter streamPlayerPresenter3 = (StreamPlayerPresenter) this.target;
                // Hands the Boolean to a PlaybackStateUpdate that runs on the presenter's
                // uiScheduler instead of acting on it here.
                streamPlayerPresenter3.uiScheduler.schedule(new PlaybackStateUpdate(b3, 0, streamPlayerPresenter3));
                return;
            case 10:
                // Streams page arrived: loading hides, the page's list replaces the presenter's
                // streams and is pushed to the view.
                StreamsPage streamsPage = (StreamsPage) o;
                streamsPage.getClass();
                StreamsPresenter streamsPresenter = (StreamsPresenter) this.target;
                streamsPresenter.getViewState().hideLoading();
                List<Stream> streams = streamsPage.getStreams();
                streams.getClass();
                streamsPresenter.streams = streams;
                streamsPresenter.getViewState().updateStreamsList(streamsPresenter.streams);
                Promoblock banner = streamsPage.getBanner();
                // The banner is set only when both the promo block and its image URL are present;
                // otherwise the view gets no banner call at all.
                if (banner != null) {
                    String imageUrl = banner.getImageUrl();
                    if (imageUrl != null) {
                        streamsPresenter.getViewState().setBanner(imageUrl);
                        return;
                    }
                    return;
                }
                return;
            case 11:
                StringHolder stringHolder = (StringHolder) o;
                stringHolder.getClass();
                ru.quavotia.mult.mobile.presenter.StreamsPresenter streamsPresenter2 = (ru.quavotia.mult.mobile.presenter.StreamsPresenter) this.target;
                // Initializes the view with localized strings first, then starts the streams-page
                // load; results come back on uiScheduler to a StreamsPageHandler and errors go to
                // ErrorLoggers.DEFAULT.
                streamsPresenter2.getViewState().init(stringHolder);
                StreamsPageRepo streamsPageRepo = streamsPresenter2.streamsRepo;
                if (streamsPageRepo != null) {
                    streamsPageRepo.getStreamsPage().observeOn(streamsPresenter2.uiScheduler).subscribe(new StreamsPageHandler(streamsPresenter2, off ? 1 : 0), ErrorLoggers.DEFAULT);
                    return;
                } else {
                    // A missing streamsRepo throws after the view was already initialized.
                    LateinitChecks.throwUninitialized("streamsRepo");
                    throw null;
                }
            case 12:
                ((UnitValue) o).getClass();
                SubscriptionPresenter subscriptionPresenter = ((SubscriptionFragment) this.target).getPresenter();
                // Shows loading, then subscribes to language changes through a LangStreamOperator;
                // the subscription is added to subscriptionPresenter.disposables.
                subscriptionPresenter.getViewState().showLoading();
                ILocalization iLocalization = subscriptionPresenter.localization;
                if (iLocalization != null) {
                    LangStream langObservable = iLocalization.getLangObservable();
                    langObservable.getClass();
                    DisposableUtil.addTo(new LangStreamOperator(langObservable, off ? 1 : 0).observeOn(subscriptionPresenter.uiScheduler).subscribe(new SubscriptionLangHandler(subscriptionPresenter, 1), RxDefaults.ON_ERROR, RxDefaults.ON_COMPLETE), subscriptionPresenter.disposables);
                    return;
                }
                // Reached only when localization is unset; loading has already been shown at this
                // point.
                LateinitChecks.throwUninitialized("localization");
                throw null;
            case 15:
                StringHolder stringHolder2 = (StringHolder) o;
                stringHolder2.getClass();
                TextPresenter textPresenter = (TextPresenter) this.target;
                // Applies the localized strings before the stored title and text are set on the
                // view.
                textPresenter.getViewState().init(stringHolder2);
                textPresenter.getViewState().setTitle(textPresenter.title);
                textPresenter.getViewState().setText(textPresenter.text);
                return;
            case 16:
                ((UnitValue) o).getClass();
                // Opens the theme screen through the presenter's router; both presenter and router
                // must already be set.
                ThemePresenter themePresenter = ((ThemeFragment) this.target).presenter;
                if (themePresenter != null) {
                    AppRouter router = themePresenter.router;
                    if (router != null) {
                        router.navigateTo(new ThemeTargetScreen());
                        return;
                    } else {
                        LateinitChecks.throwUninitialized("router");
                        throw null;
                    }
                } else {
                    LateinitChecks.throwUninitialized("presenter");
                    throw null;
                }
            case 17:
                StringHolder stringHolder3 = (StringHolder) o;
                stringHolder3.getClass();
                ((ThemePresenter) this.target).getViewState().setEpisodesLabel(stringHolder3.getEpisodes());
                return;
            case 18:
                ((UnitValue) o).getClass();
                TimerSetterPresenter timerSetterPresenter = ((TimerSetterFragment) this.target).getPresenter();
                // Timer length in minutes from the presenter's hours and minutes: 1 hour 30
                // minutes gives 1 * 60 + 30 = 90.
                timerSetterPresenter.getTimerControl().setTimer((timerSetterPresenter.hours * 60) + timerSetterPresenter.minutes);
                ILocalization iLocalization2 = timerSetterPresenter.localization;
                if (iLocalization2 != null) {
                    // A TimerSetCallback runs through localization.UISingle; a missing
                    // localization throws only after the timer has already been set.
                    iLocalization2.UISingle(new TimerSetCallback(timerSetterPresenter, off ? 1 : 0));
                    return;
                }
                LateinitChecks.throwUninitialized("localization");
                throw null;
            // Expects a StringHolder and a TutorialPresenter target; the value is only
            // null-checked before loading is hidden.
            default:
                ((StringHolder) o).getClass();
                ((TutorialPresenter) this.target).getViewState().hideLoading();
                return;
        }
    }

    /**
     * Kind 5 maps a touch response to a new request; every other kind rebuilds the TV home-screen
     * channels from localized names and returns UnitValue.INSTANCE.
     */
    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 5:
                ((TouchResponse) obj).getClass();
                SplashPresenter splashPresenter = (SplashPresenter) this.target;
                // Ignores the response content and chains a fresh sendTouch whose result
                // TouchResultHandler maps.
                return splashPresenter.getTouchRepo().sendTouch().flatMap(new TouchResultHandler(splashPresenter));
            default:
                StringHolder banners = (StringHolder) obj;
                banners.getClass();
                TvChannelService tvChannelService = (TvChannelService) this.target;
                // The first pass decodes bounds only, filling outWidth and outHeight without
                // allocating pixels.
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeResource(tvChannelService.context.getResources(), R.drawable.tv_channel_banner, options);
                BitmapFactory.Options options2 = new BitmapFactory.Options();
                // inScaled false keeps the decoder from rescaling for screen density, so only
                // inSampleSize shrinks the image.
                options2.inScaled = false;
                int width = options.outWidth;
                int height = options.outHeight;
                // For a 1920x1080 banner: min is 1080, 540 is at least 300 so sampleSize becomes 2
                // and min 540; 270 is below 300, so decoding uses 2 and yields 960x540. A smaller
                // side under 600 keeps sampleSize 1.
                int sampleSize = 1;
                // Halve the sample size until the smaller side would drop below 300 px
                for (int min = Math.min(width, height); min / 2 >= 300; min /= 2) {
                    sampleSize *= 2;
                }
                options2.inSampleSize = sampleSize;
                Bitmap bitmap = BitmapFactory.decodeResource(tvChannelService.context.getResources(), R.drawable.tv_channel_banner, options2);
                // A failed decode skips all channel work, yet the method still returns
                // UnitValue.INSTANCE.
                if (bitmap != null) {
                    MultChannel multChannel = tvChannelService.recommendedChannel;
                    // An existing recommended channel is updated in place; otherwise one is
                    // created and, on API 26 and up, the system is asked by id to make it
                    // browsable.
                    if (multChannel != null) {
                        tvChannelService.updateChannel(multChannel, banners.getTv_channel_recommended(), "recommended", bitmap);
                    } else {
                        MultChannel channel = tvChannelService.createChannel(banners.getTv_channel_recommended(), "recommended", bitmap);
                        if (channel != null) {
                            long id = channel.getId();
                            if (Build.VERSION.SDK_INT >= 26) {
                                TvContract.requestChannelBrowsable(tvChannelService.context, id);
                            }
                        } else {
                            channel = null;
                        }
                        // Stored even when null, so a failed creation leaves no channel and the
                        // next run takes the create branch again.
                        tvChannelService.recommendedChannel = channel;
                    }
                    MultChannel multChannel2 = tvChannelService.recommendedChannel;
                    if (multChannel2 != null) {
                        // Each channel is saved to the Paper book channels under its key only when
                        // it exists, so a missing channel leaves any earlier stored entry in
                        // place.
                        Paper.book("channels").write("recommended", multChannel2);
                    }
                    // The new, favorites and themes channels repeat the same update-or-create
                    // step, without the browsable request, using the type string shown in each
                    // call.
                    MultChannel multChannel3 = tvChannelService.newChannel;
                    if (multChannel3 != null) {
                        tvChannelService.updateChannel(multChannel3, banners.getTv_channel_new(), "recommended", bitmap);
                    } else {
                        tvChannelService.newChannel = tvChannelService.createChannel(banners.getTv_channel_new(), "recommended", bitmap);
                    }
                    MultChannel multChannel4 = tvChannelService.newChannel;
                    if (multChannel4 != null) {
                        Paper.book("channels").write("new", multChannel4);
                    }
                    MultChannel multChannel5 = tvChannelService.favoritesChannel;
                    if (multChannel5 != null) {
                        tvChannelService.updateChannel(multChannel5, banners.getTv_channel_favorites(), "favorites", bitmap);
                    } else {
                        tvChannelService.favoritesChannel = tvChannelService.createChannel(banners.getTv_channel_favorites(), "favorites", bitmap);
                    }
                    MultChannel multChannel6 = tvChannelService.favoritesChannel;
                    if (multChannel6 != null) {
                        Paper.book("channels").write("favorites", multChannel6);
                    }
                    MultChannel multChannel7 = tvChannelService.themesChannel;
                    if (multChannel7 != null) {
                        tvChannelService.updateChannel(multChannel7, banners.getTv_channel_themes(), "themes", bitmap);
                    } else {
                        tvChannelService.themesChannel = tvChannelService.createChannel(banners.getTv_channel_themes(), "themes", bitmap);
                    }
                    MultChannel multChannel8 = tvChannelService.themesChannel;
                    if (multChannel8 != null) {
                        Paper.book("channels").write("themes", multChannel8);
                    }
                    // Recycled only after all four channels have used it; any later use of this
                    // bitmap would fail.
                    bitmap.recycle();
                }
                return UnitValue.INSTANCE;
        }
    }

    /**
     * Reorders the arguments into MediaCodec's order and always queues from offset 0 of the buffer
     * at index.
     */
    @Override
    public void queueInputBuffer2(long presentationTimeUs, int index, int size, int flags) {
        ((MediaCodec)(this.target)).queueInputBuffer(index, 0, size, presentationTimeUs, flags);
    }

    /**
     * Reads the current item from the view passed in but moves the helper's pager to the item
     * after it; the move happens only when the pager's guard passes, and true is returned either
     * way.
     */
    @Override
    public boolean advancePager(View view) {
        ViewPager2 viewPager2Mult = (ViewPager2) view;
        PagerAccessibilityHelper helper = (PagerAccessibilityHelper) this.target;
        int currentItem = viewPager2Mult.getCurrentItem();
        int nextItem = currentItem + 1;
        ViewPager2 viewPager2 = (ViewPager2) helper.pager;
        if (viewPager2.r) {
            viewPager2.c(nextItem);
        }
        return true;
    }

    /**
     * Sets bit value 2 in pendingFlags before refreshing; setQuery clears the same bit once a
     * query reaches the results fragment.
     */
    @Override
    public void refreshState() {
        SearchController searchFragment = (SearchController) this.target;
        searchFragment.pendingFlags |= 2;
        searchFragment.refresh();
    }

    /**
     * Same as queueInputBuffer2 for encrypted input: offset 0, with the platform CryptoInfo taken
     * from the holder.
     */
    @Override
    public void queueSecureInputBuffer2(int index, CryptoInfoHolder cryptoInfo, long presentationTimeUs, int flags) {
        ((MediaCodec)(this.target)).queueSecureInputBuffer(index, 0, cryptoInfo.platformInfo, presentationTimeUs, flags);
    }

    /**
     * Result of the external offer flow: forwards the billing response code and extras to the
     * stored ResultReceiver, then always finishes the proxy activity.
     */
    @Override
    public void onOfferFlowResult(Object obj) {
        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.target;
        ActivityResultData activityResult = (ActivityResultData) obj;
        Intent data = activityResult.data;
        int resultCode = activityResult.resultCode;
        Bundle extras = data == null ? null : data.getExtras();
        // Any result code other than -1, which is Activity.RESULT_OK, adds error-reason and detail
        // entries to the extras, creating a Bundle when the Intent carried none.
        if (resultCode != -1) {
            if (extras == null) {
                extras = new Bundle();
            }
            BillingLogger.warn("ProxyBillingActivityV2", "External offer flow finished with resultCode: " + resultCode);
            extras.putInt("INTERNAL_LOG_ERROR_REASON", 134);
            extras.putString("INTERNAL_LOG_ERROR_ADDITIONAL_DETAILS", "External offer flow finished with error resultCode: " + resultCode);
        }
        // The billing response code is parsed from the returned data apart from resultCode, so an
        // OK activity result can still carry a non-zero billing code, which only adds a warning.
        int responseCode = BillingLogger.parseResult(data, "ProxyBillingActivityV2").responseCode;
        ResultReceiver resultReceiver = proxyBillingActivityV2.i;
        // With no receiver the result is only logged and dropped; the activity still finishes.
        if (resultReceiver != null) {
            resultReceiver.send(responseCode, extras);
        } else {
            BillingLogger.warn("ProxyBillingActivityV2", "External offer flow result receiver is null");
        }
        if (responseCode != 0) {
            BillingLogger.warn("ProxyBillingActivityV2", "External offer flow finished with billing responseCode: " + responseCode);
        }
        proxyBillingActivityV2.finish();
    }

    /**
     * Does nothing; calls are accepted and ignored, as with reset, shutdown and start.
     */
    @Override
    public void flush() {
    }

    /**
     * Each call pulls a dependency from the wrapped provider and returns a new DependencyWrapper
     * around it; nothing is cached.
     */
    @Override
    public Object get() {
        ProvidedDependency dependency = (ProvidedDependency) ((ValueProvider) this.target).get();
        return new DependencyWrapper(dependency);
    }

    @Override
    public void showImage(Bitmap bitmap) {
        // A null bitmap leaves the view unchanged, keeping its current visibility; otherwise
        // visibility 0, View.VISIBLE, is set before the image.
        if (bitmap != null) {
            ImageView imageView = ((BitmapViewHolder) this.target).imageView;
            imageView.setVisibility(0);
            imageView.setImageBitmap(bitmap);
        }
    }

    /**
     * Returns false for every item, so no click is reported as handled here.
     */
    @Override
    public boolean onItemClicked(MenuModel menu, MenuItem menuItem) {
        return false;
    }

    @Override
    public void reset() {
    }

    /**
     * Delivers the query to the results fragment when it exists, else keeps it in pendingQuery.
     */
    @Override
    public void setQuery(String newQuery) {
        SearchController searchFragment = (SearchController) this.target;
        SearchResultsFragment resultsFragment = searchFragment.resultsFragment;
        if (resultsFragment != null) {
            resultsFragment.getClass();
            newQuery.getClass();
            // The fragment must have its results root set; if not, an illegal state is reported
            // and this query is dropped, with pendingFlags untouched.
            if (resultsFragment.resultsRoot != null) {
                resultsFragment.querySubject.onNext(newQuery);
                // -3 is ~2, so this clears only the bit refreshState and applyQuery set: flags 3
                // become 1.
                searchFragment.pendingFlags &= -3;
                return;
            }
            ErrorReporter.reportIllegalState("resultsRootOA must be set before fragment instantiation");
            return;
        }
        searchFragment.pendingQuery = newQuery;
    }

    /**
     * Lets the registered providers prepare the menu unless the overflow menu is showing, then
     * tells the menu-mode callback, if one is set.
     */
    @Override
    public void onMenuPrepared(MenuModel menu) {
        Toolbar toolbar = (Toolbar) this.target;
        OverflowPresenter overflowPresenter = toolbar.a.t;
        if (overflowPresenter == null || !overflowPresenter.isOverflowShowing()) {
            // Iterating a CopyOnWriteArrayList walks a snapshot, so providers added or removed
            // during preparation do not disturb the loop; each provider must be a
            // FragmentMenuProvider or the cast throws.
            for (MenuItemProvider provider : (CopyOnWriteArrayList<MenuItemProvider>) toolbar.G.b) {
                ((FragmentMenuProvider) provider).owner.prepareMenu(menu);
            }
        }
        MenuModeCallback menuCallback = toolbar.k0;
        if (menuCallback != null) {
            menuCallback.onMenuModeChanged(menu);
        }
    }

    /**
     * Like refreshState but also submits the query; with no results fragment the query is not kept
     * anywhere, unlike in setQuery.
     */
    @Override
    public void applyQuery(String query) {
        SearchController searchFragment = (SearchController) this.target;
        searchFragment.pendingFlags |= 2;
        searchFragment.refresh();
        SearchResultsFragment resultsFragment = searchFragment.resultsFragment;
        if (resultsFragment != null) {
            resultsFragment.submitQuery(query);
        }
    }

    /**
     * Copies the input stream to file through a 64 KiB buffer borrowed from the pool, returning
     * true only if every chunk was written and the file closed without IOException.
     */
    @Override
    public boolean writeToFile(Object obj, File file, EncodeOptions options) {
        InputStream data = (InputStream) obj;
        BufferPool bufferPool = (BufferPool) this.target;
        byte[] buffer = (byte[]) bufferPool.acquire(byte[].class, 65536);
        FileOutputStream fileOutputStream = null;
        boolean success = false;
        try {
            try {
                fileOutputStream = new FileOutputStream(file);
                while (true) {
                    // read fills up to the buffer length and returns -1 at end of stream; only the
                    // bytes actually read are written.
                    int read = data.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(buffer, 0, read);
                }
                fileOutputStream.close();
                success = true;
            } catch (IOException e2) {
                if (Log.isLoggable("StreamEncoder", 3)) {
                    Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e2);
                }
            }
        } catch (Throwable th) {
            // Any other throwable closes the file and returns the buffer before rethrowing, so the
            // pool gets its buffer back on every path.
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                }
            }
            bufferPool.release(buffer);
            throw th;
        }
        if (fileOutputStream != null) {
            try {
                fileOutputStream.close();
            } catch (IOException e) {
            }
        }
        // The input stream is not closed here; it stays with the caller.
        bufferPool.release(buffer);
        return success;
    }

    @Override
    public void shutdown() {
    }

    @Override
    public void start() {
    }

    /**
     * Returns the availability code for the client's minimum version, filling the SparseIntArray
     * target on a miss; -1 marks a missing entry. Instances built with kind 24 carry the array
     * this needs.
     */
    public int getCachedIndex(Context context, ClientApi clientApi) {
        Checks.checkNotNull(context);
        Checks.checkNotNull(clientApi);
        int minimumVersion = clientApi.getMinimumVersion();
        SparseIntArray sparseIntArray = (SparseIntArray) this.target;
        int cached;
        // Reads and writes lock on the array itself; the two blocks are separate, so another
        // thread may fill the same key in between, and the later put wins.
        synchronized (sparseIntArray) {
            cached = sparseIntArray.get(minimumVersion, -1);
        }
        if (cached != -1) {
            return cached;
        }
        SparseIntArray sparseIntArray2 = (SparseIntArray) this.target;
        synchronized (sparseIntArray2) {
            int result = -1;
            int index = 0;
            // A newer version already known to be available means this one is available too
            while (true) {
                if (index >= sparseIntArray2.size()) {
                    break;
                }
                int keyAt = sparseIntArray2.keyAt(index);
                // Keys at or below minimumVersion, or with a non-zero value, are skipped. With
                // cache {20: 0} and minimumVersion 12 the result is 0 without any check and is
                // stored under 12; with cache {8: 0} checkAvailability still runs.
                if (keyAt <= minimumVersion || sparseIntArray2.get(keyAt) != 0) {
                    index++;
                } else {
                    result = 0;
                    break;
                }
            }
            // Whatever the fresh check returns is cached, so later calls for this version skip it.
            int value = result == -1 ? PlayServicesChecker.INSTANCE.checkAvailability(context, minimumVersion) : result;
            sparseIntArray2.put(minimumVersion, value);
            return value;
        }
    }

    /**
     * Reads output-switcher flags from the task's bundle, builds router parameters from them and
     * the Cast options, and installs those on the global media router.
     */
    @Override
    public void onComplete(Task task) {
        OutputSwitcherConfigurator configurator = (OutputSwitcherConfigurator) this.target;
        boolean mediaTransferEnabled = configurator.mediaTransferEnabled;
        CastLogger logger = OutputSwitcherConfigurator.LOGGER;
        // Flags change only when the task yields a bundle containing their keys; otherwise the
        // values already on configurator are used.
        if (task.i()) {
            Bundle additionalCastChannelOptions = (Bundle) task.g();
            if (additionalCastChannelOptions != null && additionalCastChannelOptions.containsKey("com.google.android.gms.cast.FLAG_OUTPUT_SWITCHER_ENABLED")) {
                boolean switcherEnabled = additionalCastChannelOptions.getBoolean("com.google.android.gms.cast.FLAG_OUTPUT_SWITCHER_ENABLED");
                configurator.outputSwitcherEnabled = switcherEnabled;
                logger.debug("The module-to-client output switcher flag value is %b", Boolean.valueOf(switcherEnabled));
            }
            if (additionalCastChannelOptions != null && additionalCastChannelOptions.containsKey("com.google.android.gms.cast.FLAG_SHOW_SYSTEM_OUTPUT_SWITCHER_ON_CAST_ICON_CLICK")) {
                boolean showSystemOutputSwitcherOnCastIconClick = additionalCastChannelOptions.getBoolean("com.google.android.gms.cast.FLAG_SHOW_SYSTEM_OUTPUT_SWITCHER_ON_CAST_ICON_CLICK");
                configurator.showSystemSwitcher = showSystemOutputSwitcherOnCastIconClick;
                logger.debug("The module-to-client show system output switcher on cast icon click flag value is %b", Boolean.valueOf(showSystemOutputSwitcherOnCastIconClick));
            }
        }
        boolean flag = configurator.outputSwitcherEnabled;
        boolean flag2 = configurator.showSystemSwitcher;
        // Without a router or Cast options nothing below runs, though any flags read above stay on
        // configurator.
        if (configurator.router != null) {
            CastOptionsData castOptions = configurator.castOptions;
            if (castOptions != null) {
                boolean transferToLocal = castOptions.transferToLocal;
                // Each feature needs both the module flag and the app's Cast option: inAppSwitcher
                // is true only if showSystemSwitcher and inAppOutputSwitcher are both true.
                boolean inAppSwitcher = flag2 && castOptions.inAppOutputSwitcher;
                boolean sessionTransfer = flag && castOptions.sessionTransfer;
                RouterParamsBuilder paramsBuilder = new RouterParamsBuilder();
                int sdk = Build.VERSION.SDK_INT;
                // Below API 30 only mediaTransferReceiverEnabled is set, to false; from API 30 it
                // is replaced by sessionTransfer and the other three fields are filled too.
                paramsBuilder.mediaTransferReceiverEnabled = sdk >= 30;
                if (sdk >= 30) {
                    paramsBuilder.mediaTransferReceiverEnabled = sessionTransfer;
                }
                if (sdk >= 30) {
                    paramsBuilder.transferToLocalEnabled = transferToLocal;
                }
                if (sdk >= 30) {
                    paramsBuilder.outputSwitcherEnabled = inAppSwitcher;
                }
                boolean splitRouting = castOptions.splitRouting;
                if (sdk >= 30) {
                    paramsBuilder.splitRoutingEnabled = splitRouting;
                }
                RouterParams params = new RouterParams(paramsBuilder);
                // The calling-thread check runs before the shared global router is read or
                // changed.
                MediaRouterAccess.checkCallingThread();
                GlobalRouter globalRouter = MediaRouterAccess.getGlobalRouter();
                // The old params are kept so a change in transfer-to-local can be detected after
                // the new ones are installed.
                RouterParams previousParams = globalRouter.routerParams;
                RouterCallbackHandler callbackHandler = globalRouter.callbackHandler;
                globalRouter.routerParams = params;
                // Read after the new params are installed, so it reflects them.
                boolean transferEnabled = globalRouter.isMediaTransferEnabled();
                RouteProvider currentProvider = globalRouter.transferProvider;
                // With media transfer on, a transfer provider is created and registered once, then
                // given the split-routing flag; session sync gets the same flag and a sync task is
                // posted.
                if (transferEnabled) {
                    if (currentProvider == null) {
                        TransferRouteProvider newProvider = new TransferRouteProvider(globalRouter.context, new ProviderCallbackAdapter(14, globalRouter));
                        globalRouter.transferProvider = newProvider;
                        globalRouter.addProvider(newProvider, true);
                        globalRouter.updateDiscovery();
                    }
                    TransferRouteProvider transferProvider = globalRouter.transferProvider;
                    boolean splitRoutingEnabled = params.splitRoutingEnabled;
                    transferProvider.splitRoutingEnabled = splitRoutingEnabled;
                    transferProvider.refreshRoutes();
                    MediaSessionSync sessionSync = globalRouter.sessionSync;
                    sessionSync.enabled = splitRoutingEnabled;
                    ((Handler) sessionSync.handler).post((SyncTask) sessionSync.syncTask);
                    // A null previous params counts as transfer-to-local off; a change either way
                    // re-sends the current discovery request, queued at most once while one is
                    // pending.
                    if ((previousParams != null && previousParams.transferToLocalEnabled) != params.transferToLocalEnabled) {
                        RouteProvider routeProvider = globalRouter.transferProvider;
                        routeProvider.discoveryRequest = globalRouter.discoveryRequest;
                        if (!routeProvider.discoveryRequestPending) {
                            routeProvider.discoveryRequestPending = true;
                            routeProvider.handler.sendEmptyMessage(2);
                        }
                    }
                } else if (currentProvider != null) {
                    ProviderRecord providerRecord = globalRouter.findProviderRecord(currentProvider);
                    if (providerRecord != null) {
                        MediaRouterAccess.checkCallingThread();
                        currentProvider.callback = null;
                        currentProvider.updateRequest(null);
                        globalRouter.updateProviderDescriptor(providerRecord, null);
                        callbackHandler.post(514, providerRecord);
                        globalRouter.providerRecords.remove(providerRecord);
                    }
                    globalRouter.transferProvider = null;
                    MediaSessionSync sessionSync2 = globalRouter.sessionSync;
                    ((Handler) sessionSync2.handler).post((SyncTask) sessionSync2.syncTask);
                }
                // The new params are posted to the callback handler only after the provider
                // changes above.
                callbackHandler.post(769, params);
                Object[] logArgs = {mediaTransferEnabled, sessionTransfer, transferToLocal, inAppSwitcher};
                Log.i(logger.tag, logger.format("media transfer = %b, session transfer = %b, transfer to local = %b, in-app output switcher = %b", logArgs));
                SessionAnalyticsState analyticsState = configurator.analyticsState;
                if (analyticsState != null) {
                    // Marked enabled only when media transfer and session transfer are both on;
                    // the same pair gates the feature record below.
                    analyticsState.outputSwitcherEnabled = mediaTransferEnabled && sessionTransfer;
                }
                if (mediaTransferEnabled && sessionTransfer) {
                    FeatureUsageTracker.record(CastFeature.CAST_OUTPUT_SWITCHER_ENABLED);
                }
                // CAST_TRANSFER_TO_LOCAL_ENABLED is recorded from the app option alone, without a
                // module flag.
                if (transferToLocal) {
                    FeatureUsageTracker.record(CastFeature.CAST_TRANSFER_TO_LOCAL_ENABLED);
                }
            }
        }
    }

    /**
     * Sets up Cast analytics from the flag bundle: reporting mode, consent, upload transport,
     * optional status-code dictionaries, feature-usage tracking and the shared registry.
     */
    @Override
    public void onSuccess(Object obj) {
        CastContextHolder contextHolder = (CastContextHolder) this.target;
        Bundle bundle = (Bundle) obj;
        // The static analyticsEnabled flag gates everything and is overwritten below from the
        // bundle, so once a bundle sets it false, later calls do nothing.
        if (CastAnalyticsLogger.analyticsEnabled) {
            Context context = contextHolder.context;
            CastApiClient apiClient = contextHolder.apiClient;
            CastSessionHub sessionHub = contextHolder.sessionHub;
            SessionAnalyticsState analyticsState = contextHolder.analyticsState;
            CastConfig config = contextHolder.config;
            CastAnalyticsLogger analyticsLogger = new CastAnalyticsLogger(context, apiClient, sessionHub, analyticsState, config);
            int analyticsMode;
            // The mode key wins; without it the older boolean key maps true to mode 1, and
            // anything else gives mode 0.
            if (bundle.containsKey("com.google.android.gms.cast.FLAG_CLIENT_SESSION_ANALYTICS_MODE")) {
                analyticsMode = bundle.getInt("com.google.android.gms.cast.FLAG_CLIENT_SESSION_ANALYTICS_MODE", 0);
            } else if (bundle.containsKey("com.google.android.gms.cast.FLAG_CLIENT_SESSION_ANALYTICS_ENABLED") && bundle.getBoolean("com.google.android.gms.cast.FLAG_CLIENT_SESSION_ANALYTICS_ENABLED", false)) {
                analyticsMode = 1;
            } else {
                analyticsMode = 0;
            }
            boolean featureUsageEnabled = bundle.getBoolean("com.google.android.gms.cast.FLAG_CLIENT_FEATURE_USAGE_ANALYTICS_ENABLED", false);
            boolean analyticsEnabled = bundle.getBoolean("com.google.android.gms.cast.FLAG_CLIENT_ANALYTICS_ENABLED", false);
            CastAnalyticsLogger.analyticsEnabled = analyticsEnabled;
            // Setup runs only if at least one of mode, feature usage or general analytics is on.
            if (analyticsMode != 0 || featureUsageEnabled || analyticsEnabled) {
                // The consent timeout defaults to 5 seconds when the key is absent.
                long consentTimeout = bundle.getLong("com.google.android.gms.cast.FLAG_ANALYTICS_CONSENT_TIMEOUT_SECONDS", 5L);
                Context analyticsContext = context;
                analyticsLogger.consent = new AnalyticsConsent(analyticsContext, consentTimeout);
                String packageName = analyticsContext.getPackageName();
                Locale locale = Locale.ROOT;
                // The preferences file name is the package name plus .client_cast_analytics_data,
                // so each app keeps its own file.
                String preferencesName = TextUtil.concat(packageName, ".client_cast_analytics_data");
                // getLong returns 0 for a missing key, so an absent or zero upload mode becomes 1
                // and any other value becomes 2.
                if (bundle.getLong("com.google.android.gms.cast.FLAG_FIRELOG_UPLOAD_MODE") == 0) {
                    analyticsLogger.uploadMode = 1;
                } else {
                    analyticsLogger.uploadMode = 2;
                }
                TransportHost.initialize(analyticsContext);
                analyticsLogger.transport = TransportHost.getInstance().newFactory(TransportDestinations.CCT).getTransport("CAST_SENDER_SDK", new PayloadEncoding("proto"), EventTransformers.ENCODER);
                // Bucket size changes only when its key is present; otherwise the logger keeps its
                // own value.
                if (bundle.containsKey("com.google.android.gms.cast.FLAG_ANALYTICS_LOGGING_BUCKET_SIZE")) {
                    analyticsLogger.bucketSize = bundle.getLong("com.google.android.gms.cast.FLAG_ANALYTICS_LOGGING_BUCKET_SIZE");
                }
                SharedPreferences sharedPreferences = analyticsContext.getApplicationContext().getSharedPreferences(preferencesName, 0);
                // With a non-zero mode, two status-code dictionaries are requested from the Cast
                // API and the result is handled on the main thread by a StatusCodesListener
                // carrying the logger, package, mode and preferences.
                if (analyticsMode != 0) {
                    String[] dictionaries = {"com.google.android.gms.cast.DICTIONARY_CAST_STATUS_CODES_TO_APP_SESSION_ERROR",
                            "com.google.android.gms.cast.DICTIONARY_CAST_STATUS_CODES_TO_APP_SESSION_CHANGE_REASON"};
                    ApiCallSpecBuilder specBuilder = ApiCallSpec.builder();
                    specBuilder.call = new DictionaryRequest(apiClient, dictionaries, 1);
                    specBuilder.features = new ApiFeature[]{CastApiFeatures.STATUS_CODES};
                    specBuilder.autoResolveMissingFeatures = true;
                    specBuilder.manual = false;
                    specBuilder.methodKey = 8426;
                    SettableTask dictionaryTask = apiClient.execute(0, specBuilder.build());
                    StatusCodesListener statusCodesListener = new StatusCodesListener();
                    statusCodesListener.logger = analyticsLogger;
                    statusCodesListener.packageName = packageName;
                    statusCodesListener.analyticsMode = analyticsMode;
                    statusCodesListener.preferences = sharedPreferences;
                    dictionaryTask.getClass();
                    dictionaryTask.addSuccessListener(MainThreadExecutors.MAIN, statusCodesListener);
                }
                if (featureUsageEnabled) {
                    Checks.checkNotNull(sharedPreferences);
                    CastLogger trackerLogger = FeatureUsageTracker.LOGGER;
                    FeatureUsageTracker tracker;
                    // The tracker is a process-wide singleton created under the class lock; later
                    // calls reuse it with the preferences, logger and package it was first built
                    // with.
                    synchronized (FeatureUsageTracker.class) {
                        tracker = FeatureUsageTracker.instance;
                        if (tracker == null) {
                            tracker = new FeatureUsageTracker(sharedPreferences, analyticsLogger, packageName);
                            FeatureUsageTracker.instance = tracker;
                        }
                    }
                    String str = tracker.packageName;
                    SharedPreferences sharedPreferences2 = tracker.preferences;
                    HashSet detectedFeatures = tracker.detectedFeatures;
                    String string = sharedPreferences2.getString("feature_usage_sdk_version", null);
                    String string2 = sharedPreferences2.getString("feature_usage_package_name", null);
                    // In-memory sets and the report time are reset before the stored state is
                    // reloaded or wiped.
                    detectedFeatures.clear();
                    HashSet reportedFeatures = tracker.reportedFeatures;
                    reportedFeatures.clear();
                    tracker.lastReportTime = 0L;
                    String str2 = FeatureUsageTracker.SDK_VERSION;
                    // Stored data is reused only if it was written by the same SDK version and
                    // package; otherwise it is wiped.
                    if (str2.equals(string) && str.equals(string2)) {
                        tracker.lastReportTime = sharedPreferences2.getLong("feature_usage_last_report_time", 0L);
                        long currentTimeMillis = System.currentTimeMillis();
                        HashSet expiredKeys = new HashSet();
                        for (String str3 : sharedPreferences2.getAll().keySet()) {
                            if (str3.startsWith("feature_usage_timestamp_")) {
                                // Timestamps are in milliseconds: 14 days is 14 * 86,400,000 =
                                // 1,209,600,000; a zero timestamp is never expired.
                                long timestamp = sharedPreferences2.getLong(str3, 0L);
                                // Entries older than 14 days are dropped
                                if (timestamp != 0L && currentTimeMillis - timestamp > 1209600000L) {
                                    expiredKeys.add(str3);
                                    continue;
                                }
                                // Both key prefixes are 41 characters long, so substring(41)
                                // leaves the feature name; names for which featureForName returns
                                // null are skipped.
                                if (str3.startsWith("feature_usage_timestamp_reported_feature_")) {
                                    CastFeature reportedFeature = FeatureUsageTracker.featureForName(str3.substring(41));
                                    if (reportedFeature != null) {
                                        // A reported feature also counts as detected.
                                        reportedFeatures.add(reportedFeature);
                                        detectedFeatures.add(reportedFeature);
                                    }
                                    continue;
                                }
                                if (str3.startsWith("feature_usage_timestamp_detected_feature_")) {
                                    CastFeature detectedFeature = FeatureUsageTracker.featureForName(str3.substring(41));
                                    if (detectedFeature != null) {
                                        detectedFeatures.add(detectedFeature);
                                    }
                                }
                            }
                        }
                        // Expired keys are removed after the loop, then the report task is posted
                        // to the tracker's handler.
                        tracker.removeKeys(expiredKeys);
                        tracker.handler.post(tracker.reportTask);
                    } else {
                        // On a version or package mismatch every timestamp key and the last report
                        // time are removed, and the current version and package are stored for the
                        // next call.
                        HashSet staleKeys = new HashSet();
                        for (String str4 : sharedPreferences2.getAll().keySet()) {
                            if (str4.startsWith("feature_usage_timestamp_")) {
                                staleKeys.add(str4);
                            }
                        }
                        staleKeys.add("feature_usage_last_report_time");
                        tracker.removeKeys(staleKeys);
                        sharedPreferences2.edit().putString("feature_usage_sdk_version", str2).putString("feature_usage_package_name", str).apply();
                    }
                    // Use of the Cast context is recorded as a feature each time this runs with
                    // feature usage on.
                    FeatureUsageTracker.record(CastFeature.CAST_CONTEXT);
                }
                // The registry is created lazily, once, under its class lock, and only while
                // analytics stays enabled.
                if (CastAnalyticsLogger.analyticsEnabled) {
                    synchronized (AnalyticsRegistry.class) {
                        if (AnalyticsRegistry.instance == null) {
                            AnalyticsRegistry registry = new AnalyticsRegistry(0);
                            new ConcurrentHashMap();
                            AnalyticsRegistry.instance = registry;
                        }
                    }
                }
            }
        }
    }

    /**
     * Takes a caller-supplied target; the caller must pass the type that every method it will
     * invoke expects for this kind.
     */
    public DispatchingCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

}
