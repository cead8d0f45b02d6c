package ru.quavotia.mult.tv.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import ru.quavotia.mult.App;
import ru.quavotia.mult.databinding.TvActivityMainBinding;
import ru.quavotia.mult.model.UserSession;
import ru.quavotia.mult.model.i18n.ILocalization;

import unnamed.AppComponent;
import unnamed.AppComponentHolder;
import unnamed.AppLog;
import unnamed.BackDispatcher;
import unnamed.BackHandlingFragment;
import unnamed.BackPressCallback;
import unnamed.BackPressEvent;
import unnamed.BaseActivity;
import unnamed.CallbackDispatcher2;
import unnamed.Cancellable;
import unnamed.EventDispatcher;
import unnamed.Intrinsics;
import unnamed.KeyEventListener;
import unnamed.MessageBus;
import unnamed.Navigator;
import unnamed.PlaybackController;
import unnamed.UiSingleCallback;

/**
 * Hosts fragments in contentContainer and passes back and key events to whichever fragment is
 * currently there.
 */
public final class MainActivity extends BaseActivity {

    public TvActivityMainBinding viewBinding;
    public Navigator navigator;
    public EventDispatcher mainRouter;
    public ILocalization localization;
    public MessageBus navigatorHolder;
    public PlaybackController playbackController;

    public Cancellable uiSingleHandle;

    public MainActivity() {
        super(2131624243);
    }

    // Back press handling: lets the current fragment consume the event, otherwise falls back to the default.
    public static final void handleBackPress(MainActivity activity, BackPressEvent event) {
        FragmentManager fm = activity.getSupportFragmentManager();
        TvActivityMainBinding binding = activity.viewBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccess("viewBinding");
            throw null;
        }

        // Same container the Navigator was built with, so this is the fragment the Navigator last
        // placed.
        Fragment currentFragment = fm.findFragmentById(binding.contentContainer.getId());
        if (currentFragment != null && currentFragment instanceof BackHandlingFragment) {
            ((BackHandlingFragment) currentFragment).handleBack();
        } else {
            activity.superOnBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppLog.tree.log("MainActivity -> onCreate");

        TvActivityMainBinding viewBinding = TvActivityMainBinding.inflate(getLayoutInflater());
        this.viewBinding = viewBinding;
        this.setContentView(viewBinding.rootView);
        // Read back through the field so the uninitialized check is the same as in the other
        // methods.
        TvActivityMainBinding binding = this.viewBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccess("viewBinding");
            throw null;
        }
        // Navigator, back handling and key forwarding all use contentContainer, so they always
        // agree on the current fragment.
        this.navigator = new Navigator(this, binding.contentContainer.getId());

        App instance = App.instance;
        AppComponent component = AppComponentHolder.getInstance().getComponent();
        App app = (App) component.appProvider.get();
        this.navigatorHolder = (MessageBus) component.navigatorHolderProvider.get();
        this.mainRouter = (EventDispatcher) component.mainRouterProvider.get();
        this.localization = (ILocalization) component.localizationProvider.get();
        UserSession session = (UserSession) component.userSessionProvider.get();
        this.playbackController = (PlaybackController) component.playbackControllerProvider.get();

        ILocalization localization = this.localization;
        if (localization == null) {
            Intrinsics.throwUninitializedPropertyAccess("localization");
            throw null;
        }
        // The handle is kept so onDestroy can cancel the callback if the activity dies before it
        // fires; savedInstanceState goes to that callback.
        this.uiSingleHandle = localization.UISingle(new UiSingleCallback(this, 6, savedInstanceState));

        BackDispatcher backDispatcher = this.getOnBackPressedDispatcher();
        CallbackDispatcher2 backHandler = new CallbackDispatcher2(9, this);
        // Registered with this activity as owner, so the back callback is tied to this activity's
        // lifecycle.
        backDispatcher.addCallback(this, new BackPressCallback(1, backHandler));
    }

    @Override
    public final void onDestroy() {
        // Null when onCreate did not reach the UISingle call; cancelled before super.onDestroy.
        Cancellable uiSingleHandle = this.uiSingleHandle;
        if (uiSingleHandle != null) {
            uiSingleHandle.cancel();
        }

        super.onDestroy();
    }

    @Override
    public final void onResumeFragments() {
        // The navigator is attached here and detached in onPause, so it is only attached between
        // resume and pause.
        super.onResumeFragments();
        MessageBus navigatorHolder = this.navigatorHolder;
        if (navigatorHolder == null) {
            Intrinsics.throwUninitializedPropertyAccess("navigatorHolder");
            throw null;
        }

        Navigator navigator = this.navigator;
        if (navigator == null) {
            Intrinsics.throwUninitializedPropertyAccess("navigator");
            throw null;
        }

        navigatorHolder.setNavigator(navigator);
    }

    @Override
    public final void onPause() {
        super.onPause();
        MessageBus navigatorHolder = this.navigatorHolder;
        if (navigatorHolder == null) {
            Intrinsics.throwUninitializedPropertyAccess("navigatorHolder");
            throw null;
        }

        // Clears the navigator set in onResumeFragments, keeping attach and detach paired.
        navigatorHolder.currentNavigator = null;
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        TvActivityMainBinding binding = this.viewBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccess("viewBinding");
            throw null;
        }

        Fragment currentFragment = fragmentManager.findFragmentById(binding.contentContainer.getId());
        // The fragment sees every key press, but its result is discarded; super alone decides
        // whether the key is consumed.
        if (currentFragment instanceof KeyEventListener) {
            ((KeyEventListener) currentFragment).onKeyDown(keyCode, event);
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        TvActivityMainBinding binding = this.viewBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccess("viewBinding");
            throw null;
        }

        Fragment currentFragment = fragmentManager.findFragmentById(binding.contentContainer.getId());
        // Same rule as onKeyDown: the fragment is notified, super decides the return value.
        if (currentFragment instanceof KeyEventListener) {
            ((KeyEventListener) currentFragment).onKeyUp(keyCode, event);
        }

        return super.onKeyUp(keyCode, event);
    }

    /**
     * Lets the static handleBackPress reach Activity's default back behaviour.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
