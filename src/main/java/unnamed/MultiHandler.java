/*
 * Gathers many unrelated callbacks into one class: each instance holds a kind number and an
 * untyped delegate, and most interface methods cast the delegate to the type they expect and act
 * on it. The int constructor, accept, get and onApplyWindowInsets switch on kind; every other
 * method assumes the instance was built with a matching delegate, so a mismatch shows up as a
 * ClassCastException on first use. The behaviours range from fragment click handlers and
 * code-digit entry to menu panel handling, analytics breadcrumbs, MediaStore thumbnail queries and
 * window-inset dispatch. setAnalyticsReceiver is the only method here that replaces the delegate
 * after construction.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

import ru.quavotia.mult.mobile.presenter.CodePresenter;
import ru.quavotia.mult.mobile.presenter.DownloadedEpisodesPresenter;
import ru.quavotia.mult.mobile.ui.fragment.AlbumFragment;
import ru.quavotia.mult.mobile.ui.fragment.CatalogFragment;
import ru.quavotia.mult.mobile.ui.fragment.CodeFragment;
import ru.quavotia.mult.mobile.ui.fragment.DownloadOptionsDialogFragment;
import ru.quavotia.mult.mobile.ui.fragment.DownloadedEpisodesFragment;
import ru.quavotia.mult.model.UserSession;
import ru.quavotia.mult.model.entity.Episode;
import ru.quavotia.mult.model.i18n.StringHolder;
import ru.quavotia.mult.model.repo.MusicRepo;
import ru.quavotia.mult.tv.presenter.AudioPresenter;
import ru.quavotia.mult.tv.presenter.BookmarksPresenter;
import ru.quavotia.mult.tv.view.AudioView;

public final class MultiHandler implements WindowInsetsListener, ValueConsumer, CodeInputListener, ImageDataSource, ValueProvider, BreadcrumbRegistrar, AnalyticsReceiver, ServiceBindingCallback, MenuCallback, CueTrack, MenuHoverListener, CompleterResolver, TypefaceCallback, BundleCallback, SourceFactory {
   /**
    * Shared by every instance that takes the default branch of the int constructor, where it is
    * placed after DefaultInfoFactory.INSTANCE.
    */
   public static final TaggedInfoFactory SHARED_FACTORY = new TaggedInfoFactory(29);
   // selects which of the merged behaviours this instance provides
   public final int kind;
   /**
    * Its runtime type must match what the methods used for this kind cast it to.
    */
   public Object delegate;
   /**
    * Only the data column is requested by queryThumbnail.
    */
   public static final String[] PROJECTION = new String[]{"_data"};

   @Override
   public Object attach(FutureCompleter source) {
      CompleterFuture future = new CompleterFuture(source);
      source.setCancellationListener(new TypedWrapper(24, future));
      return future;
   }

   /**
    * The boolean is ignored and the delegate stays null, which is the state logEvent tolerates
    * until setAnalyticsReceiver stores a receiver.
    */
   public MultiHandler(int kind, boolean empty) {
      this.kind = kind;
   }

   /**
    * Fixes kind at 10 and rejects a null client here rather than later in onPageSelected.
    */
   public MultiHandler(ClientBase client) {
      this.kind = 10;
      Objects.requireNonNull(client);
      this.delegate = client;
   }

   public MultiHandler(int kind, Object obj) {
      this.kind = kind;
      this.delegate = obj;
   }

   /**
    * Builds the delegate from kind: a zeroed AtomicInteger for 8, a TaskPool for 21, the
    * ParameterNameCache later read by createDataSource for 25, and an AnalyticsDelegate for any
    * other value.
    */
   public MultiHandler(int kind) {
      this.kind = kind;
      switch (kind) {
         case 8:
            this.delegate = new AtomicInteger(0);
            break;
         case 21:
            // These getClass calls serve only as null checks.
            TimeUnit.MINUTES.getClass();
            TaskQueue queue = TaskQueue.DEFAULT;
            queue.getClass();
            this.delegate = new TaskPool(queue);
            break;
         case 25:
            this.delegate = new ParameterNameCache(19);
            break;
         default:
            // the static reads below force class initialisation
            int flags = MemoryFlags.flags;
            InfoFactory[] wrappers = new InfoFactory[]{DefaultInfoFactory.INSTANCE, SHARED_FACTORY};
            AnalyticsDelegate delegator = new AnalyticsDelegate(wrappers);
            Charset charset = Encodings.UTF_8;
            this.delegate = delegator;
            break;
      }
   }

   /**
    * For a bundle holding count=2 and the event name play, the result is
    * {"name":"play","parameters":{"count":2}}. An empty bundle gives an empty parameters object,
    * and a JSONException from put, such as for a non-finite double, propagates to logEvent.
    */
   public static String buildEventJson(Bundle bundle, String eventName) throws JSONException {
      JSONObject json = new JSONObject();
      JSONObject params = new JSONObject();
      // The set is raw, so each key is cast to String below.
      Set keys = bundle.keySet();

      for(Object key : keys) {
         String keyStr = (String)key;
         params.put(keyStr, bundle.get(keyStr));
      }

      json.put("name", eventName);
      json.put("parameters", params);
      return json.toString();
   }

   @Override
   public Type getType() {
      return (Type)this.delegate;
   }

   @Override
   public void accept(Object obj) {
      switch(this.kind) {
         case 3:
            ((ClickSignal)obj).getClass();
            ((AlbumFragment)this.delegate).getPresenter().getRouter().sendSingle(new ActionScreen());
            return;
         case 9:
            StringHolder item = (StringHolder)obj;
            item.getClass();
            AudioPresenter presenter = (AudioPresenter)this.delegate;
            AudioView viewState = presenter.getViewState();
            MenuHandler menuHandler = presenter.menuHandler;
            // A missing menuHandler is reported through PropertyChecks and the path ends in a
            // throw, so the view is never initialised with a null handler.
            if (menuHandler == null) {
               PropertyChecks.throwUninitialized("menuHandler");
               throw null;
            }
            // The view is initialised before the page request starts, so the item is shown even if
            // the load fails.
            viewState.init(item, menuHandler.createMenu(item));
            MusicRepo repo = presenter.musicRepo;
            if (repo != null) {
               ArtworkWrapper onSuccess = new ArtworkWrapper(item, 16, presenter);
               TypedWrapper onError = new TypedWrapper(13, presenter);
               // The result is observed on presenter.scheduler and the subscription is kept in
               // presenter.disposables.
               SubscriptionUtils.addTo(repo.getMusicPage().observeOn(presenter.scheduler).subscribe(onSuccess, onError), presenter.disposables);
               return;
            } else {
               PropertyChecks.throwUninitialized("musicRepo");
               throw null;
            }
         case 12:
            Throwable err = (Throwable)obj;
            err.getClass();
            ((BookmarksPresenter)this.delegate).getViewState().hideLoading();
            AppLog.log.error(err);
            return;
         case 15:
            ((ClickSignal)obj).getClass();
            ((CatalogFragment)this.delegate).getPresenter().getRouter().sendSingle(new ActionScreen());
            return;
         case 27:
            ((ClickSignal)obj).getClass();
            ((DownloadOptionsDialogFragment)this.delegate).getPresenter().onConfirm();
            return;
         case 28:
            ((ClickSignal)obj).getClass();
            DownloadedEpisodesPresenter pres = ((DownloadedEpisodesFragment)this.delegate).getPresenter();
            pres.getViewState().showSortSelection(pres.sortOrder);
            return;
         default:
            EpisodeClick episode = (EpisodeClick)obj;
            DownloadedEpisodesPresenter presx = (DownloadedEpisodesPresenter)this.delegate;
            EpisodeHolder holder = presx.episodesHolder;
            // episode.position indexes the holder's list directly; an out-of-range position throws
            // IndexOutOfBoundsException.
            Episode episodeItem = (Episode)((ArrayList)holder.items).get(episode.position);
            UserSession session = presx.userSession;
            if (session == null) {
               PropertyChecks.throwUninitialized("userSession");
               throw null;
            }

            // A subscriber always plays; a non-subscriber plays only a free episode with a file
            // URL. For example, not subscribed, free and a null file URL gives true and opens the
            // subscription screen.
            boolean needsSubscription = !session.isSubscribed() && (!episodeItem.isFree() || episodeItem.getFileUrl() == null);
            if (needsSubscription) {
               SubscriptionNavigator.open(presx.getRouter());
            } else {
               EventDispatcher router = presx.getRouter();
               ArrayList episodes = (ArrayList)holder.items;
               int position = episode.position;
               // The player receives the whole list plus the clicked position, not just the single
               // episode.
               PlayerLauncher launcher = new PlayerLauncher();
               launcher.episodes = episodes;
               launcher.position = position;
               router.sendSingle(launcher);
            }
      }
   }

   @Override
   public void setAnalyticsReceiver(BreadcrumbReceiver receiver) {
      // logEvent reads this receiver afterwards; the debug line is written only when the tag is
      // loggable at level 3.
      this.delegate = receiver;
      boolean isLoggable = Log.isLoggable("FirebaseCrashlytics", 3);
      if (isLoggable) {
         Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", (Throwable)null);
      }
   }

   @Override
   public void closePanel(MenuTracker menu, boolean closeAll) {
      PanelHost panel = (PanelHost)this.delegate;
      MenuTracker rootMenu = menu.getRootMenu();
      boolean isSubMenu = rootMenu != menu;
      MenuTracker targetMenu = isSubMenu ? rootMenu : menu;

      PanelState targetPanel = null;
      PanelState[] panels = panel.panels;
      // A null panels array counts as empty.
      int panelCount = panels != null ? panels.length : 0;
      for(int i = 0; i < panelCount; ++i) {
         PanelState tmp = panels[i];
         if (tmp != null) {
            MenuTracker tmpMenu = tmp.menu;
            if (tmpMenu == targetMenu) {
               targetPanel = tmp;
               break;
            }
         }
      }

      if (targetPanel != null) {
         if (!isSubMenu) {
            panel.dismissPanel(targetPanel, closeAll);
         } else {
            panel.callOnPanelClosed(targetPanel.featureId, targetPanel, rootMenu);
            panel.dismissPanel(targetPanel, true);
         }
      }
   }

   @Override
   public void cancelPendingMessages(MenuTracker menu, MenuItem item) {
      ((SubMenuPopup)this.delegate).messageHandler.removeCallbacksAndMessages(menu);
   }

   @Override
   public int compareOffset(long offset) {
      return offset < 0L ? 0 : -1;
   }

   @Override
   public long getPosition(int index) {
      // Only index 0 is accepted, matching getSize reporting a single entry.
      ArgumentChecks.check(index == 0);
      return 0L;
   }

   @Override
   public Object get() {
      switch(this.kind) {
         case 7:
            ValueBox source = (ValueBox)this.delegate;
            // Each call returns a new ValueBox over the same source rather than the delegate
            // itself.
            return new ValueBox(source.source);
         default:
            // The default kind expects a TypedWrapper whose target is a TypedHolder wrapping an
            // EventDispatcher.
            TypedHolder holderx = (TypedHolder)((TypedWrapper)this.delegate).target;
            return ((EventDispatcher)holderx.value).bus;
      }
   }

   @Override
   public List getItems(long time) {
      // Any negative time yields the empty list; zero or later returns the delegate list itself.
      return time >= 0L ? (List)this.delegate : Collections.EMPTY_LIST;
   }

   @Override
   public void clearCode() {
      // Clearing the presenter's digits along with the view means the next addDigit starts from an
      // empty code.
      CodePresenter presenter = ((CodeFragment)this.delegate).getPresenter();
      presenter.selected.clear();
      presenter.getViewState().clearTypedCode();
   }

   @Override
   public void applyTypeface(Typeface typeface) {
      TextLayoutHelper setter = (TextLayoutHelper)this.delegate;
      // recalculate runs only when the typeface actually changed.
      if (setter.setTypefaceIfChanged(typeface)) {
         setter.recalculate(false);
      }
   }

   @Override
   public int getSize() {
      return 1;
   }

   @Override
   public void onPageSelected(ConnectionStatus bundle) {
      // Status code 0 leads to connectService with the client's scopes; any other code goes to the
      // failure listener, if one is set.
      boolean succeeded = bundle.statusCode == 0;
      ClientBase result = (ClientBase)this.delegate;
      if (succeeded) {
         result.connectService(null, result.getScopes());
      } else {
         FailureListener listenerx = result.failureListener;
         if (listenerx != null) {
            listenerx.onFailure(bundle);
         }
      }
   }

   @Override
   public void logEvent(Bundle params, String eventName) {
      // Events are dropped silently while no receiver is set. The breadcrumb is a fixed prefix
      // plus buildEventJson output, timed relative to core.startTime (an event 1500 ms after start
      // gets 1500), and it is submitted to the background worker. A serialisation failure only
      // logs a warning.
      BreadcrumbReceiver receiver = (BreadcrumbReceiver)this.delegate;
      if (receiver != null) {
         try {
            String eventJson = "$A$:" + buildEventJson(params, eventName);
            CrashCore core = receiver.core;
            long preciseTime = System.currentTimeMillis() - core.startTime;
            BackgroundWorker worker = (BackgroundWorker)core.workers.worker;
            worker.submit(new BreadcrumbTask(core, preciseTime, eventJson));
         } catch (JSONException e) {
            Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", (Throwable)null);
         }
      }
   }

   @Override
   public void scheduleShow(MenuTracker menu, MenuEntry keepToolbarVisible) {
      final long TOOLBAR_HIDE_DELAY_MS = 200L;

      SubMenuPopup handler = (SubMenuPopup)this.delegate;
      // A null token clears every pending callback and message on this handler, not just this
      // menu's.
      handler.messageHandler.removeCallbacksAndMessages((Object)null);
      List<ShownMenu> list = handler.shownMenus;
      int index = -1;

      for(int i = 0; i < list.size(); ++i) {
         if (menu == ((ShownMenu)list.get(i)).menu) {
            index = i;
            break;
         }
      }

      // Early return if menu not found
      if (index == -1) {
         return;
      }

      // The task gets the menu shown after this one, or null for the last. With three shown menus
      // and this one at index 1, nextMenu is index 2. The menu is the token, so
      // cancelPendingMessages can drop the task within the 200 ms delay.
      ShownMenu nextMenu = index + 1 < list.size() ? (ShownMenu)list.get(index + 1) : null;
      handler.messageHandler.postAtTime(new HoverShowTask(this, nextMenu, keepToolbarVisible, menu, 0), menu, SystemClock.uptimeMillis() + TOOLBAR_HIDE_DELAY_MS);
   }

   @Override
   public Cursor queryThumbnail(Uri thumbnailUri) {
      ContentResolver cr = (ContentResolver)this.delegate;
      // The uri's last path segment is bound as the video id instead of being concatenated into
      // the selection.
      String[] selectionArgs = new String[]{thumbnailUri.getLastPathSegment()};
      Cursor cur = cr.query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI,
                           PROJECTION, "kind = 1 AND video_id = ?", selectionArgs, (String)null);
      // ContentResolver.query can return null, and that is passed through unchanged.
      return cur;
   }

   @Override
   public void addDigit(int digit) {
      CodePresenter p = ((CodeFragment)this.delegate).getPresenter();
      ArrayList code = p.selected;
      code.add(digit);

      List includes = p.items;
      if (code.size() >= includes.size()) {
         int j = 0;

         for(Object itemObj : code) {
            int item = ((Number)itemObj).intValue();
            if (j < 0) {
               kotlin.collections.b.j();
               throw null;
            }

            int allowed = ((Number)includes.get(j)).intValue();
            if (item == allowed) {
               ++j;
            } else {
               p.getViewState().showWrong();
               code.clear();
               p.getViewState().clearTypedCode();
               return;
            }
         }

         p.getViewState().success();
         p.listener.onComplete();
      } else {
         // Below the full length, only the typed text changes, with the digits separated by single
         // spaces.
         String result = Sequences.join(code, " ", null, null, null, 62);
         p.getViewState().setTypedCodeText(result);
      }
   }

   @Override
   public StreamSource createDataSource() {
      ParameterNameCache out = (ParameterNameCache)this.delegate;
      // Each call makes a new source around the same cache built by the kind-25 constructor.
      return new androidx.media3.datasource.a(out);
   }

   @Override
   public void onBundleReceived(Bundle bundle) {
      ((OriginEventLogger)this.delegate).logEvent("clx", "_ae", bundle);
   }

   @Override
   public void deleteDigit() {
      CodePresenter p = ((CodeFragment)this.delegate).getPresenter();
      ArrayList code = p.selected;
      // An empty code returns before any removal or view update.
      if (code.isEmpty()) return;
      code.remove(kotlin.collections.b.d(code));
      String result = Sequences.join(code, " ", null, null, null, 62);
      p.getViewState().setTypedCodeText(result);
   }

   @Override
   public boolean onPreparePanel(MenuTracker menu) {
      PanelHost panel = (PanelHost)this.delegate;
      // Only the root menu of a host with an action bar notifies the window callback, and only
      // while the host is not destroyed; the method returns true in every case.
      if (menu == menu.getRootMenu() && panel.hasActionBar) {
         Window.Callback cb = panel.window.getCallback();
         if (cb != null && !panel.destroyed) {
            cb.onMenuOpened(108, menu);
         }
      }
      return true;
   }

   @Override
   public WindowInsetsState onApplyWindowInsets(View v, WindowInsetsState insets) {
      switch(this.kind) {
         case 5:
            AppBarLayout abl = (AppBarLayout)this.delegate;
            // Kind 5 keeps the insets only when the AppBarLayout fits system windows and otherwise
            // uses null; redraw and layout happen only when that value changes, and the incoming
            // insets are returned as they are.
            WindowInsetsState newInsets = abl.getFitsSystemWindows() ? insets : null;
            if (!Objects.equals(abl.g, newInsets)) {
               abl.g = newInsets;
               boolean hasTopInset = abl.x != null ? abl.getTopInset() > 0 : false;
               abl.setWillNotDraw(!hasTopInset);
               abl.requestLayout();
            }
            return insets;
         default:
            WindowInsetsImpl insetsCompat = insets.impl;
            CoordinatorLayout cl = (CoordinatorLayout)this.delegate;
            // The default kind does its work only when the insets differ from the layout's stored
            // value, so a repeated dispatch does not request layout.
            if (!Objects.equals(cl.n, insets)) {
               cl.n = insets;
               boolean drawStatusBar = insets.systemTopInset() > 0;
               cl.o = drawStatusBar;
               // Drawing is skipped only when there is no top system inset and no background.
               cl.setWillNotDraw(!drawStatusBar && cl.getBackground() == null);
               // Consumed insets are not offered to any child.
               if (!insetsCompat.isConsumed()) {
                  int j = cl.getChildCount();
                  int i = 0;

                  for(; i < j; ++i) {
                     View child = cl.getChildAt(i);
                     if (child.getFitsSystemWindows()) {
                        ChildLayoutParams lp = (ChildLayoutParams)child.getLayoutParams();
                        if (lp.behavior != null) {
                           // Each behavior receives the insets returned by the previous child's
                           // behavior, and the loop stops at the first one that consumes them.
                           insets = lp.behavior.onApplyWindowInsets(cl, child, insets);
                           boolean consumedInsets = insets.impl.isConsumed();
                           if (consumedInsets) {
                              break;
                           }
                        }
                     }
                  }
               }
               cl.requestLayout();
            }
            // The returned value may be insets replaced by a child behavior rather than the
            // incoming ones.
            return insets;
      }
   }
}
