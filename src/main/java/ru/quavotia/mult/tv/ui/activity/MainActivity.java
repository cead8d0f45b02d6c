/*
 * Hosts the TV interface: one content container whose current fragment receives key and back
 * presses, while a Cicerone Router changes screens through a ForwardAddDFNavigator. onCreate
 * inflates the binding, builds the navigator on the container, injects dependencies, and waits for
 * localized strings before opening the first screen. The navigator is attached to the
 * NavigatorHolder in onResumeFragments and detached in onPause, so it is attached only between
 * those two callbacks. The strings subscription is disposed in onDestroy.
 */
package ru.quavotia.mult.tv.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import ru.quavotia.mult.App;
import ru.quavotia.mult.R;
import ru.quavotia.mult.databinding.TvActivityMainBinding;
import ru.quavotia.mult.model.UserSession;
import ru.quavotia.mult.model.i18n.ILocalization;
import ru.quavotia.mult.navigation.ForwardAddDFNavigator;
import ru.quavotia.mult.tv.navigation.Screens;
import ru.quavotia.mult.tv.ui.BackButtonListener;
import ru.quavotia.mult.tv.ui.OnKeyListener;
import ru.quavotia.mult.tv.ui.TvChannelLinkHandler;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.Router;

import timber.log.Timber;

public final class MainActivity extends AppCompatActivity {

    /**
     * Set in onCreate before any other use; each reader throws if it is still null.
     */
    public TvActivityMainBinding viewBinding;
    /**
     * Built in onCreate on the content container's id and attached to the holder in
     * onResumeFragments.
     */
    public ForwardAddDFNavigator navigator;
    public App app;
    /**
     * The fields from router to channelHandler are set by the inject call in onCreate, so they are
     * null before it.
     */
    public Router router;
    public ILocalization localization;
    public NavigatorHolder navigatorHolder;
    public UserSession userSession;
    public TvChannelLinkHandler channelHandler;

    /**
     * Handle of the strings subscription started in onCreate; it is disposed in onDestroy so the
     * callback cannot run on a destroyed activity.
     */
    public Disposable uiSingleHandle;

    public MainActivity() {
        super(R.layout.tv_activity_main);
    }

    // Back press handling: lets the current fragment consume the event, otherwise the router goes back.
    public static final void handleBackPress(MainActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        TvActivityMainBinding binding = activity.viewBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }

        // Only the fragment in the content container is asked; fragments elsewhere are not
        // consulted.
        Fragment currentFragment = fm.findFragmentById(binding.contentContainer.getId());
        if (currentFragment != null && currentFragment instanceof BackButtonListener) {
            ((BackButtonListener) currentFragment).onBackPressed();
        } else {
            // With no listening fragment, router.exit leaves the current screen.
            activity.router.exit();
        }
    }

    /**
     * Runs once the strings are ready. A fresh start opens the main screen and then the screen a
     * home-screen channel link asked for (the "linkAction" and "linkTarget" extras from the
     * splash); a restored activity keeps its screens.
     */
    public final void onStringsReady(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            return;
        }
        // newRootScreen replaces the whole screen chain, so the main screen is at the bottom
        // before any link is handled.
        router.newRootScreen(new Screens.MainScreen());
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String linkAction = extras.getString("linkAction");
            String linkTarget = extras.getString("linkTarget");
            // Both extras are needed; a launch with only one of them opens just the main screen.
            if (linkAction != null && linkTarget != null) {
                channelHandler.handle(AndroidSchedulers.mainThread(), linkAction, linkTarget);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.d("MainActivity -> onCreate");

        TvActivityMainBinding viewBinding = TvActivityMainBinding.inflate(getLayoutInflater());
        this.viewBinding = viewBinding;
        this.setContentView(viewBinding.rootView);
        TvActivityMainBinding binding = this.viewBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        // The navigator targets the same container that the key and back handlers search for the
        // current fragment.
        this.navigator = new ForwardAddDFNavigator(this, binding.contentContainer.getId());

        // Injection must come before the localization read below, which would otherwise throw.
        App.Companion.getInstance().getAppComponent().inject(this);

        ILocalization localization = this.localization;
        if (localization == null) {
            Intrinsics.throwUninitializedPropertyAccessException("localization");
            throw null;
        }
        // onStringsReady waits until the localization emits; savedInstanceState is captured so the
        // fresh-start check still works at that point.
        this.uiSingleHandle = localization.UISingle(strings -> {
            onStringsReady(savedInstanceState);
            return Unit.INSTANCE;
        });

        OnBackPressedDispatcher backDispatcher = this.getOnBackPressedDispatcher();
        // Registered with this activity as lifecycle owner, so the callback is active only while
        // the activity is at least started; true enables it from the start.
        backDispatcher.addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                handleBackPress(MainActivity.this);
            }
        });
    }

    @Override
    public final void onDestroy() {
        Disposable uiSingleHandle = this.uiSingleHandle;
        if (uiSingleHandle != null) {
            uiSingleHandle.dispose();
        }

        super.onDestroy();
    }

    @Override
    public final void onResumeFragments() {
        super.onResumeFragments();
        NavigatorHolder navigatorHolder = this.navigatorHolder;
        if (navigatorHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigatorHolder");
            throw null;
        }

        ForwardAddDFNavigator navigator = this.navigator;
        if (navigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigator");
            throw null;
        }

        navigatorHolder.setNavigator(navigator);
    }

    @Override
    public final void onPause() {
        super.onPause();
        NavigatorHolder navigatorHolder = this.navigatorHolder;
        if (navigatorHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigatorHolder");
            throw null;
        }

        navigatorHolder.removeNavigator();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        TvActivityMainBinding binding = this.viewBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }

        Fragment currentFragment = fragmentManager.findFragmentById(binding.contentContainer.getId());
        // The fragment only observes the key; the return value comes from the base class, so the
        // listener cannot consume the event.
        if (currentFragment instanceof OnKeyListener) {
            ((OnKeyListener) currentFragment).onKeyDown(keyCode, event);
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        TvActivityMainBinding binding = this.viewBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }

        Fragment currentFragment = fragmentManager.findFragmentById(binding.contentContainer.getId());
        // As in onKeyDown, the fragment is told about the release, and the base class decides the
        // result.
        if (currentFragment instanceof OnKeyListener) {
            ((OnKeyListener) currentFragment).onKeyUp(keyCode, event);
        }

        return super.onKeyUp(keyCode, event);
    }
}
