/*
 * Hosts a full-screen player for either episodes or streams. The static builders pack a list and a
 * start index into an intent. After injection, onCreate reads them back and opens the matching
 * player screen once. The player fragment, found by its container id, drives picture-in-picture:
 * buildPictureInPictureParams turns its playing state, aspect ratio and visible rect into window
 * params, and a broadcast receiver turns the window's play/pause action back into fragment calls.
 * The navigator is attached in onResumeFragments and detached in onPause and finish. The web
 * server is acquired in onCreate and released in onDestroy.
 */
package ru.quavotia.mult.mobile.ui.activity;

import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.drawable.Icon;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.util.Rational;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.mediarouter.app.MediaRouteButton;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

import moxy.MvpAppCompatActivity;

import ru.quavotia.mult.App;
import ru.quavotia.mult.R;
import ru.quavotia.mult.databinding.ActivityPlayerBinding;
import ru.quavotia.mult.model.entity.Episode;
import ru.quavotia.mult.model.entity.Stream;
import ru.quavotia.mult.model.webserver.WebServer;

import androidx.activity.OnBackPressedCallback;
import kotlin.jvm.internal.Intrinsics;
import ru.quavotia.mult.mobile.navigation.Screens;
import ru.quavotia.mult.mobile.ui.cast.CastWrapper;
import ru.quavotia.mult.mobile.ui.fragment.PipFragment;
import ru.quavotia.mult.navigation.DFNavigator;
import ru.quavotia.mult.ui.BackButtonListener;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.Router;
import timber.log.Timber;

public final class PlayerActivity extends MvpAppCompatActivity {
    /**
     * Like navigatorHolder, router and webServer, never assigned in this class; each read below
     * checks it for null and throws an uninitialized-property error rather than return null.
     */
    public CastWrapper castWrapper;
    /**
     * Built during construction and targeting the playerFragment container; it is only handed to
     * the navigator holder in onResumeFragments.
     */
    public final DFNavigator fragmentNavigator = new DFNavigator(this,
            Objects.requireNonNull(getSupportFragmentManager()), R.id.playerFragment);
    /**
     * Set when the window enters picture-in-picture and cleared in onResume only once the window
     * has left it; onStop reads it.
     */
    public boolean inPictureInPicture;
    public NavigatorHolder navigatorHolder;
    public final BroadcastReceiver pipControlReceiver;
    public Router router;
    private ActivityPlayerBinding viewBinding;
    public WebServer webServer;

    /**
     * The episode player: onCreate reads the "episodes" list and the "startIndex" extra.
     */
    public static Intent getPlayerIntent(Context context, List<Episode> episodes, int startIndex) {
        Intent intent = new Intent(context, PlayerActivity.class);
        // Copied into an ArrayList so the extra goes through putExtra's Serializable overload,
        // whatever List type the caller passed.
        intent.putExtra("episodes", new ArrayList<>(episodes));
        // Required: onCreate unboxes this extra without a null check.
        intent.putExtra("startIndex", startIndex);
        return intent;
    }

    /**
     * The stream player: onCreate reads the "streams" list and the "startIndex" extra.
     */
    public static Intent getStreamPlayerIntent(Context context, List<Stream> streams, int startIndex) {
        Intent intent = new Intent(context, PlayerActivity.class);
        intent.putExtra("streams", new ArrayList<>(streams));
        intent.putExtra("startIndex", startIndex);
        return intent;
    }

