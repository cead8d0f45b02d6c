/*
 * Bundles many unrelated callbacks behind one class. The kind set at construction picks which
 * behaviour the shared methods run, and target holds the object that behaviour works on. Each
 * instance must therefore be built with the constructor that matches the interface method it will
 * serve, since every method casts target to the type its kind expects and a wrong pairing fails
 * with ClassCastException. accept(Object) is the main dispatcher, routing UI events from fragments
 * and presenters. The other methods cover digest keys, consent statuses, preference reset,
 * Unsafe-based instantiation, ad results, provider wiring, deferred deep links, exchange retries
 * and zipping.
 */
package unnamed;

import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Objects;

import moxy.MvpPresenter;

import org.json.JSONException;
import org.json.JSONObject;

import ru.quavotia.mult.mobile.presenter.SplashPresenter;
import ru.quavotia.mult.mobile.presenter.StreamPlayerPresenter;
import ru.quavotia.mult.mobile.presenter.StreamsPresenter;
import ru.quavotia.mult.mobile.presenter.SubscriptionPresenter;
import ru.quavotia.mult.mobile.presenter.ThemeEpisodesPresenter;
import ru.quavotia.mult.mobile.presenter.TimerSetterPresenter;
import ru.quavotia.mult.mobile.ui.fragment.StreamsFragment;
import ru.quavotia.mult.mobile.ui.fragment.SubscriptionFragment;
import ru.quavotia.mult.mobile.ui.fragment.ThemeEpisodesFragment;
import ru.quavotia.mult.mobile.ui.fragment.TimerSetterFragment;
import ru.quavotia.mult.model.entity.Links;
import ru.quavotia.mult.model.entity.Stream;
import ru.quavotia.mult.model.entity.Theme;
import ru.quavotia.mult.model.i18n.StringHolder;
import ru.quavotia.mult.model.purchases.local.MultPurchase;
import ru.quavotia.mult.model.repo.EpisodesRepo;
import ru.quavotia.mult.model.repo.MoviesRepo;
import ru.quavotia.mult.model.repo.StreamsPageRepo;
import ru.quavotia.mult.model.settings.SettingsProvider;
import ru.quavotia.mult.tv.presenter.SearchPresenter;
import ru.quavotia.mult.tv.presenter.ThemePresenter;
import ru.quavotia.mult.tv.ui.fragment.SearchFragment;
import ru.quavotia.mult.tv.view.SearchView;
import ru.quavotia.mult.tv.view.StreamPlayerView;
import ru.quavotia.mult.tv.view.StreamsView;
import ru.quavotia.mult.tv.view.SubscriptionView;

import sun.misc.Unsafe;

public final class TaskDispatcher2 implements w24, he0, zm4, f81, u24, km1, j4, hj3, hm3, vb4, bm3, im6 {
    /**
     * Selects the branch in accept(Object), toString and get. The fixed-type constructors set it
     * themselves: 8, 22, 26 and 28.
     */
    public final int kind;
    /**
     * The object each behaviour operates on, so its runtime type depends on kind: an EnumMap for
     * 26, SharedPreferences for 8, a Class for 22, and a 4-byte ByteBuffer from the int-only
     * constructor for any kind other than 26.
     */
    public final Object target;

    /**
     * General constructor for targets such as fragments, presenters and providers, as in accept
     * case 1, which creates TaskDispatcher2(2, presenter) for episode results.
     */
    public TaskDispatcher2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public TaskDispatcher2(int kind) {
        this.kind = kind;
        // Only 26 gets an empty status map keyed by ak6. Every other kind gets the 4-byte buffer
        // that a(byte[], Object, MessageDigest) writes the version into.
        switch (kind) {
            case 26:
                this.target = new EnumMap(ak6.class);
                break;
            default:
                this.target = ByteBuffer.allocate(4);
                break;
        }
    }

