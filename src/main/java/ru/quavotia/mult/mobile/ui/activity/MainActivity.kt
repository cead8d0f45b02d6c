/*
 * Hosts one fragment container under a bottom navigation bar and a mini player, and carries out
 * the screen commands its Moxy presenter sends through MainActivityView. Dependencies are injected
 * in onCreate before any listener is attached. The Cicerone navigator is attached in
 * onResumeFragments and removed in onPause, so router commands reach the screen only while it is
 * resumed. The cast wrapper is bound to this activity on create or resume, and released on destroy
 * only if it still points here. On each resume the presenter is told the view resumed, and intent
 * extras for push content, shortcuts and deep links are dispatched once.
 */
package ru.quavotia.mult.mobile.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View

import androidx.activity.addCallback
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import android.widget.ImageView
import androidx.mediarouter.app.MediaRouteButton

import by.kirich1409.viewbindingdelegate.viewBinding

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import com.google.android.gms.security.ProviderInstaller

import moxy.MvpAppCompatActivity
import moxy.ktx.moxyPresenter

import javax.inject.Inject

import ru.quavotia.mult.App
import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.ActivityMainBinding
import ru.quavotia.mult.mobile.presenter.MainActivityPresenter
import ru.quavotia.mult.mobile.ui.cast.CastWrapper
import ru.quavotia.mult.mobile.ui.fragment.BaseFragment
import ru.quavotia.mult.mobile.ui.fragment.SubscriptionFragment
import ru.quavotia.mult.mobile.view.MainActivityView
import ru.quavotia.mult.model.IParentControl
import ru.quavotia.mult.model.image.IImageLoader
import ru.quavotia.mult.model.notification.INotificator
import ru.quavotia.mult.ui.BackButtonListener

import ru.terrakok.cicerone.NavigatorHolder
import ru.terrakok.cicerone.Router

import unnamed.MainActivityNavigationListener
import unnamed.MainActivityNavigator
import unnamed.MiniPlayerClickListener
import unnamed.NavigationAnimatorListener
import unnamed.SecurityProviderListener

class MainActivity : MvpAppCompatActivity(R.layout.activity_main), MainActivityView {

    /**
     * Truncated x and y of the latest touch, recorded before any view sees the event; stays (0, 0)
     * until the first touch.
     */
    private var lastTouch = Pair(0, 0)
    private val navigator = MainActivityNavigator(this)
    /**
     * Built and kept by Moxy, and injected from the app component before it is returned; it
     * receives the main-thread scheduler.
     */
    val presenter by moxyPresenter {
        MainActivityPresenter(AndroidSchedulers.mainThread()).also { App.instance.appComponent.inject(it) }
    }

    val viewBinding by viewBinding(ActivityMainBinding::bind)
    @Inject
    lateinit var navigatorHolder: NavigatorHolder
    @Inject
    lateinit var castWrapper: CastWrapper
    @Inject
    lateinit var router: Router
    @Inject
    lateinit var parentControl: IParentControl
    /**
     * Not injected by the field injector; it is taken from the provider in onCreate, so it must
     * not be read before then.
     */
    lateinit var imageLoader: IImageLoader<ImageView>
    /**
     * Last toolbar passed to setSupportActionBar, kept so releaseSupportActionBar can tell whether
     * it lies inside a given view.
     */
    private var toolbar: Toolbar? = null

    /**
     * Each extra is handled only when it has the expected type, and is then removed from the
     * intent, so a later resume with the same intent does not handle it again. An extra of another
     * type is left in place.
     */
    override fun checkLinks() {
        intent?.extras?.get("pushContent")?.let { content ->
            if (content is INotificator.PushContent) {
                presenter.pushHandler.handle(presenter.uiScheduler, content)
                intent.removeExtra("pushContent")
            }
        }
        intent?.extras?.get("shortcut")?.let {
            if (it is String) {
                presenter.shortCutHandler.handle(it)
                intent.removeExtra("shortcut")
            }
        }
        (intent?.extras?.get("deepLink") as? String)?.let {
            presenter.deepLinks.handle(it)
            intent.removeExtra("deepLink")
        }
    }

    /**
     * Only records the position; the event is passed on unchanged, so touch handling is not
     * affected.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        lastTouch = Pair(event.x.toInt(), event.y.toInt())
        return super.dispatchTouchEvent(event)
    }

    /**
     * Fades the bar back to full opacity over 300 ms; showLoading runs the reverse fade with the
     * same listener class.
     */
    override fun hideLoading() {
        viewBinding.progress.visibility = View.GONE
        viewBinding.bottomNavigation.animate()
                .alpha(1.0f)
                .setDuration(300)
                .setListener(NavigationAnimatorListener(this, 0))
    }

