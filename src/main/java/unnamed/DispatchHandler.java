/*
 * Gathers many unrelated single-method callbacks into one class. The final int mode picks the
 * branch taken by create and loadExtractorConstructor, so one instance always behaves the same
 * way. The static fail helpers append values to a message and always throw. The remaining
 * callbacks read episode bookmarks, call a downloads hook, or encode a session event to bytes.
 */
package unnamed;

import android.util.Log;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Set;

import ru.quavotia.mult.model.cache.EpisodesCache;
import ru.quavotia.mult.model.download.DownloadsManager;

public final class DispatchHandler implements ValueTransform, Supplier, IntentSenderResultHandler, Action, Releasable, ConsumerCallback, Codec {
    /**
     * 11 selects the FLAC extractor, and 15, 26, 27 and 28 select create's cases. Any other value
     * takes the default branches.
     */
    public final int mode;

    public DispatchHandler(SetupParams params) {
        // The params argument is never read, and this constructor always yields mode 25, which
        // takes the default branches.
        this.mode = 25;
    }

    public DispatchHandler(int mode) {
        this.mode = mode;
    }

    public static void failWithMessage(final Object value, String message) {
        // Always throws, and the value is appended right after the message with no separator.
        throw new IllegalStateException(new StringBuilder(message).append(value).toString());
    }

    public static void failWithValues(final Object value, String message, Object extra) {
        throw new IllegalStateException(new StringBuilder(message).append(value).append(extra).toString());
    }

    public static void failWithFormat(String message, Object first, Object second, Object third) {
        // Throws CheckFailedException rather than IllegalStateException, and joins the three
        // values with no separators.
        throw new CheckFailedException(new StringBuilder(message).append(first).append(second).append(third).toString());
    }

    public Constructor loadExtractorConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Constructor constructor = null;
      switch (mode) {
         case 11:{
         // Mode 11 returns the FLAC extractor's int-taking constructor only when
         // FlacLibrary.isAvailable() returns true, and otherwise returns null. A missing class or
         // method surfaces as one of the declared reflection exceptions.
         if(Boolean.TRUE.equals(Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable").invoke((Object)null))) {
            constructor = Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(MediaExtractor.class).getConstructor(Integer.TYPE);
         }
         break;
         }
         default: {
         // Every other mode loads the MIDI extractor's no-argument constructor. asSubclass throws
         // ClassCastException if that class is not a MediaExtractor.
         Class extractorClass = Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(MediaExtractor.class);
         Class[] noParameters = new Class[0];
         constructor = extractorClass.getConstructor(noParameters);
         }
      }
      return constructor;
   }

    @Override
    public void onValue(final Object value) {
        // A non-null value that is not a Boolean throws ClassCastException here.
        final Boolean flag = (Boolean)value;
    }

    @Override
    public Object create(ClientOptions options) {
        switch (mode) {
            case 15:{
                Set entries = options.getSet(Key2.of(VersionEntry.class));
                // Double-checked creation of the shared CallbackHub. The unlocked read avoids
                // locking once the hub is set, and the re-read under the class lock stops two
                // threads from both creating one.
                CallbackHub hub = CallbackHub.instance;
                if (hub == null) {
                    synchronized (CallbackHub.class) {
                        hub = CallbackHub.instance;
                        if (hub == null) {
                            hub = new CallbackHub(0);
                            CallbackHub.instance = hub;
                        }
                    }
                }
                return new ScopeDescriptor(entries, hub);
            }
            case 26: {
                // Modes 26, 27 and 28 return the registrar's lazy values a, c and b respectively.
                return ExecutorsRegistrar.a.get();
            }
            case 27: {
               return ExecutorsRegistrar.c.get();
            }
            case 28:{
               return ExecutorsRegistrar.b.get();
            }
            default: {
               LazyValue executorLazy = ExecutorsRegistrar.a;
               // Every other mode, including 25, returns the shared inline executor.
               return InlineExecutor.INSTANCE;
            }
        }
    }

    @Override
    public void release() {
    }

    @Override
    public void run() {
        DownloadsManager.doNothing();
    }

    @Override
    public void invoke(Object value) {
        // Each branch only calls getClass. The effect is NullPointerException for a null payload
        // and ClassCastException for a value that is not a CallbackPayload.
        CallbackPayload payload = (CallbackPayload) value;
        switch (mode) {
            case 0:{
                payload.getClass();
                break;
            }
            case 1:{
                payload.getClass();
                break;
            }
            case 2:{
                payload.getClass();
                break;
            }
            case 3:{
                payload.getClass();
                break;
            }
            case 4:{
                payload.getClass();
                break;
            }
            case 5:{
                payload.getClass();
                break;
            }
            case 6:{
                payload.getClass();
                break;
            }
            case 7:{
                payload.getClass();
                break;
            }
            case 8:{
                payload.getClass();
                break;
            }
            case 9:{
                payload.getClass();
                break;
            }
            default:{
                payload.getClass();
                break;
            }
        }
    }

    @Override
    public void handleEpisodes(final EpisodesCallback onError) {
        EpisodesCache.readBookmarks(onError);
    }

    @Override
    public Object apply(Object value) {
        final SessionEvent event = (SessionEvent)value;
        final String encoded = SessionEvents.ENCODER.encode(event);
        // getClass throws NullPointerException before logging if the encoder returned null.
        encoded.getClass();
        final SessionEventType eventType = SessionEventType.SESSION_START;
        // The logged event type is fixed text and is not read from the event.
        Log.d("FirebaseSessions", "Session Event Type: SESSION_START");
        // The bytes use the TextCharsets.DEFAULT charset, so whoever decodes them must use the
        // same charset.
        byte[] bytes = encoded.getBytes(TextCharsets.DEFAULT);
        return bytes;
    }


}
