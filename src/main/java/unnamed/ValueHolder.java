/*
 * Bundles many small, unrelated callbacks into one class. The kind chosen at construction and the
 * two untyped slots, primary and secondary, decide which role an instance plays. Each interface
 * method casts the slots to the types its role stores there. Constructors store listeners,
 * handlers, presenters, connectors, binder bridges or maps. accept, onSuccess and toString switch
 * on kind, while most other methods serve a single role, so a method must only be called on an
 * instance built for it.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.PowerManager;
import android.util.Log;
import android.util.SparseArray;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.android.gms.tasks.Task;

import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import ru.quavotia.mult.mobile.presenter.SubscriptionPresenter;
import ru.quavotia.mult.model.i18n.StringHolder;
import ru.quavotia.mult.model.purchases.local.MultPurchase;
import ru.quavotia.mult.model.touch.remote.TouchResponse;
import ru.quavotia.mult.tv.presenter.SplashPresenter;
import ru.quavotia.mult.tv.presenter.StreamsPresenter;
import ru.quavotia.mult.tv.presenter.ThemesPresenter;

public final class ValueHolder implements SingleObserver, CacheProvider, Consumer2, Listener, ValueConsumer, Provider2, Mapper, Callback, EventListener, Marker, Supplier, ReadWriteProperty, Callback2, Continuation {
   /**
    * Selects the branch in accept, onSuccess and toString. Constructors that hard-code it (11, 17,
    * 18, 23, 25, 28) tie the instance to one role.
    */
   public final int kind;
   public Object primary;
   public Object secondary;

   /**
    * Kind 12 gets the flag map and stack used by setPostCallback, takeFlag, clearFlag and
    * removeEntry. Every other kind gets a concurrent id map and a counter starting at 0 for
    * getOrAssignId.
    */
   public ValueHolder(int kind) {
      this.kind = kind;
      switch(kind) {
      case 12:
         this.primary = new ArrayMap2(0);
         this.secondary = new ObjectStack();
         return;
      default:
         this.primary = new ConcurrentHashMap<>();
         this.secondary = new AtomicInteger(0);
         return;
      }
   }

   public static ValueList fromList(List list) {
      ValueList result;
      // Empty input maps to the shared ValueList.EMPTY rather than a new wrapper.
      if (list.isEmpty()) {
         result = ValueList.EMPTY;
      } else {
         result = new ValueList(list);
      }

      return result;
   }

   @Override
   public QueryBuilder buildQuery(Request request) {
      QueryBuilder builder = ((QueryBuilder)this.primary).copy();
      // secondary holds the parameter name under which the request is set on the builder obtained
      // from copy().
      builder.setParameter((String)this.secondary, request);
      return builder;
   }

   @Override
   public void accept(Object client, Object task) {
      try {
         switch(this.kind) {
         case 19: {
            TaskBridge bridge = (TaskBridge)task;
            ConnectionState state = (ConnectionState)this.primary;
            String name = (String)this.secondary;
            ClientBase deviceClient = (DeviceClient)client;
            // The connection state is checked before the transaction with code 5 is sent.
            Checks.checkState("Not connected to device", state.isConnected());
            ServiceProxy service = (RemoteDeviceService)deviceClient.getService();
            RequestOptions options = ParcelUtils.getDefaults();
            Parcel parcel = service.obtainParcel();
            parcel.writeString(name);
            ParcelHelper.writeParcelable(parcel, options);
            service.transact(parcel, 5);
            Object lock = state.lock;
            // Under the state's lock at most one task waits at a time. If one is already pending,
            // the new task is failed with status code 2001 and the pending one is kept.
            synchronized(lock) {
               if (state.pendingTask != null) {
                  Status status = new Status(2001, null, null, null);
                  bridge.setException(new ApiException(status));
               } else {
                  state.pendingTask = bridge;
               }
            }
            return;
         }
         default: {
            ServiceHost host = (ServiceHost)this.primary;
            TaskBridge bridge = (TaskBridge)task;
            ClientBase messengerClient = (MessengerClient)client;
            ResponseBinder binder = new ResponseBinder(host, bridge);
            Context context = host.context;
            int versionCode = 0;

            try {
               versionCode = PackageManagers.get(context).getPackageInfo(0, context.getPackageName()).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
               // The version stays 0 when the package is not found.
            }

            // The version read above is stored in the record before the record is serialised.
            TextRecord record = (TextRecord)this.secondary;
            record.version = versionCode;
            DeviceService service = (DeviceService)messengerClient.getService();
            ComplianceOptions compliance = new ComplianceOptions(-1, -1, 0, true);
            RequestOptions options = new RequestOptions(compliance, true);
            options.enabled = false;
            Parcel data = Parcel.obtain();
            // The parcel follows the binder layout: interface token, callback binder, then each
            // parcelable preceded by 1 as a non-null marker.
            data.writeInterfaceToken("com.google.android.gms.cloudmessaging.internal.ICloudMessagingService");
            int version = ParcelDefaults.version;
            data.writeStrongBinder(binder);
            data.writeInt(1);
            record.writeToParcel(data, 0);
            data.writeInt(1);
            options.writeToParcel(data, 0);
            Parcel reply = Parcel.obtain();

            try {
               // Transaction 1 with flags 0 waits for the reply, and readException rethrows any
               // exception the service wrote. The finally block recycles both parcels on every
               // path.
               service.binder.transact(1, data, reply, 0);
               reply.readException();
            } finally {
               data.recycle();
               reply.recycle();
            }
            return;
         }
         }
      } catch (Throwable e) {
         // Any checked exception leaves through sneakyThrow unchanged rather than wrapped.
         throw sneakyThrow(e);
      }
   }

   @Override
   public Object apply(Object value) {
      StringHolder holder = (StringHolder)value;
      // A null StringHolder fails here. The message is shown only for subscribed users, and the
      // response in secondary is returned either way.
      holder.getClass();
      SplashPresenter presenter = (SplashPresenter)this.primary;
      if (presenter.getUserSession().isSubscribed()) {
         presenter.getViewState().showMessage(holder.getSplash_purchases_restored());
      }

      return (TouchResponse)this.secondary;
   }

   public void setPostCallback(BaseViewHolder2 holder, LayoutInfo info) {
      ArrayMap2 map = (ArrayMap2)this.primary;
      // Reuses the holder's entry or creates one with FlagEntry.obtain. It then stores the post
      // info and sets bit 8, the POST bit that takeFlag reads.
      FlagEntry entry = (FlagEntry)map.get(holder);
      if (entry == null) {
         entry = FlagEntry.obtain();
         map.put(holder, entry);
      }

      entry.post = info;
      entry.flags |= 8;
   }

   @Override
   public SingleResult loadUri(Uri uri) {
      // The load result is mapped through a KeyedFunction of kind 1 bound to this holder;
      // loadRequest and loadBytes do the same.
      return SingleUtils.map(((CacheBuilder)this.primary).load(uri), new KeyedFunction(1, this), Functions.INSTANCE);
   }

   public int getOrAssignId(String key) {
      ConcurrentHashMap ids = (ConcurrentHashMap)this.primary;
      Integer id = (Integer)ids.get(key);
      // The unlocked get serves keys that already have an id.
      if (id != null) {
         return id;
      }

      int value;
      // On a miss the key is rechecked under the map's lock, so concurrent first calls for one key
      // draw a single id. Ids follow the counter: for example, keys a, b, a get 0, 1, 0.
      synchronized(ids) {
         Integer existing = (Integer)ids.get(key);
         if (existing != null) {
            value = existing;
         } else {
            value = ((AtomicInteger)this.secondary).getAndIncrement();
            ids.putIfAbsent(key, value);
         }
      }

      return value;
   }

   @Override
   public SingleResult loadRequest(RequestHandle request) {
      SingleResult result = ((CacheBuilder)this.primary).loadRequest(request);
      // A null result from the builder is returned as null rather than mapped.
      if (result == null) {
         return null;
      } else {
         return SingleUtils.map(result, new KeyedFunction(1, this), Functions.INSTANCE);
      }
   }

   @Override
   public SingleResult loadBytes(byte[] bytes) {
      return SingleUtils.map(((CacheBuilder)this.primary).loadBytes(bytes), new KeyedFunction(1, this), Functions.INSTANCE);
   }

   @Override
   public Object get() {
      Creator creator = (Creator)this.primary;
      Config config = (Config)((Provider2)this.secondary).get();
      // Both the creator and the config supplied through secondary must be non-null before an
      // Instance is returned.
      creator.getClass();
      config.getClass();
      return new Instance();
   }

   @Override
   public void setBitmap(Bitmap bitmap) {
      // The bitmap goes into the inner holder, and the holder into the frame, before onBitmapReady
      // runs, so the frame can read it there.
      ValueHolder holder = (ValueHolder)this.primary;
      holder.secondary = bitmap;
      Frame frame = (Frame)this.secondary;
      frame.bitmapHolder = holder;
      frame.onBitmapReady();
   }

   @Override
   public void reset() {
      RewindableStream stream = (RewindableStream)this.primary;
      synchronized(stream) {
         // Moves the position to the buffer's end while holding the stream's monitor.
         stream.position = stream.buffer.length;
      }
   }

   public LayoutInfo takeFlag(BaseViewHolder2 holder, int flag) {
      ArrayMap2 map = (ArrayMap2)this.primary;
      int index = map.indexOfKey(holder);
      if (index >= 0) {
         FlagEntry entry = (FlagEntry)map.valueAt(index);
         // Returns null when the holder has no entry or the requested bit is not set.
         if (entry != null && (entry.flags & flag) != 0) {
            int remaining = entry.flags & ~flag;
            entry.flags = remaining;
            LayoutInfo info;
            // Flag 4 selects the pre info and flag 8 the post info.
            if (flag == 4) {
               info = entry.pre;
            } else {
               if (flag != 8) {
                  Log2.fail("Must provide flag PRE or POST");
                  return null;
               }

               info = entry.post;
            }

            // Mask 12 covers both PRE and POST, so bit 1 alone does not keep an entry. For
            // example, taking 4 from flags 12 leaves 8 and the entry stays; a later take of 8
            // leaves 0, and the cleared entry goes back to the pool.
            if ((remaining & 12) == 0) {
               map.removeAt(index);
               entry.flags = 0;
               entry.pre = null;
               entry.post = null;
               FlagEntry.POOL.release(entry);
            }

            return info;
         }
      }

      return null;
   }

   public void clearFlag(BaseViewHolder2 holder) {
      FlagEntry entry = (FlagEntry)((ArrayMap2)this.primary).get(holder);
      if (entry == null) {
         return;
      }

      // Only bit 1 is cleared. The entry stays in the map even when no bits remain.
      entry.flags &= ~1;
   }

   @Override
   public void writeBitmap(Sink sink, Bitmap bitmap) {
      try {
         IOException error = ((ErrorHolder)this.secondary).error;
         // With an error recorded, a non-null bitmap is still written to the sink before the error
         // is rethrown. With no error, nothing is written.
         if (error != null) {
            if (bitmap != null) {
               sink.write(bitmap);
            }

            throw error;
         }
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   @Override
   public void forwardEvent(String name, long first, long second, long third) {
      EventListener listener = (EventListener)this.primary;
      // Without a listener the event is dropped.
      if (listener != null) {
         listener.forwardEvent(name, first, second, third);
      }
   }

   public void removeEntry(BaseViewHolder2 holder) {
      ObjectStack stack = (ObjectStack)this.secondary;
      // Searches from the top of the stack by identity and replaces only the nearest match with
      // the shared placeholder, setting dirty.
      int index = stack.size() - 1;

      while(index >= 0) {
         if (holder != stack.get(index)) {
            --index;
            continue;
         }

         Object[] elements = stack.elements;
         Object current = elements[index];
         Object removed = Placeholders.VALUE;
         if (current != removed) {
            elements[index] = removed;
            stack.dirty = true;
         }
         break;
      }

      // The holder's flag entry is then removed, cleared and released to the pool.
      FlagEntry entry = (FlagEntry)((ArrayMap2)this.primary).remove(holder);
      if (entry != null) {
         entry.flags = 0;
         entry.pre = null;
         entry.post = null;
         FlagEntry.POOL.release(entry);
      }
   }

   public void setValue(Object value, KProperty property) {
      property.getClass();
      // The action runs only when the new value differs by areEqual, so setting an equal value
      // again triggers nothing. The property must be non-null.
      if (!Intrinsics.areEqual(this.secondary, value)) {
         this.secondary = value;
         ((Action)this.primary).invoke();
      }
   }

   /**
    * Drops the bridge from the cache's map when the task completes.
    */
   @Override
   public void onComplete(Task task) {
      ((Map)((ResultCache)this.secondary).cache).remove((TaskBridge)this.primary);
   }

   @Override
   public void onError(Throwable error) {
      SingleObserver observer = (SingleObserver)this.primary;
      Object value = ((ResultHolder)this.secondary).value;
      // A value already held wins over the error and is delivered as success. Only a null value
      // turns into a NullPointerException with the original error as its cause.
      if (value == null) {
         Throwable nullError = new NullPointerException("Value supplied was null");
         nullError.initCause(error);
         observer.onError(nullError);
      } else {
         observer.onSuccess(value);
      }
   }

   @Override
   public void onFailure(Throwable error) {
      // The failed record is queued again and busy is cleared before any retry decision.
      Connector connector = (Connector)this.secondary;
      connector.ensureReady();
      Registrar registrar = (Registrar)connector.registrar;
      connector.busy = false;
      connector.getPending().add((GenericRecord)this.primary);
      // retryCount doubles as the delay in seconds. Once it exceeds the MAX_RETRIES value, it
      // resets to 1, only a warning is logged, and no retry is scheduled.
      int maxRetries = (Integer)Flags.MAX_RETRIES.get(null);
      if (connector.retryCount > maxRetries) {
         connector.retryCount = 1;
         Logger3 logger = registrar.logger;
         Registrar.checkInitialized(logger);
         logger.warningLog.warn(Logger3.sanitize(registrar.getAppInfo().getAppId()), "registerTriggerAsync failed. May try later. App ID, throwable", Logger3.sanitize(error.toString()));
      } else {
         Logger3 logger = registrar.logger;
         Registrar.checkInitialized(logger);
         logger.warningLog.info("registerTriggerAsync failed. App ID, delay in seconds, throwable", Logger3.sanitize(registrar.getAppInfo().getAppId()), Logger3.sanitize(String.valueOf(connector.retryCount)), Logger3.sanitize(error.toString()));
         int retryCount = connector.retryCount;
         RetryTask retryTask = connector.retryTask;
         // The retry task is created once and reused for later schedules.
         if (retryTask == null) {
            retryTask = new RetryTask(connector, registrar, 1, false);
            connector.retryTask = retryTask;
         }

         // Delays double per failure. With a limit of 8, retries wait 1, 2, 4 and 8 seconds; the
         // next failure sees 16 and resets.
         retryTask.schedule(retryCount * 1000L);
         int doubled = connector.retryCount;
         connector.retryCount = doubled + doubled;
      }
   }

   @Override
   public void onSubscribe(Disposable disposable) {
      ((SingleObserver)this.primary).onSubscribe(disposable);
   }

   @Override
   public void onSuccess(Object value) {
      // Kind 0 only forwards the value to the wrapped observer. Every other kind treats the call
      // as a successful trigger registration.
      switch(this.kind) {
      case 0:
         ((SingleObserver)this.primary).onSuccess(value);
         return;
      default: {
         Connector connector = (Connector)this.secondary;
         connector.ensureReady();
         Registrar registrar = (Registrar)connector.registrar;
         Store store = registrar.store;
         Registrar.checkStoreInitialized(store);
         SparseArray stored = store.getStoredMap();
         GenericRecord record = (GenericRecord)this.primary;
         // The record's timestamp is stored under its source before the whole map is copied out.
         stored.put(record.source, record.timestamp);
         Store updated = registrar.store;
         Registrar.checkStoreInitialized(updated);
         // The map is written as two parallel arrays, uriSources and uriTimestamps, where index i
         // of each belongs to one entry.
         int[] sources = new int[stored.size()];
         long[] timestamps = new long[stored.size()];

         for(int i = 0; i < stored.size(); ++i) {
            sources[i] = stored.keyAt(i);
            timestamps[i] = (Long)stored.valueAt(i);
         }

         Bundle bundle = new Bundle();
         bundle.putIntArray("uriSources", sources);
         bundle.putLongArray("uriTimestamps", timestamps);
         updated.tracker.putState(bundle);
         // Success clears busy and resets retryCount to 1, so the next failure starts with a 1
         // second delay. Pending records are then flushed.
         connector.busy = false;
         connector.retryCount = 1;
         Logger3 logger = registrar.logger;
         Registrar.checkInitialized(logger);
         logger.verboseLog.verbose(record.uri, "Successfully registered trigger URI");
         connector.flushPending();
         return;
      }
      }
   }

   @Override
   public Object mapTaskResult(Task task) {
      boolean unavailable = task.f() instanceof UnavailableException;
      com.google.android.gms.internal.measurement.f1 request = (com.google.android.gms.internal.measurement.f1)this.secondary;
      ErrorMapper mapper = (ErrorMapper)this.primary;
      // Unavailable errors and ApiExceptions with status code 29514 both fall back to the mapper's
      // error result for the request. Anything else returns the task itself.
      if (unavailable) {
         return mapper.mapError(request.r());
      }

      if (task.f() instanceof ApiException) {
         ApiException exception = (ApiException)task.f();
         exception.getClass();
         if (exception.status.a == 29514) {
            return mapper.mapError(request.r());
         }
      }

      return task;
   }

   /**
    * Synchronized so that lock creation, acquire and release on one instance do not interleave
    * across threads.
    */
   public synchronized void updateWakeLock(boolean enabled, boolean stayAwake) {
      // The lock is created lazily on the first enabled call. A missing WAKE_LOCK permission or
      // PowerManager logs and returns, and a later enabled call tries again.
      if (enabled && (PowerManager.WakeLock)this.secondary == null) {
         if (((Context)this.primary).checkSelfPermission("android.permission.WAKE_LOCK") != 0) {
            Log4.warning("WakeLockManager", "WAKE_LOCK permission not granted, can't acquire wake lock for playback");
            return;
         }

         PowerManager powerManager = (PowerManager)((Context)this.primary).getSystemService("power");
         if (powerManager == null) {
            Log4.warning("WakeLockManager", "PowerManager is null, therefore not creating the WakeLock.");
            return;
         }

         // Level 1 is a partial wake lock. Without reference counting, one release undoes any
         // number of acquires.
         PowerManager.WakeLock lock = powerManager.newWakeLock(1, "ExoPlayer:WakeLockManager");
         this.secondary = lock;
         lock.setReferenceCounted(false);
      }

      PowerManager.WakeLock wakeLock = (PowerManager.WakeLock)this.secondary;
      if (wakeLock == null) {
         return;
      }

      boolean acquire;
      // The lock is held only while enabled and stayAwake are both true. Every other combination
      // releases an existing lock.
      if (enabled && stayAwake) {
         acquire = true;
      } else {
         acquire = false;
      }

      if (acquire) {
         wakeLock.acquire();
      } else {
         wakeLock.release();
      }
   }

   @Override
   public void onSequenceError(String name, long time, int code, Object data, long start, long end) {
      EventListener listener = (EventListener)this.primary;
      if (listener != null) {
         // Code 2001 logs a possible sequence mismatch with the local sequence number and calls
         // retry on every kind 0 queue entry. The error is then forwarded like any other.
         if (code == 2001) {
            Object[] args = new Object[1];
            SequenceSender sender = (SequenceSender)this.secondary;
            args[0] = sender.localSequence;
            LogTemplate template = sender.template;
            Log.w(template.tag, template.format("Possibility of local queue out of sync with receiver queue. Refetching sequence number. Current Local Sequence Number = %d", args));

            for (QueueHolder entry : (CopyOnWriteArrayList<QueueHolder>)sender.queue.holder.entries) {
               switch(entry.kind) {
               case 0:
                  ((Retryable)entry.payload).retry();
                  continue;
               default:
                  continue;
               }
            }

            code = 2001;
         }

         listener.onSequenceError(name, time, code, data, start, end);
      }
   }

   public void postVideoSize(VideoSize videoSize) {
      Handler handler = (Handler)this.primary;
      // A null handler, left by the constructor when no listener was given, drops the size.
      // Otherwise the size is posted as TaskRunnable kind 4.
      if (handler != null) {
         handler.post(new TaskRunnable(this, 4, videoSize));
      }
   }

   @Override
   public String toString() {
      switch(this.kind) {
      case 15:
         // Kind 15 prints its insets as lower and upper bounds; other kinds use the default Object
         // text.
         return "Bounds{lower=" + (InsetValues)this.primary + " upper=" + (InsetValues)this.secondary + "}";
      default:
         return super.toString();
      }
   }

   public ValueHolder(int kind, boolean flag) {
      // Both slots stay null.
      this.kind = kind;
   }

   public ValueHolder(Context context, int kind) {
      this.kind = kind;
      this.primary = context;
   }

   public ValueHolder(Object secondary, int kind, Object primary) {
      this.kind = kind;
      this.secondary = secondary;
      this.primary = primary;
   }

   public ValueHolder(ResultCache cache, TaskBridge bridge) {
      // Kind 17 pairs the bridge with the cache it is removed from in onComplete. The cache must
      // be non-null.
      this.kind = 17;
      this.primary = bridge;
      Objects.requireNonNull(cache);
      this.secondary = cache;
   }

   public ValueHolder(ValueWrapper wrapper) {
      this.kind = 28;
      // Kind 28 keeps only the wrapped value; a null wrapper leaves primary null.
      this.primary = wrapper == null ? null : wrapper.value;
   }

   public ValueHolder(AppMeasurementSdk sdk, MeasurementListener listener) {
      this.kind = 23;
      this.secondary = listener;
      // The adapter is registered with the SDK before primary receives its set.
      sdk.a(new ListenerAdapter(0, this));
      this.primary = new HashSet<>();
   }

   public ValueHolder(SequenceSender sender, EventListener listener) {
      // Kind 18 serves forwardEvent and onSequenceError. The listener may be null, but the sender
      // may not.
      this.kind = 18;
      this.primary = listener;
      Objects.requireNonNull(sender);
      this.secondary = sender;
   }

   public ValueHolder(Frame frame, ValueHolder holder) {
      // Kind 25 serves setBitmap, and the frame must be non-null.
      this.kind = 25;
      this.primary = holder;
      Objects.requireNonNull(frame);
      this.secondary = frame;
   }

   public ValueHolder(int kind, Object primary, Object secondary, boolean flag) {
      this.kind = kind;
      this.primary = primary;
      this.secondary = secondary;
   }

   public ValueHolder(Handler handler, VideoEventListener listener) {
      this.kind = 11;
      // Kind 11 keeps the handler only when a listener is given, and the handler must then be
      // non-null. Otherwise both slots end up null.
      if (listener != null) {
         handler.getClass();
      } else {
         handler = null;
      }

      this.primary = handler;
      this.secondary = listener;
   }

   @Override
   public void accept(Object value) {
      // Each case first checks its argument for null. Kind 5 and the default set a background
      // string from secondary after a Long event. Kind 6 hides loading and opens the license
      // screen with the received text. Kind 7 logs a failed purchase and schedules presenter
      // action 3 on the UI runner.
      switch(this.kind) {
      case 5: {
         ((Long)value).getClass();
         ((StreamsPresenter)this.primary).getViewState().setBackground((String)this.secondary);
         return;
      }
      case 6: {
         String text = (String)value;
         text.getClass();
         SubscriptionPresenter presenter = (SubscriptionPresenter)this.primary;
         presenter.getViewState().hideLoading();
         presenter.getRouter().navigateTo(new LicenseScreen(((StringHolder)this.secondary).getLicense_agreement(), text));
         return;
      }
      case 7: {
         Throwable error = (Throwable)value;
         error.getClass();
         AppLog.logger.error(error, Texts.concat("Failed to buy ", ((MultPurchase)this.primary).getSku()));
         ru.quavotia.mult.tv.presenter.SubscriptionPresenter presenter = (ru.quavotia.mult.tv.presenter.SubscriptionPresenter)this.secondary;
         presenter.getUiRunner().UISingle(new PresenterAction(presenter, 3));
         return;
      }
      default: {
         ((Long)value).getClass();
         ((ThemesPresenter)this.primary).getViewState().setBackground((String)this.secondary);
         return;
      }
      }
   }

   @Override
   public Object getValue(Object thisRef, KProperty property) {
      throw null;
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