    override fun hideMiniPlayer() {
        viewBinding.miniPlayer.root.visibility = View.GONE
    }

    override fun hideMusic() {
        viewBinding.navMusic.visibility = View.GONE
    }


    /**
     * Nothing changes while the container is empty. Otherwise the fragment must be a BaseFragment,
     * because the cast throws ClassCastException for any other type. The bar and its shadow are
     * always shown or hidden together.
     */
    override fun invalidateNavVisibility() {
        supportFragmentManager.findFragmentById(viewBinding.container.id)?.let {
            if ((it as BaseFragment).bottomNavigationVisible) {
                viewBinding.bottomNavigation.visibility = View.VISIBLE
                viewBinding.navShadow.visibility = View.VISIBLE
            } else {
                viewBinding.bottomNavigation.visibility = View.GONE
                viewBinding.navShadow.visibility = View.GONE
            }
        }
    }

    /**
     * Results are forwarded only when the visible fragment is a SubscriptionFragment; any other
     * fragment does not receive them.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val fragment = supportFragmentManager.findFragmentById(viewBinding.container.id)
        if (fragment is SubscriptionFragment) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        // Injection must come before the listeners below, since castWrapper, router and
        // navigatorHolder are lateinit and would throw if read first.
        App.instance.appComponent.inject(this)
        imageLoader = App.instance.appComponent.imageLoaderProvider.get()

        viewBinding.bottomNavigation.setNavigationChangeListener(MainActivityNavigationListener(this))
        viewBinding.miniPlayer.root.setOnClickListener(MiniPlayerClickListener(this, 0))
        viewBinding.miniPlayer.btnPlayPause.setOnClickListener(MiniPlayerClickListener(this, 1))
        viewBinding.miniPlayer.btnClose.setOnClickListener(MiniPlayerClickListener(this, 2))
        castWrapper.initWith(this)
        // Updates the security provider in the background and reports the outcome to the listener,
        // without blocking startup.
        ProviderInstaller.installIfNeededAsync(this, SecurityProviderListener())

        onBackPressedDispatcher.addCallback(this) {
            // A current fragment that is a BackButtonListener handles Back itself; otherwise the
            // router goes back.
            val fragment = supportFragmentManager.findFragmentById(viewBinding.container.id)
            if (fragment is BackButtonListener) fragment.onBackPressed() else router.exit()
        }
        // The bar follows the screen shown after each forward, Back or new root, not only on resume.
        supportFragmentManager.addOnBackStackChangedListener { presenter.viewState.invalidateNavVisibility() }
        ViewCompat.setOnApplyWindowInsetsListener(viewBinding.root, MainActivityNavigationListener(this))
    }

    /**
     * Clears the wrapper's references only if it is still bound to this instance, so a newer
     * activity that re-bound it in onResume keeps its own.
     */
    override fun onDestroy() {
        super.onDestroy()
        val wrapper = castWrapper
        if (wrapper.isInitedWith(this)) {
            wrapper.activity = null
            wrapper.mediaRouteButton = null
        }
    }

