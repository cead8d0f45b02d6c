/*
 * Implements many single-method callback interfaces in one class. The constructor's kind chooses
 * the branch in createExtractors, create, invoke and then. The other callbacks cover retry
 * counting, player event delivery, a bitmap workaround probe and a settings-fetch failure log.
 * Static helpers append values to a prefix and throw, and sneakyThrow lets checked throwables
 * leave methods that declare none.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinkRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.io.IOException;
import java.util.concurrent.CancellationException;

public final class TaskDispatcher3 implements BiFunction, ComponentRegistrar, Invoker, Continuation, Attacher, Supplier, ComponentFactory, ExceptionListener, TaskConverter {
    public final int kind;

    public TaskDispatcher3(int kind) {
        this.kind = kind;
    }

    public static void throwClassCast() {
        throw new ClassCastException();
    }

    public static void throwIllegalArgumentWithCode(int code, String s) {
        String message = new StringBuilder(s).append(code).toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalStateWithValue(Object value, String s) {
        String message = new StringBuilder(s).append(value).toString().toString();
        throw new IllegalStateException(message);
    }

    public static void throwRuntime(String message) {
        throw new RuntimeException(message);
    }

    public static void throwRuntimeWithParts(String prefix, Object first, Object second, Object third) {
        // Only first and second are separated by a dot: prefix "p" with 1, 2, 3 gives "p1.23".
        String message = new StringBuilder(prefix).append(first).append((Object) ".").append(second).append(third).toString();
        throw new RuntimeException(message);
    }

    public static void throwIllegalStateWithParts(String prefix, Object first, Object second, Object third, Object fourth) {
        throw new IllegalStateException(new StringBuilder(prefix).append(first).append(second).append(third).append(fourth).toString());
    }

    public static void throwIllegalStateFrom(StringBuilder builder, Object first, Object second) {
        builder.append(first);
        builder.append(second);
        String message = builder.toString();
        throw new IllegalStateException(message);
    }

    public static void throwIllegalArgumentWithValue(Object value, String s) {
        throw new IllegalArgumentException(new StringBuilder(s).append(value).toString());
    }

    // Passes the attempt count on until the third attempt, then rethrows the error.
    @Override
    public Object apply(Object o, Object o1) {
        try {
            Throwable error = (Throwable) o;
            Integer attempt = (Integer) o1;
            // Unboxing makes a null count throw NullPointerException; the catch passes it, like
            // the error itself, through sneakyThrow unchanged.
            int count = attempt;
            if (count >= 3) {
                throw error;
            }
            return attempt;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public StreamExtractor[] createExtractors() {
        // Kind 19 yields a single PrimaryExtractor and any other kind a single DefaultExtractor,
        // in a new array on each call.
        switch (kind) {
            case 19:
                return new StreamExtractor[]{new PrimaryExtractor()};
            default:
                return new StreamExtractor[]{new DefaultExtractor()};
        }
    }

    /**
     * Wraps the flags in a new PlayerEvents and passes it to the PlayerData's onEvents.
     */
    @Override
    public void dispatchEvents(Object o, EventFlags flags) {
        ((PlayerData) o).onEvents(new PlayerEvents(flags));
    }

    @Override
    public Object get() {
        int sdk = Build.VERSION.SDK_INT;
        boolean needsWorkaround = false;
        // Only API 34 is probed: a 1x1 ALPHA_8 bitmap is copied to HARDWARE config, and a null
        // copy marks the workaround as needed. Both bitmaps are recycled, and every other API
        // level returns false.
        if (sdk == 34) {
            Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
            Bitmap hardwareCopy = bitmap.copy(Bitmap.Config.HARDWARE, false);
            bitmap.recycle();
            if (hardwareCopy == null) {
                needsWorkaround = true;
            }
            // Level 2 is Log.VERBOSE, so the result is logged only when verbose logging is enabled
            // for this tag.
            if (Log.isLoggable("GainmapWorkaroundCalc", 2)) {
                Log.v("GainmapWorkaroundCalc", "calculateNeedsGainmapDecodeWorkaround=" + needsWorkaround);
            }
            if (hardwareCopy != null) {
                hardwareCopy.recycle();
            }
        }
        return needsWorkaround;
    }

    @Override
    public Object create(ClientOptions options) {
        // Kinds 13, 14 and 17 pick their own registrar entry; any other kind falls to
        // FirebaseSessionsRegistrar.a.
        switch (kind) {
            case 13:
                return FirebaseDynamicLinkRegistrar.a(options);
            case 14:
                return FirebaseInstallationsRegistrar.a(options);
            case 17:
                return FirebaseSessionsRegistrar.b(options);
            default:
                return FirebaseSessionsRegistrar.a(options);
        }
    }

    @Override
    public void invoke(Object obj) {
        int kind = this.kind;
        PlayerData player = (PlayerData) obj;
        switch (kind) {
            // Kind 0 reports a PlaybackError built from 2, an HttpException of kind 2 with the
            // release-timeout text, and 1003; other kinds call onSimpleEvent.
            case 0: {
                HttpException cause = new HttpException("Player release timed out.", 2);
                player.onPlayerError(new PlaybackError(2, cause, 1003));
                return;
            }
            default:
                player.onSimpleEvent();
                return;
        }
    }

    @Override
    public void onFailure(Exception exc) {
        Log.e("FirebaseCrashlytics", "Error fetching settings.", exc);
    }

    @Override
    public Object then(Task task) {
        try {
            int code;
            // Kinds 5 and 6 ignore the task and return boxed 403 and -1.
            switch (kind) {
                case 5:
                    code = 403;
                    break;
                case 6:
                    code = -1;
                    break;
                default: {
                    TaskImpl taskImpl = (TaskImpl) task;
                    Object result;
                    // Read under the task's lock. An incomplete task fails StateChecks.checkState,
                    // a canceled one throws CancellationException, an IOException is rethrown as
                    // itself, and any other exception is wrapped in TaskExecutionException.
                    synchronized (taskImpl.lock) {
                        StateChecks.checkState("Task is not yet complete", taskImpl.complete);
                        if (taskImpl.canceled) {
                            throw new CancellationException("Task is already canceled.");
                        }
                        Exception exception = taskImpl.exception;
                        if (IOException.class.isInstance(exception)) {
                            throw IOException.class.cast(exception);
                        }
                        if (exception != null) {
                            throw new TaskExecutionException(exception);
                        }
                        result = taskImpl.result;
                    }
                    Bundle bundle = (Bundle) result;
                    String token = null;
                    // registration_id is tried first, then unregistered, and the first non-null
                    // value becomes the token. If both are null, error "RST" maps to
                    // INSTANCE_ID_RESET, any other error text is passed on as is, and a missing
                    // error is logged and mapped to SERVICE_NOT_AVAILABLE, each through
                    // IoErrors.throwIoException.
                    if (bundle != null) {
                        String string = bundle.getString("registration_id");
                        if (string == null) {
                            string = bundle.getString("unregistered");
                            if (string == null) {
                                String error = bundle.getString("error");
                                if (!"RST".equals(error)) {
                                    if (error != null) {
                                        IoErrors.throwIoException(error);
                                        return token;
                                    }
                                    Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                                    IoErrors.throwIoException("SERVICE_NOT_AVAILABLE");
                                    return token;
                                }
                                IoErrors.throwIoException("INSTANCE_ID_RESET");
                                return token;
                            }
                        }
                        token = string;
                    } else {
                        IoErrors.throwIoException("SERVICE_NOT_AVAILABLE");
                    }
                    return token;
                }
            }
            return code;
        } catch (Throwable thrown) {
            // Checked exceptions such as the IOException above leave through sneakyThrow even
            // though then declares none.
            throw sneakyThrow(thrown);
        }
    }

    public TaskDispatcher3(int kind, Object unused) {
        this.kind = kind;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
