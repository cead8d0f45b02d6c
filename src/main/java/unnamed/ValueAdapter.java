/*
 * Wraps one target object and a kind code behind many callback and helper interfaces, so one class
 * can serve as whichever adapter a caller needs. Constructors fix kind and usually target. Each
 * method casts target to the type it expects and then forwards to it or adapts its result, so only
 * methods that match the constructed target work and calling any other one fails. apply and accept
 * choose their behavior by kind, and the other methods never read it. The roles cover reflective
 * instantiation, settings parsing, line output, layout measurement, message writing, service and
 * request callbacks, reactive stream adaptation and presenter reactions.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.common.api.Status;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import ru.quavotia.mult.mobile.presenter.SubscriptionPresenter;
import ru.quavotia.mult.mobile.presenter.ThanksPresenter;
import ru.quavotia.mult.mobile.presenter.TutorialPresenter;
import ru.quavotia.mult.mobile.ui.fragment.SubscriptionFragment;
import ru.quavotia.mult.mobile.ui.fragment.ThanksFragment;
import ru.quavotia.mult.mobile.ui.fragment.tutorial.TutorialFragment;
import ru.quavotia.mult.model.entity.Stream;
import ru.quavotia.mult.model.entity.StreamsPage;
import ru.quavotia.mult.model.i18n.ILocalization;
import ru.quavotia.mult.model.i18n.StringHolder;
import ru.quavotia.mult.model.repo.StreamsPageRepo;
import ru.quavotia.mult.model.settings.local.Settings;
import ru.quavotia.mult.tv.presenter.SearchPresenter;
import ru.quavotia.mult.tv.presenter.SettingsPresenter;
import ru.quavotia.mult.tv.presenter.SplashPresenter;
import ru.quavotia.mult.tv.presenter.StreamPlayerPresenter;
import ru.quavotia.mult.tv.presenter.ThemePresenter;
import ru.quavotia.mult.tv.presenter.ThemesPresenter;

public final class ValueAdapter implements ValueProvider, Observer, Consumer2,
        SearchHandler, ValueConsumer, Subscriber, Listener, Sink,
        Visitor, Receiver, Reader, RequestHandler, Transformer {
  /**
   * Selects the branch taken in apply and accept. The constructors set 7, 14, 19, 23 and 28
   * themselves, and other values come from the caller.
   */
  public final int kind;

  /**
   * Every method shares this field and casts it to the type it needs, so the kind and target
   * passed together must match the methods called later.
   */
  public Object target;
  public ValueAdapter(int kind) {
    this.kind = kind;
    switch (kind) {
      // Only kind 19 gets a fresh SparseArray here; every other kind leaves target null.
      case 19:
        target = new SparseArray();
        break;
    }
  }
  public ValueAdapter(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }
  public ValueAdapter(Field field) {
    this.kind = 7;
    target = field;
    // Access checks are turned off once here so later reads and writes also work on non-public
    // fields.
    field.setAccessible(true);
  }
  public ValueAdapter(CodedOutput target) {
    this.kind = 28;
    this.target = target;
    // Links the output back to this adapter, so the output and writeMessage can each reach the
    // other.
    target.writer = this;
  }

  public ValueAdapter(Class clazz) {
    this.kind = 14;
    Object reflectionFactory;
    Method newSERMethod;
    Constructor serializableConstructor;
    // builds a constructor that creates instances without running the class's own constructors
    try {
      // The args pair the class to instantiate with the no-argument constructor of Object, which
      // is the constructor that actually runs for new instances.
      Object[] args = new Object[]{clazz, Object.class.getConstructor()};
      Class reflectionFactoryClass = Class.forName("sun.reflect.ReflectionFactory");
      Method getReflectionFactoryMethod = reflectionFactoryClass.getDeclaredMethod("getReflectionFactory");
      reflectionFactory = getReflectionFactoryMethod.invoke(null);
      newSERMethod = reflectionFactoryClass.getDeclaredMethod("newConstructorForSerialization", Class.class, Constructor.class);
      serializableConstructor = (Constructor)newSERMethod.invoke(reflectionFactory, args);
    } catch (ClassNotFoundException e) {
      // Each reflection failure is logged and then ends construction with the NullPointerException
      // raised by throw null, so no half-built adapter is returned.
      PlatformLogger.logException(e);
      throw null;
    } catch (NoSuchMethodException e) {
      PlatformLogger.logException(e);
      throw null;
    } catch (IllegalAccessException e) {
      PlatformLogger.logException(e);
      throw null;
    } catch (InvocationTargetException e) {
      PlatformLogger.logException(e);
      throw null;
    } catch (IllegalArgumentException e) {
      PlatformLogger.logException(e);
      throw null;
    }
    target = serializableConstructor;
    // setAccessible lets newInstance call the generated constructor whatever its access level.
    serializableConstructor.setAccessible(true);
  }

  public ValueAdapter(ItemTable target) {
    this.kind = 23;
    if (target == null) {
      throw new NullPointerException();
    }
    List list = target.items;
    // Bit 0 of bitField marks that firstNullableIndex applies; without that bit the items list is
    // kept as it is.
    if ((target.bitField & 1) == 1) {
      int n = target.firstNullableIndex;
      if (list == null) {
        throw new NullPointerException();
      }
      Iterable iterableList = (Iterable) list;
      List list2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterableList, 10));
      int i = 0;
      for (Object object : iterableList) {
        int next = i + 1;
        // i only goes negative after int overflow, so this stops the loop when there are more
        // items than an int index can count.
        if (i < 0) {
          kotlin.collections.CollectionsKt.throwIndexOverflow();
          throw null;
        }
        Item item = (Item)object;
        // Items before firstNullableIndex are copied unchanged and the rest are rebuilt as
        // nullable. With an index of 2 and four items, items 0 and 1 stay as they are, and items 2
        // and 3 get nullable set and the value 2 added to the builder's bitField.
        if (i < n) {
          list2.add(item);
        } else {
          item.getClass();
          ItemBuilder builder = Item.newBuilder(item);
          builder.bitField |= 2;
          builder.nullable = true;
          Item built = builder.build();
          // A rebuilt item that fails isInitialized aborts the whole constructor with
          // HttpException, so target is never set to a partial list.
          if (built.isInitialized()) {
            list2.add(built);
          } else {
            throw new HttpException();
          }
        }
        i = next;
      }
      list = list2;
    }
    if (list == null) {
      throw new NullPointerException();
    }
    this.target = list;
  }

  public SettingsTransform parseSettings(JSONObject json) throws JSONException {
    boolean known;
    // getInt throws JSONException when settings_version is missing or cannot be read as an int,
    // and the exception passes to the caller.
    int n = json.getInt("settings_version");
    switch (n) {
      case 3: {
        known = true;
        break;
      }
      default: {
        // Any version other than 3 logs an error and falls back to defaults, so version 2, for
        // example, uses DefaultSettingsTransform.
        known = false;
      }
    }
    SettingsJsonTransform transform;
    if (known) {
      transform = new SettingsV3Transform();
    } else {
      Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + n + ". Using default settings values.", null);
      transform = new DefaultSettingsTransform();
    }
    // Whichever transform is chosen, target is passed as the source and must be a
    // SettingsV3Transform, or the cast fails.
    SettingsV3Transform source = (SettingsV3Transform)this.target;
    return transform.fromJson(source, json);
  }

  /**
   * Both writers add a "#" prefix, so writeKeyValue("a", "b") writes the line "#a:b" and
   * writeDirective("x") writes "#x".
   */
  public void writeDirective(String string) throws IOException {
    writeLine("#" + string);
  }

  public void writeKeyValue(String key, String value) throws IOException {
    writeLine("#" + key + ":" + value);
  }

  public void writeLine(String line) throws IOException {
    // Each call writes exactly one newline-terminated line to the OutputStreamWriter held in
    // target, and buffering is left to that writer.
    String combo = StringUtils2.concat(line, "\n");
    OutputStreamWriter ow = (OutputStreamWriter)target;
    ow.write(combo);
  }

  /**
   * The result includes decorations but leaves out the top margin, e.g. a decorated top of 120
   * with a margin of 8 gives 112.
   */
  @Override
  public int getTopInset(View view) {
    ViewGroupLayout parent = (ViewGroupLayout)target;
    LayoutParams2 lp = (LayoutParams2)view.getLayoutParams();
    int top = parent.getDecoratedTop(view);
    return top - lp.topMargin;
  }

  /**
   * The index one before the current page is applied only when the inner pager's r flag is set,
   * and the action reports true either way.
   */
  @Override
  public boolean perform(View view) {
    ViewPager2 viewPager2 = (ViewPager2)view;
    PagerAccessibilityProvider owner = (PagerAccessibilityProvider)target;
    int itemCount = viewPager2.getCurrentItem() - 1;
    ViewPager2 inner = (ViewPager2)owner.viewPager;
    if (inner.r) {
      inner.c(itemCount);
    }
    return true;
  }

  /**
   * Returns the top padding of the target layout, not an adapter position.
   */
  @Override
  public int getFirstVisiblePosition() {
    ViewGroupLayout viewGroupLayout = (ViewGroupLayout)target;
    return viewGroupLayout.getPaddingTop();
  }

  /**
   * Height minus bottom padding, e.g. a height of 800 with a bottom padding of 40 gives 760.
   */
  @Override
  public int getScrollRange() {
    ViewGroupLayout viewGroupLayout = (ViewGroupLayout)target;
    int totalHeight = viewGroupLayout.height;
    int freeHeight = viewGroupLayout.getPaddingBottom();
    return totalHeight - freeHeight;
  }

  @Override
  public View getChildAt(int i) {
    ViewGroupLayout viewGroupLayout = (ViewGroupLayout)target;
    View v = viewGroupLayout.getChildAt(i);
    return v;
  }

  /**
   * Mirrors getTopInset but adds the margin: a decorated bottom of 400 with a margin of 8 gives
   * 408.
   */
  @Override
  public int getBottomInset(View child) {
    ViewGroupLayout target = (ViewGroupLayout) this.target;
    LayoutParams2 lp = (LayoutParams2) child.getLayoutParams();
    int bottom = target.getDecoratedBottom(child);
    return bottom + lp.bottomMargin;
  }

  /**
   * Writes field i with wire type 2. The tag comes first, then the size from message.b(schema),
   * then the body through the schema, which writes back through this adapter. Because the length
   * goes out before the body, it must match the bytes the schema then writes.
   */
  public void writeMessage(int i, Object object, MessageSchema schema) throws IOException {
    CodedOutput output = (CodedOutput)target;
    com.google.android.gms.internal.measurement.c message = (com.google.android.gms.internal.measurement.c)object;
    output.writeTag(i, 2);
    int n = message.b(schema);
    output.writeLength(n);
    schema.writeTo(message, this);
  }

  /**
   * Both connection callbacks pass straight through to the ConnectionCallbacks in target.
   */
  @Override
  public void onConnectionSuspended(int i) {
    ConnectionCallbacks callback = (ConnectionCallbacks)target;
    callback.onConnectionSuspended(i);
  }

  @Override
  public void onConnected(Bundle bundle) {
    ConnectionCallbacks callback = (ConnectionCallbacks)target;
    callback.onConnected(bundle);
  }

  /**
   * Sets the recorder's result to status 2103, then tells every session listener that the request
   * ended with that same code.
   */
  @Override
  public void onRequestReplaced(String string, long l, long first, long second) {
    OkMarker recorder = (OkMarker)target;
    try {
      Status status = new Status(2103, null, null, null);
      StatusResult result = new StatusResult(recorder, status);
      recorder.setResult(result);
    } catch (IllegalStateException e) {
      TaggedLogger logger = TaskScheduler.LOGGER;
      Object[] arr = new Object[]{};
      String str = "Result already set when calling onRequestReplaced";
      Log.e(logger.tag, logger.format(str, arr), e);
    }
    // A CopyOnWriteArrayList iterator walks a snapshot, so listeners added or removed during the
    // loop do not disturb it.
    CopyOnWriteArrayList copyOnWriteArrayList = (CopyOnWriteArrayList)recorder.session.listeners;
    Iterator iterator = copyOnWriteArrayList.iterator();
    while (iterator.hasNext()) {
      RequestListener listener = (RequestListener)iterator.next();
      listener.onRequestEnded(string, l, 2103, first, second);
    }
  }

  /**
   * Follows the same flow as onRequestReplaced, but uses the caller's status code n and builds the
   * result without the recorder; the object argument goes unused.
   */
  @Override
  public void onRequestCompleted(String string, long l, int n, Object object, long first, long second) {
    OkMarker recorder = (OkMarker)target;
    try {
      Status status = new Status(n, null, null, null);
      StatusResult result = new StatusResult(status);
      recorder.setResult(result);
    } catch (IllegalStateException e) {
      TaggedLogger logger = TaskScheduler.LOGGER;
      Object[] arr = new Object[]{};
      String str = "Result already set when calling onRequestCompleted";
      Log.e(logger.tag, logger.format(str, arr), e);
    }
    CopyOnWriteArrayList copyOnWriteArrayList = (CopyOnWriteArrayList)recorder.session.listeners;
    Iterator iterator = copyOnWriteArrayList.iterator();
    while (iterator.hasNext()) {
      RequestListener listener = (RequestListener)iterator.next();
      listener.onRequestEnded(string, l, n, first, second);
    }
  }

  /**
   * Works with the list built by the ItemTable constructor; an index outside that list throws
   * IndexOutOfBoundsException.
   */
  public Item getItem(int i) {
    List list = (List)target;
    return (Item)list.get(i);
  }

  @Override
  public void onItemClicked(BaseViewHolder viewHolder, Object object, ViewHolder row, Object rowItem) {
    RowItem row2 = (RowItem)rowItem;
    RowsController controller = (RowsController)this.target;
    // The controller is prepared before the click reaches its listener, and nothing is forwarded
    // when no listener is set.
    controller.prepareForClick();
    ItemClickListener subscriber = controller.itemClickListener;
    if (subscriber != null) {
      subscriber.onItemClicked(viewHolder, object, row, row2);
    }
  }

  @Override
  public void onSubscribe(Disposable disposable) {
    Observer observer = (Observer)target;
    observer.onSubscribe(disposable);
  }

  /**
   * A non-null response is never passed on; the observer gets a new TThemeServiceErrorHandler(0)
   * instead, and a null response throws.
   */
  @Override
  public void onNext(Object o) {
    ApiResponse response = (ApiResponse) o;
    Observer observer = (Observer) target;
    if (response != null) {
      TThemeServiceErrorHandler tThemeServiceErrorHandler = new TThemeServiceErrorHandler(0);
      observer.onNext((Object) tThemeServiceErrorHandler);
    } else {
      ThrowingHelper.throwNullPointer("response == null");
    }
  }

  /**
   * An error becomes one TThemeServiceErrorHandler(0) item followed by completion. If that
   * emission throws, the failure goes to observer.onError. If that call also throws, the second
   * failure is passed to ExceptionHandler.throwIfFatal, and both failures are then reported
   * together as a CompositeException.
   */
  @Override
  public void onError(Throwable throwable) {
    Observer observer = (Observer) target;
    try {
      if (throwable == null) {
        throw new NullPointerException("error == null");
      }
      TThemeServiceErrorHandler tThemeServiceErrorHandler = new TThemeServiceErrorHandler(0);
      observer.onNext((Object) tThemeServiceErrorHandler);
    } catch (Throwable t) {
      try {
        observer.onError((Throwable) t);
      } catch (Throwable inner) {
        ExceptionHandler.throwIfFatal(inner);
        CompositeException composite = new CompositeException(t, inner);
        CoroutineContext2.reportError((Throwable) composite);
      }
      // The early return keeps onComplete from following an onError.
      return;
    }
    observer.onComplete();
  }

  @Override
  public void onComplete() {
    Observer observer = (Observer)target;
    observer.onComplete();
  }

  /**
   * Calls the constructor built by the Class constructor. Any failure is logged and null is
   * returned, so callers must handle null.
   */
  @Override
  public Object newInstance() {
    try {
      Constructor constructor = (Constructor)target;
      return constructor.newInstance();
    } catch (Exception e) {
      PlatformLogger.logException(e);
      return null;
    }
  }

  @Override
  public Object apply(Object object) {
    switch (this.kind) {
      // Throwables accepted by ReflectionRegistry.shouldHandle are replaced by a Single built from
      // a DeferredCall over the RequestSource in target and flat-mapped through an ErrorMapper
      // holding the throwable. All other throwables come back unchanged as an error Single.
      case 2: {
        Throwable throwable = (Throwable)object;
        // getClass on a null input throws NullPointerException, so each branch below rejects null
        // at once.
        throwable.getClass();
        Single single;
        if (ReflectionRegistry.shouldHandle(throwable)) {
          RequestSource source = (RequestSource)target;
          DeferredCall call = new DeferredCall(1, source);
          single = new CallableSingle(1, call).flatMap(new ErrorMapper(throwable, 0));
        } else {
          single = Single.error(throwable);
        }
        return single;
      }
      // Kind 3 is the completion counterpart of kind 2. Handled throwables run a RecoveryAction
      // chained with an ErrorMapper built with 1, and others become an ErrorCompletion carrying
      // the throwable.
      case 3: {
        Throwable throwable = (Throwable)object;
        throwable.getClass();
        CompletionSource completion;
        if (ReflectionRegistry.shouldHandle(throwable)) {
          RecoveryAction action = new RecoveryAction();
          ActionCompletion source = new ActionCompletion(1, action);
          ErrorMapper mapper = new ErrorMapper(throwable, 1);
          completion = new ChainedCompletion(source, 1, mapper);
        } else {
          completion = new ErrorCompletion(1, throwable);
        }
        return completion;
      }
      // Every other kind reads the input as a StreamsPage and returns the first stream whose id
      // equals the id of the presenter's stream; found is left null if the loop runs out.
      default: {
        StreamsPage page = (StreamsPage)object;
        page.getClass();
        Iterable<Stream> streams = (Iterable) page.getStreams();
        StreamPlayerPresenter presenter = (StreamPlayerPresenter)target;
        Iterator<Stream> iterator = streams.iterator();
        Object found;
        do {
          if (!iterator.hasNext()) {
            found = null;
            break;
          }
          found = iterator.next();
        } while (!Intrinsics.areEqual(((Stream) found).getId(), presenter.stream.getId()));
        // the presenter's stream must be on the page; a missing one fails here
        found.getClass();
        return (Stream) found;
      }
    }
  }

  /**
   * Sends the ListHolder2 in target to the service in one Parcel, writing the service descriptor
   * first as the interface token, and then completes the task with a null result.
   */
  @Override
  public void accept(Object object, Object object2) {
    TaskBridge taskBridge = (TaskBridge)object2;
    ServiceClient client = (ServiceClient)object;
    ServiceProxy proxy = (ServiceProxy)client.getService();
    ListHolder2 listHolder2 = (ListHolder2)target;
    Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken(proxy.descriptor);
    ParcelUtils.write(parcel, listHolder2);
    proxy.transact(parcel);
    Object result = null;
    taskBridge.setResult(result);
  }

  @Override
  public void accept(Object object) {
    switch (this.kind) {
      // Hides loading on the search view and logs the error.
      case 5: {
        Throwable throwable = (Throwable) object;
        throwable.getClass();
        ((SearchPresenter) target).getViewState().hideLoading();
        AppLogger.INSTANCE.log(throwable);
        return;
      }
      // Hides loading, then routes to a text screen built from the received string.
      case 9: {
        String string = (String) object;
        string.getClass();
        SettingsPresenter presenter = (SettingsPresenter) target;
        presenter.getViewState().hideLoading();
        presenter.getRouter().navigate(new TextScreen(string));
        return;
      }
      // true runs sync() and then SplashSyncTask; false only sends a touch and then PresenterTask.
      // Either call is zipped with the streams page mapped to a flag, where a load error counts as
      // false, and the combined result reaches PresenterConsumer on the main scheduler.
      case 11: {
        Boolean value = (Boolean) object;
        value.getClass();
        boolean shouldSync = value;
        SplashPresenter presenter = (SplashPresenter) target;
        AppScheduler scheduler = presenter.mainScheduler;
        SyncCall call = shouldSync
            ? presenter.getApi().sync().observeOn(scheduler).andThen(new SplashSyncTask(presenter))
            : presenter.getApi().sendTouch().andThen(new PresenterTask(5, presenter));
        // streamsRepo is a late-initialized property, so reading it before it is set throws
        // instead of yielding null.
        StreamsPageRepo streamsRepo = presenter.streamsRepo;
        if (streamsRepo == null) {
          Intrinsics.throwUninitializedPropertyAccessException("streamsRepo");
          throw null;
        }
        Single.zip(call, streamsRepo.getStreamsPage().map(PageMappers.TO_FLAG).onErrorReturnItem(Boolean.FALSE)
                .subscribeOn(AppSchedulers.BACKGROUND), ZipFunctions.COMBINE)
            .observeOn(scheduler)
            .subscribe(new PresenterConsumer(15, presenter), ErrorConsumers.DEFAULT);
        return;
      }
      // Shows loading, wraps the localization's language observable in a FirstElementMaybe handled
      // on the main scheduler, and adds the subscription to presenter.disposables with the
      // presenter's other subscriptions.
      case 13: {
        ((UnitEvent) object).getClass();
        SubscriptionPresenter presenter = ((SubscriptionFragment) target).getPresenter();
        presenter.getViewState().showLoading();
        ILocalization localization = presenter.localization;
        if (localization == null) {
          Intrinsics.throwUninitializedPropertyAccessException("localization");
          throw null;
        }
        EventSource langObservable = localization.getLangObservable();
        langObservable.getClass();
        DisposalUtils.addTo(new FirstElementMaybe(langObservable, 0).observeOn(presenter.mainScheduler)
                .subscribe(new PresenterCallback(presenter, 0), Callbacks.ON_ERROR, Callbacks.EMPTY_ACTION),
            presenter.disposables);
        return;
      }
      // Tracks the purchase event before hiding loading and making the main screen the new root.
      case 16: {
        ((UnitEvent) object).getClass();
        ThanksPresenter presenter = ((ThanksFragment) target).getPresenter();
        AnalyticsTracker analytics = presenter.analytics;
        if (analytics == null) {
          Intrinsics.throwUninitializedPropertyAccessException("analytics");
          throw null;
        }
        analytics.track(new AnalyticsEvent("purchase", new String[]{"thanks", "watch"}));
        presenter.getViewState().hideLoading();
        ScreenRouter router = presenter.router;
        if (router == null) {
          Intrinsics.throwUninitializedPropertyAccessException("router");
          throw null;
        }
        router.newRoot(new MainScreen());
        return;
      }
      // The received list is only null-checked. The view is refreshed from presenter.episodes, and
      // loading is then reset to false.
      case 17: {
        ((List) object).getClass();
        ThemePresenter presenter = (ThemePresenter) target;
        presenter.getViewState().hideLoading();
        presenter.getViewState().updateEpisodesList(presenter.episodes);
        presenter.loading = false;
        return;
      }
      // Initializes the view with the strings first, then fills the themes list from the presenter
      // and hides loading.
      case 18: {
        StringHolder holder = (StringHolder) object;
        holder.getClass();
        ThemesPresenter presenter = (ThemesPresenter) target;
        presenter.getViewState().init(holder);
        presenter.getViewState().updateThemesList(presenter.themes);
        presenter.getViewState().hideLoading();
        return;
      }
      // Replaces the current screen with the main screen, then tracks the tutorial finish event.
      case 21: {
        ((UnitEvent) object).getClass();
        TutorialPresenter presenter = ((TutorialFragment) target).getPresenter();
        ScreenRouter router = presenter.router;
        if (router == null) {
          Intrinsics.throwUninitializedPropertyAccessException("router");
          throw null;
        }
        router.replace(new MainScreen());
        AnalyticsTracker analytics = presenter.analytics;
        if (analytics == null) {
          Intrinsics.throwUninitializedPropertyAccessException("analytics");
          throw null;
        }
        analytics.track(new AnalyticsEvent("other", new String[]{"tutor", "finish"}));
        return;
      }
      // Any other kind stores the received Settings on the TutorialPresenter in target.
      default: {
        Settings settings = (Settings) object;
        settings.getClass();
        ((TutorialPresenter) target).settings = settings;
        return;
      }
    }
  }
}