    /**
     * Cicerone queues router commands while no navigator is set, and replays them once
     * onResumeFragments sets it again.
     */
    override fun onPause() {
        castWrapper.onPause()
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    /**
     * Another activity instance may have taken the wrapper since onCreate, so it is re-bound
     * before its resume handling runs.
     */
    override fun onResume() {
        if (!castWrapper.isInitedWith(this)) {
            castWrapper.initWith(this)
        }
        castWrapper.onResume()
        presenter.viewState.invalidateNavVisibility()
        presenter.onViewResumed()
        super.onResume()
        // Resumed, this activity is the one the link handlers open their screens on.
        presenter.viewState.checkLinks()
    }

    /**
     * The navigator is set only after fragments have resumed, so the transactions it issues run
     * against resumed fragments.
     */
    override fun onResumeFragments() {
        super.onResumeFragments()
        navigatorHolder.setNavigator(navigator)
    }

    /**
     * Walks from the stored toolbar up through its parents. If root is reached, the action bar is
     * unset, which also resets the stored toolbar through the override below. For example, passing
     * a fragment's root view clears the bar only when the toolbar is that view or lies inside it;
     * for any other root, or with no toolbar stored, nothing happens.
     */
    fun releaseSupportActionBar(root: View) {
        var view: View? = toolbar
        while (view != null) {
            if (view === root) {
                setSupportActionBar(null)
                return
            }
            val parent = view.parent
            view = if (parent is View) parent else null
        }
    }

    /**
     * Bar positions run 0 main, 1 catalog, 2 music, 3 my, 4 profile. Each set*NavActive method
     * skips the call when its position is already active.
     */
    override fun setCatalogNavActive() {
        if (viewBinding.bottomNavigation.currentActiveItemPosition == 1) return
        viewBinding.bottomNavigation.setCurrentActiveItem(1)
    }

    override fun setCatalogNavTitle(title: String) {
        viewBinding.navCatalog.setText(title)
    }

    override fun setMainNavActive() {
        if (viewBinding.bottomNavigation.currentActiveItemPosition == 0) return
        viewBinding.bottomNavigation.setCurrentActiveItem(0)
    }

    override fun setMainNavTitle(title: String) {
        viewBinding.navMain.setText(title)
    }

    override fun setMiniPlayerPlaying(isPlaying: Boolean) {
        viewBinding.miniPlayer.btnPlayPause.setImageResource(if (isPlaying) R.drawable.ic_pause_blue else R.drawable.ic_play_6_blue)
    }

    override fun setMusicNavActive() {
        if (viewBinding.bottomNavigation.currentActiveItemPosition == 2) return
        viewBinding.bottomNavigation.setCurrentActiveItem(2)
    }

    override fun setMusicNavTitle(title: String) {
        viewBinding.navMusic.setText(title)
    }

    override fun setMyNavActive() {
        if (viewBinding.bottomNavigation.currentActiveItemPosition == 3) return
        viewBinding.bottomNavigation.setCurrentActiveItem(3)
    }

    override fun setMyNavTitle(title: String) {
        viewBinding.navMy.setText(title)
    }

    override fun setProfileNavActive() {
        if (viewBinding.bottomNavigation.currentActiveItemPosition == 4) return
        viewBinding.bottomNavigation.setCurrentActiveItem(4)
    }

    override fun setProfileNavTitle(title: String) {
        viewBinding.navProfile.setText(title)
    }

    /**
     * Besides recording the toolbar, this hands its media route button, if it has one with that
     * id, to the cast wrapper.
     */
    override fun setSupportActionBar(toolbar: Toolbar?) {
        super.setSupportActionBar(toolbar)
        this.toolbar = toolbar
        (toolbar?.findViewById<View>(R.id.media_route_button) as? MediaRouteButton)?.let {
            castWrapper.setupButton(it)
        }
    }

    /**
     * Points the tap target at the catalog item. Because no listener is passed, dismissing it
     * triggers nothing in this code.
     */
    override fun showIntro(title: String, description: String) {
        val introView = TapTarget.forView(viewBinding.navCatalog, title, description)
            .outerCircleColor(R.color.white)
            .outerCircleAlpha(0.9f)
            .targetCircleColor(R.color.accent_light)
            .titleTextSize(18)
            .descriptionTextSize(14)
            .titleTextColor(R.color.accent_light)
            .descriptionTextColor(R.color.accent_light)
            .descriptionTextAlpha(1.0f)
            .targetRadius(40)
            .drawShadow(true)
        TapTargetView.showFor(this, introView, null)
    }

    override fun showLoading() {
        viewBinding.progress.visibility = View.VISIBLE
        viewBinding.bottomNavigation.animate()
                .alpha(0.0f)
                .setDuration(300)
                .setListener(NavigationAnimatorListener(this, 1))
    }

    /**
     * The placeholder is set first, so a previous cover does not stay visible while the new one
     * loads.
     */
    override fun showMiniPlayer(title: String, subtitle: String, image: String) {
        viewBinding.miniPlayer.tvTitle.text = title
        viewBinding.miniPlayer.tvSubtitle.text = subtitle
        viewBinding.miniPlayer.ivCover.apply {
            setImageResource(R.drawable.placeholder)
            // Target size is the p10x7 dimension minus horizontal padding, never below 1. For
            // example, 70 px with 5 px of padding on each side gives 60; if the padding is 40 px
            // on each side, the size is clamped to 1.
            val size = resources.getDimensionPixelSize(R.dimen.p10x7) - paddingLeft - paddingRight
            imageLoader.loadInto(image, viewBinding.miniPlayer.ivCover, R.drawable.placeholder, if (size < 1) 1 else size)
        }
        viewBinding.miniPlayer.root.visibility = View.VISIBLE
    }

    override fun showMusic() {
        viewBinding.navMusic.visibility = View.VISIBLE
    }
}