    @Override
    public void a(byte[] bytes, Object id, MessageDigest messageDigest) {
        Integer version = (Integer) id;
        if (version == null) return;

        messageDigest.update(bytes);
        ByteBuffer buffer = (ByteBuffer) target;
        // The buffer is shared by every caller of this instance, so the position reset, the write
        // and the array read all happen under its lock. Position 0 makes putInt overwrite bytes 0
        // to 3 each time, and ByteBuffer's default big-endian order turns version 1 into 00 00 00
        // 01.
        synchronized (buffer) {
            ((Buffer) buffer).position(0);
            messageDigest.update(buffer.putInt(version.intValue()).array());
        }
    }

    @Override
    public void accept(Object client, Object completion) {
        c85 taskSource = (c85) completion;
        ay5 service = (bz5) ((fy5) client).m();
        ey5 request = (ey5) this.target;
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(service.e);
        py5.b(parcel, request);
        service.b(parcel);
        taskSource.b(null);
    }

    /**
     * Kind-26 constructor. putAll copies the given entries into a fresh map, so later setStatus
     * calls change only this instance's map and never the caller's.
     */
    public TaskDispatcher2(EnumMap statuses) {
        this.kind = 26;
        this.target = new EnumMap(ak6.class);
        ((EnumMap) this.target).putAll(statuses);
    }

