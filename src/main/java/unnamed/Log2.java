/*
 * Bundles several small callback implementations into one class, plus static helpers that each
 * build a message from their arguments and throw. The instance methods are picked by whichever
 * interface the caller holds. Only evaluate reads the mode field. The static helpers return void
 * but never return normally, so callers that need a visible exit put a break or throw after the
 * call.
 */
package unnamed;

import android.app.ActivityManager;
import android.os.Build;

import com.esotericsoftware.kryo.KryoException;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.impl.K2;

import java.io.IOException;
import java.util.concurrent.ExecutorService;

import ru.quavotia.mult.model.cache.MainPageCache;

public final class Log2 implements FramePredicate, FunctionWithThrowable, ErrorConsumer, PageCallback, ItemIndexer, ListenerBinder {
    public final int mode;

    public Log2(ModeHost host) {
        // The host argument is not read; this constructor fixes mode at 29, which falls to the
        // default branch of evaluate.
        this.mode = 29;
    }

    // Rejects ID3 picture frames ("PIC" in v2, "APIC" otherwise); mode 3 rejects nothing.
    @Override
    public boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        // Cases 0, 1, 2 and default run the same test. When i is 2, only the three bytes i2 to i4
        // are matched; otherwise all four bytes i2 to i5 are. Any other frame returns true. Mode 3
        // returns false for every frame.
        switch (mode) {
            case 0: {
                return i != 2 ? (i2 == 65 && i3 == 80 && i4 == 73 && i5 == 67) ? false : true : (i2 == 80 && i3 == 73 && i4 == 67) ? false : true;
            }
            case 1:
            case 2:
            default: {
                return i != 2 ? (i2 == 65 && i3 == 80 && i4 == 73 && i5 == 67) ? false : true : (i2 == 80 && i3 == 73 && i4 == 67) ? false : true;
            }
            case 3: {
                return false;
            }
        }
    }

    @Override
    public final void accept(Object obj) {
        ((ExecutorService) obj).shutdown();
    }

    @Override
    public final Object apply(Object obj) {
        // Hands the ActivityManager to K2.c and returns whatever that gives back.
        return K2.c((ActivityManager) obj);
    }

    // Prefers software codecs and rejects the raw MTK audio decoder before API 26.
    @Override
    public final int indexOf(Object obj) {
        String str = ((CodecInfo) obj).name;
        // Example: "OMX.google.aac.decoder" scores 1. "OMX.MTK.AUDIO.DECODER.RAW" scores -1 below
        // API 26 and 0 from API 26 on. Any other name scores 0.
        return (str.startsWith("OMX.google") || str.startsWith("c2.android")) ? 1 : (Build.VERSION.SDK_INT >= 26 || !str.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? 0 : -1;
    }

    @Override
    public final void onPageReady(PageEmitter emitter) {
        MainPageCache.fetchMainPage(emitter);
    }

    @Override
    public final void attachListener(Object obj, ChangeListener listener) {
        ((ConsumerTarget) obj).addListener(new ListenerAdapter(listener));
    }

    /**
     * Callers choose the evaluate branch through i.
     */
    public Log2(int i) {
        this.mode = i;
    }

    public static void failValidation(Object obj, String str) {
        throw new ValidationException(new StringBuilder(str).append(obj).toString());
    }

    public static void throwUnexpectedCase() {
        throw new HttpException(6);
    }

    public static void throwPositionOutOfBounds(int i, int i2) {
        throw new IndexOutOfBoundsException("position=" + i + ", limit=" + i2);
    }

    public static void throwMissingParameter(Object obj, Object obj2, int i, Object obj3, int i2) {
        // Example: i = 1 and i2 = 2 give "No parameter with index 1+2 (name=… type=…) in …", with
        // obj, obj2 and obj3 filling the gaps.
        throw new IllegalStateException("No parameter with index " + i + "+" + i2 + " (name=" + obj + " type=" + obj2 + ") in " + obj3);
    }

    public static void throwIo(Object obj, String str) throws IOException {
        throw new IOException(new StringBuilder(str).append(obj).toString());
    }

    public static void throwAssertion(Object obj, String str, Object obj2) {
        throw new AssertionError(new StringBuilder(str).append(obj).append(obj2).toString());
    }

    public static void throwIoUnchecked(String str) {
        try {
            throw new IOException(str);
        } catch (Throwable thrown) {
            // sneakyThrow never returns. Its RuntimeException return type only lets this be
            // written as a throw, so the IOException leaves without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    public static void throwIllegalFloat(String str, float f) {
        throw new IllegalArgumentException(new StringBuilder(str).append(f).toString());
    }

    public static void throwKryoRequired(String str, int i, int i2) {
        // The message is str, then i, then ", required: ", then i2. For example, i = 3 and i2 = 8
        // end the message with "3, required: 8".
        throw new KryoException(new StringBuilder(str).append(i).append(", required: ").append(i2).toString());
    }

    public static void throwIllegalArguments(String str, int i, Object obj, int i2, Object obj2) {
        throw new IllegalArgumentException(new StringBuilder(str).append(i).append(obj).append(i2).append(obj2).toString());
    }

    public static void throwIllegalQuoted(String str, Object obj, Object obj2, Object obj3) {
        // A single quote character is appended after the three values, closing the message.
        throw new IllegalStateException(new StringBuilder(str).append(obj).append(obj2).append(obj3).append('\'').toString().toString());
    }

    public static void throwIllegalStateOf(String str, Object obj, Object obj2, Object obj3, Object obj4) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).append(obj2).append(obj3).append(obj4).toString());
    }

    public static void throwIllegalStateCaused(String str, Throwable th) {
        throw new IllegalStateException(str, th);
    }

    public static void throwIndexAppended(StringBuilder sb, int i) {
        // This appends to the caller's builder before throwing, so that builder is left changed.
        sb.append(i);
        throw new IndexOutOfBoundsException(sb.toString());
    }

    public static void throwIllegalPath(StringBuilder sb, Object obj, Object obj2) {
        // The message ends with "/obj obj2", joined by a slash and a space, after whatever the
        // builder already held.
        sb.append('/');
        sb.append(obj);
        sb.append(' ');
        sb.append(obj2);
        throw new IllegalArgumentException(sb.toString().toString());
    }

    public static void throwWrapped(Throwable th) {
        throw new RuntimeException(th);
    }

    public static void throwIllegalState(Object obj, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).toString());
    }

    public static void throwIllegalArgument(Object obj, String str, Object obj2) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(obj2).toString());
    }

    public static void throwNullPointer(String str) {
        throw new NullPointerException(str);
    }

    public static void throwIllegalStateJoined(String str, Object obj, Object obj2, Object obj3, Object obj4) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).append(obj2).append(obj3).append(obj4).toString().toString());
    }

    public static void throwIllegalStateValue(Object obj, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).toString());
    }

    public static void throwIndexOutOfBounds(String str) {
        throw new IndexOutOfBoundsException(str);
    }

    public static void failValidationValue(Object obj, String str) {
        throw new ValidationException(new StringBuilder(str).append(obj).toString());
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
