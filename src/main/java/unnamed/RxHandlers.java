/*
 * Packs many small callbacks into one class: each shared static instance carries a handlerId that
 * only accept consults, choosing how a delivered error or value is logged or passed on. The other
 * interface methods ignore handlerId and do the same work on any instance: inverting a Boolean,
 * bookmarking favorites that match movies, building a buffered response, looking up an executor
 * and reading annotations and items. Static helpers build a counter-backed store and prepare a
 * file's parent directory, and reflective parameter-name lookup is cached in a static field.
 */
package unnamed;

import android.os.Build;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.net.SocketException;
import java.nio.file.attribute.FileAttribute;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.Pair;
import kotlin.collections.EmptyList;

import ru.quavotia.mult.model.entity.Movie;

public final class RxHandlers implements ValueConsumer, kf0, Consumer2, kb0, Mapper, Disposable2, ItemFilter {
    /**
     * Instances differ only in handlerId; ids without their own case in accept, such as 3, 4 or
     * 29, fall to the default branch and log the throwable at debug level.
     */
    public static final RxHandlers logErrorHandler = new RxHandlers(1);
    public static final RxHandlers rxErrorHandler = new RxHandlers(2);
    public static final RxHandlers fallbackHandler = new RxHandlers(3);
    public static final RxHandlers pipelineErrorHandler = new RxHandlers(4);
    public static final RxHandlers logHandler = new RxHandlers(5);
    public static final RxHandlers uncaughtHandler = new RxHandlers(6);
    public static final RxHandlers unknownHandler = new RxHandlers(7);
    public static final RxHandlers networkHandler = new RxHandlers(8);
    public static final RxHandlers settingsHandler = new RxHandlers(9);
    public static final RxHandlers themeHandler = new RxHandlers(10);
    public static final RxHandlers downloadHandler = new RxHandlers(12);
    public static final RxHandlers aboutHandler = new RxHandlers(13);
    public static final RxHandlers notificationHandler = new RxHandlers(14);
    public static final RxHandlers playlistHandler = new RxHandlers(15);
    public static final RxHandlers trackHandler = new RxHandlers(16);
    public static final RxHandlers pairHandler = new RxHandlers(17);
    public static final RxHandlers themeUpdateHandler = new RxHandlers(18);
    public static final RxHandlers reportHandler = new RxHandlers(19);
    public static final RxHandlers settingsLoadHandler = new RxHandlers(20);
    public static final RxHandlers movieHandler = new RxHandlers(21);
    public static final RxHandlers syncHandler = new RxHandlers(22);
    public static final RxHandlers themeSaveHandler = new RxHandlers(23);
    public static final RxHandlers themeLoadHandler = new RxHandlers(24);
    public static final RxHandlers retryHandler = new RxHandlers(25);
    public static final RxHandlers cacheHandler = new RxHandlers(26);
    public static final RxHandlers storageHandler = new RxHandlers(27);
    public static final RxHandlers aboutLoadHandler = new RxHandlers(28);
    public static final RxHandlers finalHandler = new RxHandlers(29);
    
    /**
     * Read only by accept; every other method behaves the same whatever the id.
     */
    public final int handlerId;
  
    public RxHandlers(int id) {
        this.handlerId = id;
    }

    /**
     * Built once by getParameterNames; when java.lang.reflect.Parameter is unavailable it holds
     * null methods, which makes every later lookup return null.
     */
    public static ParameterNameCache parameterNamesCache;

    public static RxHandlers cachedInstance;

