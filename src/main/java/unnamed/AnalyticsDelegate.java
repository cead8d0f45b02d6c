/*
 * Adapts one untyped delegate object to several callback interfaces by casting it to whatever type
 * each method needs: a measurement logger for events, a response handler for failures, a message
 * source, an array of schema factories, or a bitmap target. Either constructor sets the delegate
 * once and it never changes. A given instance therefore works only through the methods whose cast
 * matches the object it was built with, and any other method throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AnalyticsDelegate implements EventSink, ResponseListener, BitmapListener, SchemaFactory {
    public final Object delegate;
    public AnalyticsDelegate(Context context) {
        new ConcurrentHashMap();
        // A null context is rejected before it is dereferenced, and the delegate keeps the
        // application context rather than the context passed in.
        Checks.checkArgument(context != null, "Context cannot be null");
        Context applicationContext = context.getApplicationContext();
        this.delegate = applicationContext;
    }
    @Override
    public void logEvent(String str, String str2, Bundle bundle) {
        // A null or empty event name is forwarded to the logger under origin "auto" and name
        // "_err" with the given bundle. Any non-empty name is reported as a call that should not
        // reach the client side.
        if (TextUtils.isEmpty(str)) {
            ((MeasurementLogger) this.delegate).logEventInternal("auto", "_err", bundle);
        } else {
            Log2.unexpectedCall("Unexpected call on client side");
        }
    }


    @Override
    public void reportFailure(String str, int i, Throwable th, byte[] bArr, Map map) {
        ((ResponseHandler) this.delegate).handleResponse(str, i, th, bArr, map);
    }


    public MessageEntry newMessage(String str, boolean z) {
        return new MessageEntry(str, (MessageSource) this.delegate, z);
    }

    @Override
    public boolean supports(Class cls) {
        // Only the first two array entries are checked, so the delegate must be a SchemaFactory
        // array with at least two elements.
        for (int i = 0; i < 2; i++) {
            if (((SchemaFactory[]) this.delegate)[i].supports(cls)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public MessageSchemaInfo getFactory(Class cls) {
        // Returns the result from the first of the two factories that supports the class, so entry
        // 0 wins when both do. When neither does, it logs an error and returns null.
        for (int i = 0; i < 2; i++) {
            SchemaFactory factory = ((SchemaFactory[]) this.delegate)[i];
            if (factory.supports(cls)) {
                return factory.getFactory(cls);
            }
        }
        PlatformLogger.error("No factory is available for message type: " + cls.getName());
        return null;
    }

    @Override
    public void onBitmap(Bitmap bitmap) {
        LogTemplate logTemplate = BitmapTarget.logTemplate;
        if (bitmap != null) {
            // Pads the bitmap vertically into a centred 16:9 frame.
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // Target height for a 16:9 frame of the same width, rounded to the nearest pixel:
            // width 1600 gives 1600*9/16 = 900. For a 1600x800 bitmap, f = (900-800)/2 = 50, so
            // the image is drawn from y 50 to 850. A bitmap taller than 16:9 gives a negative f,
            // so its top and bottom fall outside the new bitmap.
            int i = (int) ((((float) width) * 9.0f) / 16.0f + 0.5f);
            float f = ((float) (i - height)) / 2.0f;
            RectF rectF = new RectF(0.0f, f, (float) width, ((float) height) + f);
            Bitmap.Config config = bitmap.getConfig();
            // getConfig can return null, so ARGB_8888 is used in that case to give createBitmap a
            // valid config.
            if (config == null) {
                config = Bitmap.Config.ARGB_8888;
            }
            Bitmap createBitmap = Bitmap.createBitmap(width, i, config);
            new Canvas(createBitmap).drawBitmap(bitmap, null, rectF, null);
            bitmap = createBitmap;
        } else {
            // A null bitmap reaches the target as null, with the same second argument 0.
            bitmap = null;
        }
        ((BitmapTarget) this.delegate).setBitmap(bitmap, 0);
    }

    /**
     * Wraps any object as the delegate. The object's type decides which interface methods can be
     * used on this instance.
     */
    public AnalyticsDelegate(Object delegate) {
        this.delegate = delegate;
    }
}