    public TaskDispatcher2(Context context) {
        this.kind = 8;
        this.target = context.getSharedPreferences("com.google.android.gms.appid", 0);
        File storageFile = new File(context.getNoBackupFilesDir(), "com.google.android.gms.appid-no-backup");
        // The marker file lives in the no-backup directory, so after a restore from backup the
        // preferences can return while the marker is missing. Creating the marker and then finding
        // non-empty preferences is treated as a restore, and the preferences are cleared. A fresh
        // install finds them empty and clears nothing.
        if (!storageFile.exists()) {
            try {
                if (storageFile.createNewFile()) {
                    boolean isEmpty;
                    synchronized (this) {
                        isEmpty = ((SharedPreferences) this.target).getAll().isEmpty();
                    }
                    if (!isEmpty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state");
                        synchronized (this) {
                            SharedPreferences.Editor editor = ((SharedPreferences) this.target).edit();
                            editor.clear();
                            // commit writes synchronously, so the cleared state is stored before
                            // the constructor returns.
                            editor.commit();
                        }
                    }
                }
            } catch (IOException e) {
                // If the marker cannot be created, the failure is only logged at debug level and
                // the preferences are kept.
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
                }
            }
        }
    }

    /**
     * Kind-28 constructor. target is self, and this instance is handed to analytics.a wrapped in
     * vc6.
     */
    public TaskDispatcher2(AppMeasurementSdk analytics, sl6 self) {
        this.kind = 28;
        this.target = self;
        analytics.a(new vc6(1, this));
    }

    public TaskDispatcher2(Class clazz) {
        this.kind = 22;
        // unsafe is static, so the reflective lookup of Unsafe's theUnsafe field runs only while
        // it is still null, and its result is shared by every instance. Lookup failures are passed
        // to e43.p.
        if (unsafe == null) {
            try {
                Field f = Unsafe.class.getDeclaredField("theUnsafe");
                f.setAccessible(true);
                unsafe = (Unsafe) f.get(null);
            } catch (NoSuchFieldException e) {
                e43.p(e);
                throw null;
            } catch (IllegalAccessException e) {
                e43.p(e);
                throw null;
            }
        }
        this.target = clazz;
    }

    public static Unsafe unsafe;

    @Override
    public Object newInstance() {
        try {
            // allocateInstance creates the object without running any constructor, so its fields
            // start at their default values; cast only confirms the type.
            return ((Class) target).cast(unsafe.allocateInstance((Class) target));
        } catch (InstantiationException e) {
            e43.p(e);
            // On InstantiationException, for example for an abstract class, the error goes to
            // e43.p and null is returned.
            return null;
        }
    }

    @Override
    public void onSuccess(Object response) {
        pf6 loadedAd = (pf6) response;
        eo2 adFormat = jb6.d;
        boolean enabled = false;
        if (loadedAd != null) {
            gg6 adInfo = loadedAd.a.a;
            vw.h(adInfo);
            if (adInfo.a == 1) {
                enabled = true;
            }
        }
        ((c85) target).d(enabled);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 26:
                StringBuilder sb = new StringBuilder("1");
                for (ak6 type : ak6.values()) {
                    o66 status = (o66) ((EnumMap) target).get(type);
                    if (status == null) {
                        status = o66.UNSET;
                    }
                    sb.append(status.a);
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                Context applicationContext = (Context) ((w24) target).get();
                return new mj4(applicationContext, "com.google.android.datatransport.events", Integer.valueOf(mj4.d));
            default:
                gq4 h = (gq4) ((u24) target).get();
                return new wp4(h);
        }
    }

    /**
     * Maps a numeric result to a status and records it for the SDK, so it needs a kind-26
     * instance. -30 gives TCF, -20 and 0 give API, -10 gives MANIFEST, 30 gives INITIALIZATION,
     * and any other code gives UNSET; for example, code 5 stores UNSET.
     */
    public void setStatusFromCode(ak6 adsSdkName, int errorCodeMaybe) {
        o66 status;
        if (errorCodeMaybe == -30) {
            status = o66.TCF;
        } else if (errorCodeMaybe != -20) {
            if (errorCodeMaybe == -10) {
                status = o66.MANIFEST;
            } else if (errorCodeMaybe != 0) {
                status = errorCodeMaybe != 30 ? o66.UNSET : o66.INITIALIZATION;
            } else {
                status = o66.API;
            }
        } else {
            status = o66.API;
        }
        ((EnumMap) target).put(adsSdkName, status);
    }

    /**
     * Stores the status directly, replacing any earlier entry for the same SDK.
     */
    public void setStatus(ak6 adsSdkName, o66 status) {
        ((EnumMap) target).put(adsSdkName, status);
    }

    @Override
    public void accept(Object what) {
        switch (this.kind) {
            case 1:
                // Kind 1 starts two searches for the query, one for movies and one for episodes,
                // each run on jj4.c and delivered on the presenter's scheduler. Episode results
                // come back through a kind-2 TaskDispatcher2 on the same presenter. A missing
                // presenter or repo is reported through c32.x with the field's name.
                String query = (String) what;
                SearchPresenter presenter = ((SearchFragment) target).presenter;
                if (presenter == null) {
                    c32.x("presenter");
                    throw null;
                }
                cj4 mainThread = presenter.scheduler;
                MoviesRepo repo = presenter.moviesRepo;
                if (repo == null) {
                    c32.x("moviesRepo");
                    throw null;
                }
                repo.search(query).n(jj4.c).g(mainThread).k(new SearchResultsConsumer(presenter, 0), new ConsumerDispatcher(5, presenter));
                EpisodesRepo episodesRepo = presenter.episodesRepo;
                if (episodesRepo == null) {
                    c32.x("episodesRepo");
                    throw null;
                }
                episodesRepo.search(query).n(jj4.c).g(mainThread).k(new TaskDispatcher2(2, presenter), new SearchResultsConsumer(presenter, 1));
                break;
            case 2:
                List episodes = (List) what;
                MvpPresenter presenter2 = (SearchPresenter) target;
                // Kind 2: an empty episode list switches the view to its empty state instead of
                // showing an empty result list.
                if (episodes.isEmpty()) {
                    ((SearchView) presenter2.getViewState()).showEpisodesEmpty();
                } else {
                    ((SearchView) presenter2.getViewState()).updateEpisodesResults(episodes);
                }
                break;
            case 7:
                // Kind 7: the error is logged through ra5.a and startup carries on without the
                // update.
                Throwable error = (Throwable) what;
                ra5.a.d(error);
                ((SplashPresenter) target).proceedWithoutUpdate();
                break;
            case 9:
                ((StreamPlayerPresenter) target).startPlayback();
                break;
            case 10:
                // Kind 10: a null stream, or a stream without a URL, leaves the player unprepared.
                Stream stream = (Stream) what;
                if (stream != null) {
                    MvpPresenter streamPlayerPresenter = (ru.quavotia.mult.tv.presenter.StreamPlayerPresenter) target;
                    String url = stream.getUrl();
                    if (url != null) {
                        ((StreamPlayerView) streamPlayerPresenter.getViewState()).prepare(url);
                    }
                }
                break;
            case 11:
                // Kind 11 ignores the payload and opens StreamsTargetScreen through the
                // presenter's router.
                StreamsPresenter presenter3 = ((StreamsFragment) target).presenter;
                if (presenter3 == null) {
                    c32.x("presenter");
                    throw null;
                }
                ig4 router = presenter3.router;
                if (router != null) {
                    router.d(new StreamsTargetScreen());
                    break;
                } else {
                    c32.x("router");
                    throw null;
                }
            case 12:
                // Kind 12 builds the menu from the localized strings and shows loading. It then
                // fetches the streams page on jj4.c and observes it on jj4.b followed by the
                // presenter's scheduler, with ConnectionHost receiving the page and
                // MultiTypeHandler the error.
                StringHolder menu = (StringHolder) what;
                ru.quavotia.mult.tv.presenter.StreamsPresenter presenter4 = (ru.quavotia.mult.tv.presenter.StreamsPresenter) target;
                StreamsView viewState = presenter4.getViewState();
                MenuHandler menuHandler = presenter4.menuHandler;
                if (menuHandler != null) {
                    viewState.init(menu, menuHandler.createMenu(menu));
                    presenter4.getViewState().showLoading();
                    StreamsPageRepo repo2 = presenter4.streamsPageRepo;
                    if (repo2 == null) {
                        c32.x("streamsRepo");
                        throw null;
                    }
                    repo2.getStreamsPage().n(jj4.c).g(jj4.b).g(presenter4.scheduler).k(new ConnectionHost(10, presenter4), new MultiTypeHandler(19, presenter4));
                    break;
                } else {
                    c32.x("menuHandler");
                    throw null;
                }
            case 13:
                // Kind 13 logs a month purchase click. It then buys the secondary purchase only
                // when that purchase exists and, per c32.a, differs from the user's subscribed
                // purchase, so an existing subscription is not bought again.
                SubscriptionPresenter presenter5 = ((SubscriptionFragment) target).getPresenter();
                Analytics analytics = presenter5.analytics;
                if (analytics != null) {
                    analytics.logEvent(new AnalyticsEvent("purchase", new String[]{"click_type", "month"}));
                    if (!c32.a(presenter5.getUserSession().getSubscribedPurchase(), presenter5.getSecondaryPurchase())) {
                        MultPurchase purchase = presenter5.getSecondaryPurchase();
                        if (purchase != null) {
                            presenter5.purchase(purchase);
                            break;
                        }
                    }
                } else {
                    c32.x("analytics");
                    throw null;
                }
                break;
            case 14:
                StringHolder menu2 = (StringHolder) what;
                ru.quavotia.mult.tv.presenter.SubscriptionPresenter subscriptionPresenter = (ru.quavotia.mult.tv.presenter.SubscriptionPresenter) target;
                SubscriptionView viewState2 = subscriptionPresenter.getViewState();
                MenuHandler menuHandler2 = subscriptionPresenter.menuHandler;
                if (menuHandler2 != null) {
                    viewState2.init(menu2, menuHandler2.createMenu(menu2));
                    // The localization subscription is added to the presenter's disposables, so it
                    // is disposed along with them.
                    zj0.a(subscriptionPresenter.getLocalization().UI(new SubscriptionPurchaseCallback(subscriptionPresenter, 0)), subscriptionPresenter.disposables);
                    break;
                } else {
                    c32.x("menuHandler");
                    throw null;
                }
            case 15:
                // Kind 15 loads another page of the theme's episodes when selectedIndex is
                // negative or page has not passed it. For example, with selectedIndex 3 and page 2
                // it loads and makes page 3, loads again at page 3 and makes 4, and then stops at
                // page 4. page grows even when the theme has no episodes link, and loading is
                // shown only while presenter6.observers.b is empty.
                ThemeEpisodesPresenter presenter6 = ((ThemeEpisodesFragment) target).presenter;
                if (presenter6 == null) {
                    c32.x("presenter");
                    throw null;
                }
                int i = presenter6.selectedIndex;
                if (i < 0 || presenter6.page <= i) {
                    Links links = presenter6.theme.getLinks();
                    String episodes2 = links != null ? links.getEpisodes() : null;
                    if (episodes2 != null) {
                        if (((ArrayList) presenter6.observers.b).isEmpty()) {
                            presenter6.getViewState().showLoading();
                        }
                        SettingsProvider settingsProvider = presenter6.settingsProvider;
                        if (settingsProvider == null) {
                            c32.x("settingsProvider");
                            throw null;
                        }
                        settingsProvider.getSettings().k(new ThemeEpisodesLoader(presenter6, episodes2), new ThemeEpisodesErrorHandler(presenter6, 0));
                    }
                    presenter6.page++;
                    break;
                }
                break;
            case 16:
                StringHolder menu3 = (StringHolder) what;
                ThemePresenter themePresenter = (ThemePresenter) target;
                themePresenter.getViewState().init(menu3);
                // Kind 16 sets the banner only when the theme has one, then shows loading and
                // loads the episodes.
                String bannerUrl = themePresenter.theme.getBannerUrl();
                if (bannerUrl != null) {
                    themePresenter.getViewState().setBanner(bannerUrl);
                }
                themePresenter.getViewState().showLoading();
                themePresenter.loadEpisodes();
                break;
            case 17:
                TimerSetterPresenter presenter7 = ((TimerSetterFragment) target).getPresenter();
                // Kind 17 cancels a running timer before calling router.c, so leaving never keeps
                // an active timer.
                if (presenter7.getParentControl().isTimerSet()) {
                    presenter7.getParentControl().cancelTimer();
                }
                ig4 router2 = presenter7.router;
                if (router2 != null) {
                    router2.c();
                    break;
                } else {
                    c32.x("router");
                    throw null;
                }
            case 20:
                // Kind 20: the tutorial callback is optional; without it the event does nothing.
                gm1 callback = ((TutorialPageFragment) target).callback;
                if (callback != null) {
                    callback.invoke();
                    break;
                }
                break;
            default:
                // Every kind without its own case lands here and treats the payload as a Theme to
                // open in a ThemeScreen.
                Theme selectedTheme = (Theme) what;
                ((ThemeClickHandler) target).router.d(new ThemeScreen(selectedTheme));
                break;
        }
    }

    @Override
    public void c(int status, Throwable error, byte[] data) {
        ti6 measurement = (ti6) target;
        zg6 logger = measurement.f;
        if (status == 200 || status == 204 || status == 304) {
            if (error != null) {
                ti6.g(logger);
                logger.j.c(Integer.valueOf(status), "Network Request for Deferred Deep Link failed. response, exception", error);
                return;
            }
            // settings.u is set to true as soon as an answer arrives and before the body is
            // checked, so an empty or invalid body still sets it.
            ti6.e(measurement.e);
            uh6 settings = measurement.e;
            settings.u.b(true);
            if (data == null || data.length == 0) {
                ti6.g(logger);
                logger.n.a("Deferred Deep Link response empty.");
                return;
            }
            String response = new String(data);
            try {
                JSONObject json = new JSONObject(response);
                String deepLink = json.optString("deeplink", "");
                if (TextUtils.isEmpty(deepLink)) {
                    ti6.g(logger);
                    logger.n.a("Deferred Deep Link is empty.");
                    return;
                }
                String gclid = json.optString("gclid", "");
                String gbraid = json.optString("gbraid", "");
                String gadSource = json.optString("gad_source", "");
                Bundle bundle = new Bundle();
                k1 helper = measurement.i;
                ti6.e(helper);
                ti6 helperMeasurement = (ti6) helper.b_2;
                Context context = helperMeasurement.a;
                // The link must resolve to at least one activity through a VIEW intent. Otherwise,
                // the validation-failure log below reports gclid, gbraid and the link.
                if (!TextUtils.isEmpty(deepLink)) {
                    PackageManager packageManager = context.getPackageManager();
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(deepLink));
                    List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 0);
                    if (activities != null && !activities.isEmpty()) {
                        // gbraid and gad_source go into the campaign bundle only when non-empty,
                        // while gclid is always added, possibly as an empty string. The bundle is
                        // logged as an auto-origin _cmp event with _cis set to ddp.
                        if (!TextUtils.isEmpty(gbraid)) {
                            bundle.putString("gbraid", gbraid);
                        }
                        if (!TextUtils.isEmpty(gadSource)) {
                            bundle.putString("gad_source", gadSource);
                        }
                        bundle.putString("gclid", gclid);
                        bundle.putString("_cis", "ddp");
                        measurement.m.I0("auto", "_cmp", bundle);
                        if (!TextUtils.isEmpty(deepLink)) {
                            try {
                                SharedPreferences.Editor editor = context.getSharedPreferences("google.analytics.deferred.deeplink.prefs", 0).edit();
                                editor.putString("deeplink", deepLink);
                                // The timestamp double is kept as its raw long bits so that
                                // Double.longBitsToDouble restores it exactly. A missing timestamp
                                // stores 0.0, whose bits are 0.
                                editor.putLong("timestamp", Double.doubleToRawLongBits(json.optDouble("timestamp", 0.0d)));
                                // If commit fails or throws, no broadcast is sent.
                                if (!editor.commit()) {
                                    return;
                                }
                            } catch (RuntimeException e) {
                                zg6 helperLogger = ((ti6) helper.b_2).f;
                                ti6.g(helperLogger);
                                helperLogger.g.b(e, "Failed to persist Deferred Deep Link. exception");
                                return;
                            }
                        }
                        Intent intent2 = new Intent("android.google.analytics.action.DEEPLINK_ACTION");
                        // From SDK 34 on, the broadcast is sent with options built from
                        // BroadcastOptions.makeBasic() through LoggingDispatcher1; older versions
                        // send the plain intent.
                        if (Build.VERSION.SDK_INT >= 34) {
                            LoggingDispatcher1.sendBroadcast(context, intent2, LoggingDispatcher1.configureOptions(BroadcastOptions.makeBasic()).toBundle());
                            return;
                        } else {
                            Context unfilteredContext = helperMeasurement.a;
                            unfilteredContext.sendBroadcast(intent2);
                            return;
                        }
                    }
                }
                ti6.g(logger);
                logger.j.d("Deferred Deep Link validation failed. gclid, gbraid, deep link", gclid, gbraid, deepLink);
            } catch (JSONException e2) {
                ti6.g(logger);
                logger.g.b(e2, "Failed to parse the Deferred Deep Link response. exception");
            }
        } else {
            ti6.g(logger);
            logger.j.c(Integer.valueOf(status), "Network Request for Deferred Deep Link failed. response, exception", error);
        }
    }

    @Override
    public i74 b() {
        try {
            IOException exceptionToThrow = null;
            while (!((m74) target).k.q) {
                try {
                    hg4 currentExchange = ((m74) target).b();
                    if (!currentExchange.b()) {
                        gg4 exchangeResult = currentExchange.e();
                        if (exchangeResult.b == null && exchangeResult.c == null) {
                            exchangeResult = currentExchange.g();
                        }
                        hg4 nextExchange = exchangeResult.b;
                        Throwable failure = exchangeResult.c;
                        if (failure != null) {
                            throw failure;
                        }
                        if (nextExchange != null) {
                            ((m74) target).p.addFirst(nextExchange);
                            continue;
                        }
                    }
                    return currentExchange.d();
                } catch (IOException e) {
                    if (exceptionToThrow == null) {
                        exceptionToThrow = e;
                    } else {
                        gk5.b(exceptionToThrow, e);
                    }
                    if (e instanceof a31 || !((m74) target).a(null)) {
                        throw exceptionToThrow;
                    }
                }
            }
            // Reached only when the loop exits through k.q, with wr1.j reporting Canceled.
            wr1.j("Canceled");
            return null;
        } catch (Throwable thrown) {
            // Every Throwable, including those from wr1.j, is rethrown unchanged through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public m74 d() {
        return (m74) target;
    }

    @Override
    public Object apply(Object t) {
        Object v = ((io.reactivex.rxjava3.internal.operators.single.c)target).b.apply(new Object[] { t });
        Objects.requireNonNull(v, "The zipper returned a null value");
        return v;
    }
}