    // Parameter names are read reflectively through java.lang.reflect.Parameter when it is available.
    public ArrayList getParameterNames(Member member) {
        try {
            ParameterNameCache cache = parameterNamesCache;
            if (cache == null) {
                synchronized (this) {
                    // Checked again under the lock, so a thread that waited on it reuses a cache
                    // stored meanwhile instead of building another.
                    cache = parameterNamesCache;
                    if (cache == null) {
                        // The getParameters method is looked up on the first member's class and
                        // then reused for every later member.
                        Class type = member.getClass();
                        Method getParameters;
                        try {
                            getParameters = type.getMethod("getParameters");
                        } catch (NoSuchMethodException e) {
                            getParameters = null;
                        }
                        if (getParameters == null) {
                            // A cache with null methods records that parameter reflection is
                            // unavailable, so the lookup is not retried.
                            cache = new ParameterNameCache((Method) null, 20, (Method) null);
                        } else {
                            ClassLoader cl = ClassLoaders.d(type);
                            Class clazz = cl.loadClass("java.lang.reflect.Parameter");
                            Method getName = clazz.getMethod("getName");
                            cache = new ParameterNameCache(getParameters, 20, getName);
                        }
                        parameterNamesCache = cache;
                    }
                }
            }

            Method getParameters = (Method) cache.b;
            if (getParameters == null) {
                return null;
            }
            Method getName = (Method) cache.c;
            if (getName == null) {
                return null;
            }
            // Names are collected in the order getParameters returns them, one entry per
            // parameter, so a two-parameter method yields a list of size two.
            Object parametersArr = getParameters.invoke(member);
            Object[] parameters = (Object[]) parametersArr;
            ArrayList parameterNames = new ArrayList(parameters.length);
            for (Object param : parameters) {
                Object nameObj = getName.invoke(param);
                parameterNames.add((String) nameObj);
            }
            return parameterNames;
        } catch (Throwable thrown) {
            // Reflection failures, including checked ones from invoke, escape unwrapped through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void accept(Object o) {

        switch (handlerId) {
            case 1:
                AppLog.log.d((Throwable) o);
                break;

            case 2:
                Throwable err = (Throwable) o;
                err.getClass();
                // A CompletionWrapperException is unwrapped so its cause decides the category, but
                // the original wrapper is what gets logged or reported.
                Throwable throwable = err instanceof CompletionWrapperException
                        ? ((CompletionWrapperException) err).getCause()
                        : err;

                // I/O and socket failures are only logged as network problems.
                if (throwable instanceof IOException || throwable instanceof SocketException) {
                    AppLog.log.e(err, "Network problem");
                } else if (throwable instanceof InterruptedException) {
                    AppLog.log.e(err, "Some blocking code was interrupted by a dispose call?");
                } else if (throwable instanceof NullPointerException || throwable instanceof IllegalArgumentException) {
                    // Null-pointer and illegal-argument errors go straight to the current thread's
                    // uncaught exception handler and are dropped silently if that thread has none.
                    Thread.UncaughtExceptionHandler uncaughtExceptionHandler = Thread.currentThread().getUncaughtExceptionHandler();
                    if (uncaughtExceptionHandler != null) {
                        uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), err);
                    }
                } else if (throwable instanceof IllegalStateException) {
                    // Illegal-state errors are routed the same way.
                    Thread.UncaughtExceptionHandler uncaughtExceptionHandler = Thread.currentThread().getUncaughtExceptionHandler();
                    if (uncaughtExceptionHandler != null) {
                        uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), err);
                    }
                } else {
                    // Anything else is only logged as undeliverable.
                    AppLog.log.e(err, "Undeliverable Rx error");
                }
                break;

            case 5:
                AppLog.log.d((Throwable) o);
                break;

            // Cases 8, 18, 20, 23, 24 and 28 log at error level with a fixed message, after
            // getClass fails fast on a null throwable.
            case 8:
                ((Throwable) o).getClass();
                AppLog.log.e((Throwable) o, "Failed to localize download notification");

                break;

            case 9:
                AppLog.log.d((Throwable) o);
                break;

            case 16:
                AppLog.log.d((Throwable) o);
                break;

            case 17:
                // Pairs are accepted without further handling.
                ((Pair) o).getClass();
                break;

            case 18:
                (( Throwable) o).getClass();
                AppLog.log.e((Throwable) o," Failed to update theme");
                break;

            case 19:
                AppLog.log.d((Throwable) o);
                break;

            case 20:
                ((Throwable) o).getClass();
                AppLog.log.e((Throwable) o," Failed to get settings");
                break;

            case 21:
                AppLog.log.d((Throwable) o);
                break;

            case 22:
                AppLog.log.d((Throwable) o);
                break;

            case 23:
                ((Throwable) o).getClass();
                AppLog.log.e((Throwable) o," Failed to update theme");
                break;

            case 24:
                ((Throwable) o).getClass();
                AppLog.log.e((Throwable) o," Failed to update theme");
                 break;

            case 27:
                AppLog.log.d((Throwable) o);
                break;

            case 28:
                ((Throwable) o).getClass();
                AppLog.log.e((Throwable) o," Failed to get about");
                break;

            default:
                AppLog.log.d((Throwable) o);
                 break;
        }

    }

    @Override
    public Object apply(Object o) {
        // Expects a Pair of a favorites list and a movie iterable; for each movie the first
        // favorite with the same id by c32.a is marked bookmarked, and the favorites list itself
        // is returned, so favorites [id 1, id 3] with movies [id 1, id 2] leave only the id 1
        // favorite bookmarked.
        Pair pair = (Pair) o;
        pair.getClass();
        List favorites = (List) pair.getFirst();
        Iterable movies = (Iterable) pair.getSecond();
        for (Object element : movies) {
            Movie movie = (Movie) element;

            Object obj;
            Iterator iterator = ((Iterable) favorites).iterator();
            do {
                if (!iterator.hasNext()) {
                    obj = null;
                    break;
                }
                obj = iterator.next();
            } while (!c32.a(((Movie) obj).getId(), movie.getId()));
            if ((Movie) obj != null) {
                ((Movie) obj).setBookmarked(true);
            }

        }
        return favorites;
    }

    /**
     * Both outcomes build a vl0 from a NetworkDataSource and one ResultSource over an empty
     * migration list; only the policy given to the data source differs.
     */
    public static vl0 createSharedCounterStore(Context3 context, Scheduler2 scheduler,
                                               Config2 config, gm1 whenLoaded) {
        EmptyList migrations = EmptyList.INSTANCE;
        try {
            System.loadLibrary("datastore_shared_counter");
        } catch (UnsatisfiedLinkError | SecurityException e) {
            NetworkDataSource localNetworkDataSource = new NetworkDataSource(context, DefaultPolicy.f, whenLoaded);
            return new vl0(localNetworkDataSource,
                    kotlin.collections.b.e(new ResultSource(migrations, null, 3)),
                    scheduler,
                    config);
        }
        // Reached only when the native library loaded; the data source gets a RetryPolicy built
        // from 3 and config.
        NetworkDataSource localNetworkDataSource = new NetworkDataSource(context,
                new RetryPolicy(3, config), whenLoaded);
        return new vl0(localNetworkDataSource,
                kotlin.collections.b.e(new ResultSource(migrations,
                        null,
                        3)),
                scheduler,
                config);
    }

    /**
     * Does nothing for a file with no parent; failures either go to ChainOptions.n with the parent
     * and a message, or surface as exceptions rethrown unwrapped.
     */
    public static void ensureParentDirectory(File file) {
        try {
            File parent = file.getParentFile();
            if (parent == null) {
                return;
            }
            // A plain file with the checked name occupying the directory's path is deleted first,
            // since the directory cannot be created over it; if deletion fails the method stops
            // after ChainOptions.n.
            if (parent.exists() && !parent.isDirectory() && c32.a(parent.getName(), "firebaseSessions")) {
                if (!parent.delete()) {
                    ChainOptions.n(parent, "Failed to delete conflicting file: ");
                    return;
                }
            }

            if (!parent.isDirectory()) {
                // From API 26 Files2.z is called with no file attributes, and any failure becomes
                // an IOException naming the directory.
                if (Build.VERSION.SDK_INT >= 26) {
                    try {
                        Files2.z(parent.toPath(), new FileAttribute[0]);
                    } catch (Exception e) {
                        throw new IOException("Failed to create directory: " + parent, e);
                    }
                } else {
                    // A false result from mkdirs is only reported when the directory still does
                    // not exist, which tolerates it being created elsewhere in between.
                    if (!parent.mkdirs() && !parent.isDirectory()) {
                        ChainOptions.n(parent, "Failed to create directory: ");
                    }

                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    @Override
    public boolean test(Object o) {
        // Passes false values; a null value throws a NullPointerException on unboxing.
        return !(Boolean) o;
    }


    @Override
    public Object createExecutor(ClientOptions options) {
        // Fetches the Executor registered under FileUtils2 in the options and wraps it; getClass
        // fails fast if the lookup returns null.
        Object o = options.k(new Key2(FileUtils2.class, Executor.class));
        o.getClass();
        Executor executor = (Executor) o;
        return new ExecutorWrapper(executor);
    }



    @Override
    public Iterable collectItems(Object obj) {
        jc2[] h = Tags.h;

       return (Iterable) ((Container) obj).a().k();
    }


    @Override
    public boolean isNotAnnotated(g93 classDesc, bx0 annotated) {
         // True when the element's annotations do not include NoAnnotation.a; the class descriptor
         // is not consulted.
         return !annotated.getAnnotations().h(NoAnnotation.a);
    }


    @Override
    public Object buildResponse(Object source) {
        // The whole body is read into a fresh buffer before the Response2 is built, and the source
        // is closed in finally whether reading succeeds or throws.
        Source3 src = (Source3) source;

        try {
            Buffer2 buffer = new Buffer2();
            BufferedSource3 b = src.m();
            b.r(buffer);
            Header2 header = src.d();
            long length = src.c();
            return new Response2(header, length, buffer);
        } finally {
            src.close();
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