    /**
     * The PiP receiver is built here, before onCreate runs.
     */
    public PlayerActivity() {
        // The layout given here is what getViewBinding later finds as the first child of the
        // content frame.
        super(R.layout.activity_player);
        // The picture-in-picture window's play/pause action: "pip_play" says whether to play.
        this.pipControlReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                PipFragment pipFragment = findPlayerFragment();
                if (pipFragment != null) {
                    // pip_play carries the state the tapped action asks for; a missing extra means
                    // pause.
                    pipFragment.setPlaying(intent.getBooleanExtra("pip_play", false));
                    // Rebuilt so the window's action flips between play and pause to match the new
                    // state.
                    updatePictureInPictureParams();
                }
            }
        };
    }

    // Lets the player fragment consume the back press before the activity handles it.
    public static final void handleBackPressed(PlayerActivity activity, OnBackPressedCallback callback) {
        Fragment fragment = activity.getSupportFragmentManager()
                .findFragmentById(activity.getViewBinding().playerFragment.getId());
        if (fragment != null && fragment instanceof BackButtonListener) {
            ((BackButtonListener) fragment).onBackPressed();
        } else {
            // Disabled first, or the activity's back press would come back to this callback.
            callback.setEnabled(false);
            activity.super$onBackPressed();
        }
    }

    /**
     * Builds the params from the fragment's current state; with no player fragment there is a
     * single play action and no ratio or rect, and auto-enter is off.
     */
    public final PictureInPictureParams buildPictureInPictureParams() {
        PipFragment pipFragment = findPlayerFragment();
        PictureInPictureParams.Builder params = new PictureInPictureParams.Builder();
        boolean shouldPlay;
        if (pipFragment != null && pipFragment.isPlaying()) {
            shouldPlay = true;
        } else {
            shouldPlay = false;
        }
        // The icon, title and extra all flip with shouldPlay; for example, while playing the title
        // is R.string.pip_pause and the extra is pip_play=false, so each tap asks for the opposite
        // state.
        int drawableRes = shouldPlay ? R.drawable.ic_pip_exo_controls_pause_to_play
                : R.drawable.ic_pip_exo_controls_play_to_pause;
        String pipTitle = getString(shouldPlay ? R.string.pip_pause : R.string.pip_play);
        // setPackage limits delivery to this app, matching the receiver that onCreate registers
        // for the same action.
        Intent intent = new Intent("ru.quavotia.mult.action.PIP_CONTROL").setPackage(getPackageName())
                .putExtra("pip_play", !shouldPlay);
        // Request codes 2 and 1 keep the playing and paused PendingIntents distinct, so neither is
        // matched to the other's extras.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, shouldPlay ? 2 : 1, intent, 201326592);
        Icon icon = Icon.createWithResource(this, drawableRes);
        PictureInPictureParams.Builder actions = params.setActions(CollectionsKt.listOf(new RemoteAction(icon,
                pipTitle, pipTitle, pendingIntent)));
        if (pipFragment != null) {
            Rational rational = pipFragment.getAspectRatio();
            if (rational != null) {
                // Keep the ratio inside the range that picture-in-picture accepts
                if (rational.floatValue() < 0.41841003F) {
                    // 0.41841003 is 100/239. A 1:3 ratio (0.333) becomes 100:239 and 3:1 (3.0)
                    // becomes 239:100, while 16:9 (1.78) passes through unchanged.
                    rational = new Rational(100, 239);
                } else if (rational.floatValue() > 2.39F) {
                    rational = new Rational(239, 100);
                }
                actions.setAspectRatio(rational);
            }
        }
        if (pipFragment != null) {
            Rect rect = pipFragment.getVisibleRect();
            if (rect != null) {
                actions.setSourceRectHint(rect);
            }
        }
        // From API 31 the system enters picture-in-picture itself when the fragment allows it,
        // which is why onUserLeaveHint only acts below 31.
        if (Build.VERSION.SDK_INT >= 31) {
            actions.setAutoEnterEnabled(pipFragment != null && pipFragment.getCanEnterPictureInPicture());
            actions.setSeamlessResizeEnabled(false);
        }
        return actions.build();
    }

    public final CastWrapper getCastWrapper() {
        CastWrapper castWrapper = this.castWrapper;
        if (castWrapper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("castWrapper");
            throw null;
        }
        return castWrapper;
    }

    @Override
    public final void finish() {
        // Detached before finishing, so the router no longer holds a navigator that points at this
        // closing activity.
        NavigatorHolder navigatorHolder = this.navigatorHolder;
        if (navigatorHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigatorHolder");
            throw null;
        }
        navigatorHolder.removeNavigator();
        super.finish();
    }

    public final PipFragment findPlayerFragment() {
        // Returns null when the container is empty or holds a fragment that is not a PipFragment;
        // callers treat both cases as no player.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.playerFragment);
        if (fragment instanceof PipFragment) {
            return (PipFragment) fragment;
        }
        return null;
    }

    public final ActivityPlayerBinding getViewBinding() {
        // Bound on first use to the content view that the constructor's layout set.
        if (viewBinding == null) {
            viewBinding = ActivityPlayerBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        }
        return viewBinding;
    }

    /**
     * Needs both API 26 and the device feature; both are checked again on each call.
     */
    public final boolean isPipSupported() {
        return Build.VERSION.SDK_INT >= 26
                && getPackageManager().hasSystemFeature("android.software.picture_in_picture");
    }

    public final void updatePictureInPictureParams() {
        if (Build.VERSION.SDK_INT >= 26 && isPipSupported()) {
            try {
                // setPictureInPictureParams can throw IllegalStateException; it is logged here
                // instead of reaching the receiver or other callers.
                setPictureInPictureParams(buildPictureInPictureParams());
                return;
            } catch (IllegalStateException e) {
                Timber.e(e, "Could not update PiP params");
                return;
            }
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwarded by hand to the player fragment so it sees the new configuration.
        Fragment fragment = getSupportFragmentManager().findFragmentById(getViewBinding().playerFragment.getId());
        if (fragment != null) {
            fragment.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getViewBinding().rootView);
        App app = App.Companion.getInstance();
        // Runs before webServer and router are read below, since those reads throw while the
        // fields are still unset.
        app.getAppComponent().inject(this);
        Intent intent = getIntent();
        BaseBundle extras;
        Object episodesExtra;
        // Each extra is read through a fresh getIntent; a missing intent, bundle or key gives
        // null.
        if (intent != null && (extras = intent.getExtras()) != null) {
            episodesExtra = extras.get("episodes");
        } else {
            episodesExtra = null;
        }
        List episodes;
        // Anything that is not a List, including null, leaves episodes null, which sends control
        // to the stream branch below.
        if (episodesExtra instanceof List) {
            episodes = (List) episodesExtra;
        } else {
            episodes = null;
        }
        Intent streamsIntent = getIntent();
        BaseBundle streamsExtras;
        Object streamsExtra;
        if (streamsIntent != null && (streamsExtras = streamsIntent.getExtras()) != null) {
            streamsExtra = streamsExtras.get("streams");
        } else {
            streamsExtra = null;
        }
        List streams;
        if (streamsExtra instanceof List) {
            streams = (List) streamsExtra;
        } else {
            streams = null;
        }
        Intent startIndexIntent = getIntent();
        BaseBundle startIndexExtras;
        Object startIndexExtra;
        if (startIndexIntent != null && (startIndexExtras = startIndexIntent.getExtras()) != null) {
            startIndexExtra = startIndexExtras.get("startIndex");
        } else {
            startIndexExtra = null;
        }
        // Unboxed without a check: an intent that lacks startIndex throws here, which is why both
        // builder methods always put it.
        int startIndex = (Integer) startIndexExtra;
        WebServer webServer = this.webServer;
        if (webServer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webServer");
            throw null;
        }
        // Paired with release in onDestroy, which still runs when onCreate returns early below.
        webServer.acquire();
        Fragment playerFragment = getSupportFragmentManager().findFragmentById(getViewBinding().playerFragment.getId());
        // Navigates only on a fresh start with an empty container; after recreation the restored
        // fragment is kept instead of a second player being opened.
        if (savedInstanceState == null && playerFragment == null) {
            // Episodes win when both lists are present; an intent from getPlayerIntent has no
            // streams key and always takes this branch.
            if (episodes != null) {
                Router router = this.router;
                if (router == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("router");
                    throw null;
                }
                router.navigateTo(new Screens.PlayerScreen.EpisodePlayerScreen(episodes, startIndex));
            } else {
                if (streams == null) {
                    // Returning here also skips registering the PiP receiver and the back
                    // callback.
                    Timber.e("Please provide streams or episodes");
                    return;
                }
                Router router = this.router;
                if (router == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("router");
                    throw null;
                }
                router.navigateTo(new Screens.PlayerScreen.StreamPlayerScreen(streams, startIndex));
            }
        }
        if (isPipSupported()) {
            IntentFilter filter = new IntentFilter("ru.quavotia.mult.action.PIP_CONTROL");
            // Only this app's broadcasts may reach the receiver.
            if (Build.VERSION.SDK_INT >= 33) {
                registerReceiver(this.pipControlReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(this.pipControlReceiver, filter);
            }
        }
        // Registered with this activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                handleBackPressed(PlayerActivity.this, this);
            }
        });
    }

    @Override
    public final void onDestroy() {
        CastWrapper castWrapper = getCastWrapper();
        // Clears the wrapper's activity and button only if this instance set them up, so a setup
        // made by another activity is left in place.
        if (castWrapper.isInitedWith(this)) {
            castWrapper.setActivity(null);
            castWrapper.setMediaRouteButton(null);
        }
        WebServer webServer = this.webServer;
        if (webServer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webServer");
            throw null;
        }
        webServer.release();
        if (this.isPipSupported()) {
            try {
                this.unregisterReceiver(this.pipControlReceiver);
            } catch (IllegalArgumentException e) {
                // onCreate returned before registering the receiver.
                Timber.e(e, "PiP receiver was not registered");
            }
        }
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Routes the toolbar's up button through the back dispatcher, and so through
            // handleBackPressed.
            this.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        getCastWrapper().onPause();
        NavigatorHolder navigatorHolder = this.navigatorHolder;
        if (navigatorHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigatorHolder");
            throw null;
        }
        // Detached here and reattached in onResumeFragments, so the navigator is set only while
        // fragments are resumed.
        navigatorHolder.removeNavigator();
        super.onPause();
    }

    @Override
    public final void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        // Leaving picture-in-picture does not clear the flag here; onResume clears it once the
        // window is no longer in PiP.
        if (isInPictureInPictureMode) {
            this.inPictureInPicture = true;
        }
    }

    @Override
    public final void onResume() {
        // Initialises the shared wrapper for this activity once; later resumes only call onResume
        // on it.
        if (!getCastWrapper().isInitedWith(this)) {
            getCastWrapper().initWith(this);
        }
        getCastWrapper().onResume();
        super.onResume();
        // A resume while still in picture-in-picture keeps the flag set, so a later onStop still
        // finishes the activity.
        if (Build.VERSION.SDK_INT >= 26 && this.isInPictureInPictureMode()) {
            return;
        }
        this.inPictureInPicture = false;
    }

    @Override
    public final void onResumeFragments() {
        super.onResumeFragments();
        NavigatorHolder navigatorHolder = this.navigatorHolder;
        if (navigatorHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigatorHolder");
            throw null;
        }
        navigatorHolder.setNavigator(this.fragmentNavigator);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // A stop after the activity has been in picture-in-picture finishes it instead of leaving
        // it in the background; the isFinishing check avoids finishing twice.
        if (this.inPictureInPicture && !isFinishing()) {
            this.finish();
        }
    }

    @Override
    public final void onUserLeaveHint() {
        super.onUserLeaveHint();
        int sdkInt = Build.VERSION.SDK_INT;
        // Manual entry covers API 26 to 30 only; from 31 the auto-enter flag in the params does
        // this.
        if (sdkInt < 31 && sdkInt >= 26 && this.isPipSupported() && !this.isInPictureInPictureMode()) {
            PipFragment pipFragment = this.findPlayerFragment();
            if (pipFragment != null && pipFragment.getCanEnterPictureInPicture()) {
                try {
                    enterPictureInPictureMode(buildPictureInPictureParams());
                    return;
                } catch (IllegalStateException e) {
                    Timber.e(e, "Could not enter PiP");
                    return;
                }
            }
        }
    }

    @Override
    public final void setSupportActionBar(Toolbar toolbar) {
        super.setSupportActionBar(toolbar);
        // Looks for the cast button inside the toolbar; a null toolbar or one without the button
        // leaves the cast wrapper untouched.
        MediaRouteButton mediaRouteButton = (MediaRouteButton) (toolbar != null ? toolbar.findViewById(R.id.media_route_button)
                : null);
        if (mediaRouteButton != null) {
            getCastWrapper().setupButton(mediaRouteButton);
        }
    }

    /**
     * Lets the static handleBackPressed reach the superclass back handling, which it cannot call
     * through the instance reference.
     */
    private void super$onBackPressed() {
        super.onBackPressed();
    }
}
