/*
 * Gathers many small, mostly stateless implementations of unrelated interfaces in one class.
 * Instances differ only in the kind integer fixed by a constructor, and among the instance methods
 * only toString reads it. The instance methods wrap bytes in streams, copy byte ranges, write GIF
 * data to a file, compress bitmaps to JPEG and match TLS sockets to adapters. Others give fixed
 * answers or throw. The static helpers decode base64 image data URLs, choose retry fallbacks and
 * delays after load errors, fill the shared cipher suite map CipherSuite.d, and convert types to
 * CompanionType.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.NoSuchElementException;

import javax.net.ssl.SSLSocket;

public final class ImageCodec implements ImageDataSource, ResponseHandler, StreamWriter, DecodeHandler, ImageTypeParser, AsyncFetcher, RewindHandler, EncodeHandler, LoadHandler, Consumer2, PoolHandler, RangeOpener, Factory, ChunkHolder {
    public static final ImageCodec EMPTY = new ImageCodec(0);
    public static volatile ImageCodec instance;
    public final int kind;

    @Override
    public Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public void accept(Object obj) {
    }

    @Override
    public void onMenuClosed(MenuModel menu, boolean z) {
    }

    @Override
    public boolean canHandle(MenuModel menu) {
        return false;
    }

    @Override
    public Object create() {
        return new PoolEntry();
    }

    /**
     * Returns a fresh array of length i2 taken from offset i; a range past the end of bArr makes
     * arraycopy throw, as with i 8 and i2 4 on a 10-byte array.
     */
    @Override
    public byte[] copyRange(byte[] bArr, int i, int i2) {
        byte[] bArr2 = new byte[i2];
        System.arraycopy(bArr, i, bArr2, 0, i2);
        return bArr2;
    }

    @Override
    public long getStartTime() {
        throw new NoSuchElementException();
    }

    @Override
    public void onAttached(androidx.fragment.app.t tVar) {
    }

    @Override
    public long getEndTime() {
        throw new NoSuchElementException();
    }

    @Override
    public ValueType getType() {
        throw new IllegalStateException("This method should not be called");
    }

    @Override
    public boolean isCompatible(SSLSocket sSLSocket) {
        return StringMatcher.startsWith(sSLSocket.getClass().getName(), "com.google.android.gms.org.conscrypt.", false);
    }

    @Override
    public boolean encode(Object obj, File file, Options options) {
        AnimatedDrawable drawable = (AnimatedDrawable) ((Resource) obj).get();
        try {
            ByteBufferFiles.write(((FrameSource) drawable.state.loader).decoder.data.asReadOnlyBuffer(), file);
            return true;
        } catch (IOException e) {
            // Level 5 is Log.WARN; the failure returns false whether or not the warning is logged.
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
                return false;
            }
            return false;
        }
    }

    @Override
    public int getEncodeStrategy(Options options) {
        return 1;
    }

    @Override
    public void start() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object convert(byte[] bArr) {
        // The stream reads bArr directly, so later changes to the array show through.
        return new ByteArrayInputStream(bArr);
    }

    @Override
    public TlsSocketAdapter selectProtocol(SSLSocket sSLSocket) throws NoSuchMethodException {
        Class<?> cls = sSLSocket.getClass();
        Class<?> cls2 = cls;
        // Walk up the hierarchy to the platform's OpenSSL socket class.
        while (!cls2.getSimpleName().equals("OpenSSLSocketImpl")) {
            cls2 = cls2.getSuperclass();
            if (cls2 == null) {
                // A null superclass means the walk passed the top of the hierarchy without a
                // match; the report names the socket's own class, not the last one checked.
                CoroutineErrors.reportError(StringUtils.withPrefix(cls, "No OpenSSLSocketImpl superclass of socket of type "));
                return null;
            }
        }
        return new OpenSslSocketAdapter(cls2);
    }

    @Override
    public Resource transcode(Resource resource, Options options) {
        // Quality 100 is the highest JPEG setting; the input resource is recycled only after the
        // bitmap has been compressed, and the bytes live on in the new resource.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ((Bitmap) resource.get()).compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        resource.recycle();
        return new BytesResource(byteArrayOutputStream.toByteArray());
    }

    @Override
    public OutputTrack open(int i, int i2) {
        throw new UnsupportedOperationException();
    }

    public ImageCodec(int i) {
        this.kind = i;
    }

    /**
     * Accepts only text that starts with data:image and whose part before the first comma ends in
     * ;base64, logging and returning null otherwise. For data:image/png;base64 followed by a comma
     * and four payload characters, the comma sits at index 21 and the payload decodes to three
     * bytes.
     */
    public static ByteArrayInputStream decodeBase64Image(String path) {
        if (!path.startsWith("data:image")) {
            CoroutineErrors.logError("Not a valid image data URL.");
            return null;
        }
        int indexOf = path.indexOf(44);
        if (indexOf == -1) {
            CoroutineErrors.logError("Missing comma in data URL.");
            return null;
        } else if (!path.substring(0, indexOf).endsWith(";base64")) {
            CoroutineErrors.logError("Not a base64 image data URL.");
            return null;
        } else {
            byte[] decoded = Base64.decode(path.substring(indexOf + 1), 0);
            return new ByteArrayInputStream(decoded);
        }
    }

    /**
     * Only HTTP status errors with code 403, 404, 410, 416, 500 or 503 get a fallback.
     * preferSecondary decides whether option 2 with 60000 ms or option 1 with 300000 ms is tried
     * first. Null comes back for any other error or when neither option is available.
     */
    public static RetryFallback getRetryPolicy(FallbackChoices options, ErrorAttempt errorInfo) {
        IOException iOException = (IOException) errorInfo.error;
        if (iOException instanceof HttpStatusException) {
            int i = ((HttpStatusException) iOException).responseCode;
            if (i == 403 || i == 404 || i == 410 || i == 416 || i == 500 || i == 503) {
                if (!options.preferSecondary) {
                    if (options.isAvailable(1)) {
                        return new RetryFallback(1, 300000L);
                    }
                    if (options.isAvailable(2)) {
                        return new RetryFallback(2, 60000L);
                    }
                } else {
                    if (options.isAvailable(2)) {
                        return new RetryFallback(2, 60000L);
                    }
                    if (options.isAvailable(1)) {
                        return new RetryFallback(1, 300000L);
                    }
                }
            }
        }
        return null;
    }

    public static long getRetryDelay(ErrorAttempt errorInfo) {
        for (Throwable cause = (IOException) errorInfo.error; cause != null; cause = cause.getCause()) {
            // Errors that a retry cannot fix stop retrying at once.
            if (cause instanceof ContentParseException || cause instanceof FileNotFoundException || cause instanceof UnsupportedRequestException || cause instanceof UnexpectedLoaderException
                    || cause instanceof DataSourceFailure && ((DataSourceFailure) cause).reason == 2008) {
                // -9223372036854775807 is Long.MIN_VALUE + 1, returned for every error matched
                // above.
                return -9223372036854775807L;
            }
        }
        // Otherwise the delay grows by a second per attempt from zero and stops at five seconds:
        // attempt 1 gives 0, attempt 3 gives 2000, attempt 7 gives 5000 instead of 6000.
        return Math.min((errorInfo.attemptCount - 1) * 1000, 5000);
    }

    public static CipherSuite register(String string) {
        CipherSuite cipherSuite = new CipherSuite(string);
        CipherSuite.d.put(string, cipherSuite);
        return cipherSuite;
    }

    /**
     * An existing CompanionType is returned unchanged. Otherwise a type qualifies only when its
     * classifier is a TypeParameterClassifier or it is a CapturedTypeMarker. A TypeParameterEntry
     * not yet initialized qualifies at once. Other candidates need a nullable bound when z is set
     * and the classifier is a TypeParameterClassifier, or else must lack a not-null supertype. A
     * qualifying type becomes a CompanionType over its lower bound made not-null.
     */
    public static CompanionType asCompanionType(ClassifierType dm, boolean z) {
        boolean z2;
        dm.getClass();
        if (!(dm instanceof CompanionType)) {
            dm.getTypeConstructor();
            if (!(dm.getTypeConstructor().getClassifier() instanceof TypeParameterClassifier) && !(dm instanceof CapturedTypeMarker)) {
                z2 = false;
            } else {
                ClassifierRef classifier = dm.getTypeConstructor().getClassifier();
                TypeParameterEntry typeParameter = classifier instanceof TypeParameterEntry ? (TypeParameterEntry) classifier : null;
                z2 = true;
                if (typeParameter == null || typeParameter.initialized) {
                    z2 = z && dm.getTypeConstructor().getClassifier() instanceof TypeParameterClassifier
                            ? NullabilityChecks.hasNullableBound(dm)
                            : !SupertypeChecker.hasNotNullSupertype(TypeCheckerStates.DEFAULT.newState(), FlexibleTypes.lowerBound(dm), SupertypesPolicies.DEFAULT_POLICY);
                }
            }
            if (z2) {
                if (dm instanceof FlexibleRange) {
                    FlexibleRange range = (FlexibleRange) dm;
                    Intrinsics.areEqual(range.lower.getTypeConstructor(), range.upper.getTypeConstructor());
                }
                return new CompanionType(FlexibleTypes.lowerBound(dm).withNullability(false), z);
            }
            return null;
        }
        return (CompanionType) dm;
    }

    // Looks a suite up by its name, also under the TLS_/SSL_ twin of that name.
    public synchronized CipherSuite findCipherSuite(String javaName) {
        javaName.getClass();
        LinkedHashMap suites = CipherSuite.d;
        CipherSuite cipherSuite = (CipherSuite) suites.get(javaName);
        if (cipherSuite == null) {
            // On a miss the name is tried again under the other prefix, so SSL_RSA_WITH_NULL_MD5
            // also finds a suite stored as TLS_RSA_WITH_NULL_MD5; names with neither prefix are
            // simply tried again as is.
            cipherSuite = (CipherSuite) suites.get(StringMatcher.startsWith(javaName, "TLS_", false) ? "SSL_".concat(javaName.substring(4))
                    : StringMatcher.startsWith(javaName, "SSL_", false) ? "TLS_".concat(javaName.substring(4)) : javaName);
            if (cipherSuite == null) {
                cipherSuite = new CipherSuite(javaName);
            }
            // Whatever was found or created is cached under the requested name, so the next lookup
            // of that name hits at once.
            suites.put(javaName, cipherSuite);
        }
        return cipherSuite;
    }

    @Override
    public boolean next() {
        return false;
    }

    public int mapErrorCode(int i) {
        // Code 7 maps to 6; every other code maps to 3.
        return i != 7 ? 3 : 6;
    }

    @Override
    public void bind(ChunkSink sink) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Task2 fetch(Object obj) {
        // The argument is ignored apart from the cast, and the returned task is already completed
        // with TRUE.
        Void ignored = (Void) obj;
        return TaskResults.completed(Boolean.TRUE);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 22:
                return "EmptyConsumer";
            default:
                return super.toString();
        }
    }

    public ImageCodec(HostContext hostContext, androidx.fragment.app.y yVar) {
        this.kind = 27;
    }
}
