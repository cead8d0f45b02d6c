/*
 * Gathers many unrelated behaviours in one class. kind and the two untyped slots primary and
 * secondary decide which interface methods are meaningful, and the constructors fill the slots
 * with the objects those methods later cast back. get, collect and the observer callbacks switch
 * on kind. Most other methods assume one slot layout without checking kind, so calling a method on
 * an instance built for another role fails with a ClassCastException or a null cast. Some roles
 * cache lazily in secondary, such as the backend name map and the variable-rate offload flag, and
 * the lock-pool role guards its map with the instance's own monitor.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorSet
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioFormat
import android.media.AudioManager
import android.media.LoudnessCodecController
import android.media.MediaCodec
import android.net.Uri
import android.os.BaseBundle
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.text.Spannable
import android.text.SpannableString
import android.util.Log
import androidx.collection.ArrayMap
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import ru.quavotia.mult.App
import ru.quavotia.mult.mobile.presenter.MainPresenter
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.model.shared.OfferPromo
import ru.quavotia.mult.model.webserver.WebServer
import java.lang.ref.WeakReference
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.Objects
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

// Multi-purpose holder; kind selects which role the shared methods play.
class TaggedHolder : Executable, Provider2, Consumer3, Resolver, Loader, Flow, Stream2,
        ValueConsumer, ResultObserver, StackTraceFilter {
    /**
     * Fixed at construction; it selects the branch in the methods that switch on it.
     */
    @JvmField
    val kind: Int
    /**
     * Mutable because some roles fill or replace the slots after construction, such as the span
     * wrapper in handleMatch.
     */
    @JvmField
    var primary: Any? = null
    /**
     * Replaced later by the backend map, the cached offload flag or the loudness controller,
     * depending on the role.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Pre-populates the slots by kind. Kind 12 gets two lists, 21 a HashSet with no controller
     * yet, which is the layout removeCodec and recreateController cast to, and 29 an
     * AtomicReference with an empty ArrayMap. Every other kind gets a HashMap with a LockPool, the
     * layout releaseLock expects.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            12 -> {
                primary = ArrayList<Any?>()
                secondary = ArrayList<Any?>()
            }
            21 -> {
                primary = HashSet<Any?>()
                secondary = null
            }
            29 -> {
                primary = AtomicReference<Any>()
                secondary = ArrayMap<Any?, Any?>(0)
            }
            else -> {
                primary = HashMap<Any?, Any?>()
                secondary = LockPool(1)
            }
        }
    }

    constructor(kind: Int, primary: Any?, secondary: Any?, legacy: Boolean) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    // The first argument is stored as secondary, the last one as primary.
    constructor(primary: Any?, kind: Int, secondary: Any?) {
        this.kind = kind
        this.secondary = primary
        this.primary = secondary
    }

    constructor(kind: Int, primary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = null
    }

    /**
     * Stack trace trimming role: primary holds the filters tried first, and secondary holds the
     * StackTraceTrimmer applied last.
     */
    constructor(filters: Array<StackTraceFilter>) {
        kind = 28
        primary = filters
        secondary = StackTraceTrimmer(0)
    }

    /**
     * Keeps only the application context, or null when no context is given. secondary stays null
     * until getBackendFactory or getOffloadSupport caches into it.
     */
    constructor(context: Context?) {
        kind = 0
        primary = context?.applicationContext
        secondary = null
    }

    constructor(connection: Connection) {
        kind = 7
        val carrier = connection.carrier as ConnectionCarrier
        // Both streams come from the channel of the connection's carrier. reader and writer later
        // return them unchanged.
        primary = ConnectionReader(connection, carrier.channel().input(), -1L, true)
        secondary = ConnectionWriter(connection, carrier.channel().output(), -1L, true)
    }

    constructor(animator: Animator) {
        kind = 13
        primary = null
        val set = AnimatorSet()
        secondary = set
        // The animator is added to a new AnimatorSet held in secondary; primary stays null.
        set.play(animator)
    }

    /**
     * Copies colors and positions index by index into primitive arrays. positions must have at
     * least as many entries as colors, or the loop throws IndexOutOfBoundsException.
     */
    constructor(colors: ArrayList<Int>, positions: ArrayList<Float>) {
        kind = 16
        val size = colors.size
        primary = IntArray(size)
        secondary = FloatArray(size)
        val p = primary as IntArray
        val q = secondary as FloatArray
        for (i in 0 until size) {
            p[i] = colors[i]
            q[i] = positions[i]
        }
    }

    constructor(first: Int, second: Int) {
        kind = 16
        primary = intArrayOf(first, second)
        // Two colors get positions 0 and 1. The three-color form below adds 0.5 for the middle
        // color.
        secondary = floatArrayOf(0f, 1f)
    }

    constructor(first: Int, middle: Int, last: Int) {
        kind = 16
        primary = intArrayOf(first, middle, last)
        secondary = floatArrayOf(0f, 0.5f, 1f)
    }

    constructor(target: WrappedTarget) {
        kind = 3
        secondary = target
    }

    constructor(listener: FragmentListener, host: androidx.fragment.app.o) {
        kind = 14
        secondary = listener
        // The host is held only weakly, so this holder does not keep it reachable.
        primary = WeakReference(host)
    }

    constructor(loader: ExtensionLoader) {
        kind = 2
        primary = loader
        // The flag starts false. createExtractor sets it to true once loading fails with
        // ClassNotFoundException.
        secondary = AtomicBoolean(false)
    }

    constructor(controller: ControllerImpl, looper: Looper) {
        kind = 25
        secondary = controller
        // The Handler's callback receives this instance, so messages on the given looper come back
        // to this holder and through secondary to the controller.
        primary = Handler(looper, HandlerCallback(1, this))
    }

    /**
     * Returns the wrapper built by handleMatch, or null if no match has added a span yet.
     */
    override fun getResult(): Any? {
        return primary as SpannableWrapper?
    }

    /**
     * Expects primary to be a MainPresenter and secondary a StringHolder. It always stores the
     * offer on the presenter. An active offer starts a once-per-second countdown and may open the
     * force-offer screen; an inactive offer only posts a task to the presenter's UI scheduler.
     */
    override fun accept(o: Any?) {
        val offer = o as OfferPromo
        val strings = secondary as StringHolder
        val presenter = primary as MainPresenter
        presenter.currentOffer = offer
        val scheduler = presenter.uiScheduler

        if (offer.isActive) {
            // Builds a time formatter with four fields separated by colons, printing at least two
            // digits per field.
            val builder = TimeFormatBuilder()
            builder.printZeroMode = 4
            builder.minPrintedDigits = 2
            builder.appendField(3)
            builder.appendSeparator(":")
            builder.appendField(4)
            builder.appendSeparator(":")
            builder.appendField(5)
            builder.appendSeparator(":")
            builder.appendField(6)
            val format = builder.build()

            val computation = BackgroundSchedulers.computation
            // Ticks start after one second and repeat every second on the computation scheduler.
            // Each tick is mapped using the offer and format, then delivered on the UI scheduler
            // to the consumer.
            val ticks = EventStream.interval(1L, 1L, TimeUnit.SECONDS, computation)
            val ticksOnComputation = ticks.observeOn(computation)
            val mapper = OfferCountdownMapper(offer, format, 1)

            val mapped = MappedStream(ticksOnComputation, mapper, 2)
            val observed = mapped.observeOn(scheduler)
            val consumer = OfferCountdownConsumer(presenter, strings, 0)
            val errorHandler = ObserverDefaults.errorHandler
            val observer = CallbackObserver(consumer, errorHandler)
            observed.subscribe(observer)

            // The presenter keeps the observer, so it holds a handle to the running countdown
            // subscription.
            presenter.offerTimer = observer

            // The preference lets the forced screen open only for the first active offer. Later
            // active offers still start a countdown but do not navigate.
            if (!presenter.preferences().forceOfferShowed) {
                presenter.preferences().forceOfferShowed = true
                presenter.router().navigateTo(ForceOfferScreen(offer))
            }
        } else {
            scheduler.post(OfferInactiveTask(presenter, strings, 0))
        }
    }


    /**
     * When flag bit 4 is set, the match is accepted without a span. Otherwise the wrapper is
     * created on the first match, reusing the sequence if it is already Spannable and copying it
     * into a SpannableString if not, and each match adds a GlyphSpan from start to end. Always
     * returns true.
     */
    override fun handleMatch(sequence: CharSequence, start: Int, end: Int, glyph: GlyphInfo): Boolean {
        if ((glyph.flags and 4) > 0) {
            return true
        }
        if (primary == null) {
            primary = SpannableWrapper(if (sequence is Spannable) sequence else SpannableString(sequence))
        }
        val span = GlyphSpan(glyph)
        val wrapper = primary as SpannableWrapper
        wrapper.setSpan(span, start, end, 33)
        return true
    }


    fun flushCommandQueue() {
        val controller = secondary as ControllerImpl
        val playerControlMessenger = controller.sessionBinder
        // The flush is sent only when a binder exists and is alive. A RemoteException during the
        // call is logged, not rethrown.
        if (playerControlMessenger != null && playerControlMessenger.asBinder().isBinderAlive) {
            try {
                controller.sessionBinder.flushCommandQueue(controller.controllerStub)
            } catch (e: RemoteException) {
                LogUtil.warn("MCImplBase", "Error in sending flushCommandQueue", e)
            }
        }
    }

    /**
     * Resolves a backend name to a new CctBackendFactory. The name-to-class map is built once from
     * the metadata of the TransportBackendDiscovery service and cached in secondary, including an
     * empty map, so the package manager is queried only on the first call.
     */
    fun getBackendFactory(s: String): CctBackendFactory? {

        var backends = secondary as Map<String, String>?
        if (backends == null) {
            val context = primary as Context
            var bundle: BaseBundle? = null
            try {
                val pm = context.packageManager
                if (pm == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.")
                } else {
                    val packageItemInfo = pm.getServiceInfo(
                            ComponentName(context, TransportBackendDiscovery::class.java), 128)
                    if (packageItemInfo != null) {
                        bundle = packageItemInfo.metaData
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.")
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                Log.w("BackendRegistry", "Application info not found.")
            }
            if (bundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.")
                @Suppress("UNCHECKED_CAST")
                backends = Collections.EMPTY_MAP as Map<String, String>
            } else {
                val map = HashMap<String, String>()
                // Each string entry whose key starts with backend: maps every comma-separated,
                // trimmed name to the key text after that prefix. For example, key backend:Foo
                // with value "a, b" maps both a and b to Foo. Blank pieces are skipped, and a name
                // listed under two keys keeps whichever key is visited last.
                for (key in bundle.keySet()) {
                    val metadata = bundle.get(key)
                    if (metadata is String && key.startsWith("backend:")) {
                        for (split in metadata.split(",")) {

                            val name = split.trim { it <= ' ' }
                            if (name.isNotEmpty()) {
                                map[name] = key.substring("backend:".length)
                            }
                        }
                    }
                }
                backends = map
            }
            secondary = backends
        }

        // An unknown name returns null without any reflection.
        val className = backends[s]

        if (className == null) {
            return null
        }

        // The class must extend CctBackendFactory and have a no-argument constructor. Each caught
        // reflection failure is logged and yields null; a ClassCastException from asSubclass is
        // not caught here.
        try {
            return Class.forName(className)
                    .asSubclass(CctBackendFactory::class.java)
                    .getDeclaredConstructor()
                    .newInstance()
        } catch (ex: ClassNotFoundException) {
            Log.w("BackendRegistry", "Class $className is not found.", ex)
        } catch (ex: IllegalAccessException) {
            Log.w("BackendRegistry", "Could not instantiate $className.", ex)
        } catch (ex: InstantiationException) {
            Log.w("BackendRegistry", "Could not instantiate $className.", ex)
        } catch (ex: NoSuchMethodException) {
            Log.w("BackendRegistry", "Could not instantiate $className", ex)
        } catch (ex: InvocationTargetException) {
            Log.w("BackendRegistry", "Could not instantiate $className", ex)
        }
        return null
    }

    /**
     * A device below API 29, or a format whose sample rate is -1, is unsupported. Otherwise the
     * platform query for the running API level decides.
     */
    fun getOffloadSupport(trackFormat: TrackFormat, attributes: AudioAttrs): OffloadSupport {

        val sampleRate: Int = trackFormat.sampleRate
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt < 29 || sampleRate == -1) {
            return OffloadSupport.UNSUPPORTED
        }
        // The variable-rate answer is cached in secondary as a Boolean after the first query, and
        // as false when there is no context. It only fills variableRateSupported and never makes
        // the result unsupported.
        val context = primary as Context?
        val cached = secondary as Boolean?
        val offloadPossible: Boolean = if (cached != null) {
            cached
        } else {
            var supported = false;
            if (context != null) {
                val audioManager = AudioServices.audioManager(context)
                val parameters = audioManager.getParameters("offloadVariableRateSupported")
                // Only the exact reply offloadVariableRateSupported=1 counts as supported.
                supported = parameters != null && parameters == "offloadVariableRateSupported=1"
                secondary = supported
                supported
            } else {
                secondary = supported
                supported
            }
        }

        val mimeType = trackFormat.mimeType
        val encoding = EncodingResolver.encodingFor(mimeType, trackFormat.codecs)

        // An encoding of 0, or one whose minimum API level is above the device's, is unsupported.
        if (encoding == 0 || sdkInt < AudioSupport.minSdkFor(encoding)) {
            return OffloadSupport.UNSUPPORTED
        }
        var channelMask = trackFormat.channelMask
        // A mask of -1 is replaced by one derived from the channel count. If that yields 0, the
        // format is unsupported.
        if (channelMask == -1) {
            channelMask = AudioSupport.channelMaskFor(trackFormat.channelCount)
        }
        if (channelMask == 0) {
            return OffloadSupport.UNSUPPORTED
        }

        val format: AudioFormat
        // The builder rejects invalid combinations with IllegalArgumentException, which is
        // reported as unsupported instead of being thrown.
        try {
            format = AudioFormat.Builder().setSampleRate(sampleRate).setChannelMask(channelMask).setEncoding(encoding).build()
        } catch (e: IllegalArgumentException) {
            return OffloadSupport.UNSUPPORTED
        }

        val audioAttributes = attributes.platformAttributes()

        // From API 33 the lowest bit of the direct playback result must be set, and fullSupport
        // needs both low bits. A result of 3 gives fullSupport true, and 1 gives false.
        if (sdkInt >= 33) {
            val directPlaybackSupport = AudioManager.getDirectPlaybackSupport(format, audioAttributes)
            if ((directPlaybackSupport and 1) == 0) {
                return OffloadSupport.UNSUPPORTED
            }
            val fullSupport = (directPlaybackSupport and 3) == 3
            val builder = OffloadSupportBuilder()
            builder.supported = true
            builder.fullSupport = fullSupport
            builder.variableRateSupported = offloadPossible
            return builder.build()
        }
        // On API 31 and 32 a result of 0 means unsupported, and any other value gives a supported
        // result.
        if (sdkInt >= 31) {
            val playbackOffloadSupport = AudioManager.getPlaybackOffloadSupport(format, audioAttributes)
            if (playbackOffloadSupport == 0) {
                return OffloadSupport.UNSUPPORTED
            }
            val fullSupport = sdkInt > 32 && playbackOffloadSupport == 2
            val builder = OffloadSupportBuilder()
            builder.supported = true
            builder.fullSupport = fullSupport
            builder.variableRateSupported = offloadPossible
            return builder.build()
        }
        // On API 29 and 30 the query gives only a yes or no, so fullSupport keeps the builder
        // default.
        if (AudioManager.isOffloadedPlaybackSupported(format, audioAttributes)) {
            val builder = OffloadSupportBuilder()
            builder.supported = true
            builder.variableRateSupported = offloadPossible
            return builder.build()
        }
        return OffloadSupport.UNSUPPORTED
    }

    /**
     * Arrays of at most 1024 frames pass through unchanged. Longer ones go through the first
     * filter in primary, and if still above 1024 frames, the StackTraceTrimmer in secondary gives
     * the final result.
     */
    override fun trimStackTrace(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        if (elements.size <= 1024) {
            return elements
        }
        val filters = primary as Array<StackTraceFilter>
        var trimmed = elements
        for (i in 0 until 1) {
            val filter = filters[i]
            if (trimmed.size <= 1024) {
                break
            }
            trimmed = filter.trimStackTrace(trimmed)
        }

        if (trimmed.size > 1024) {
            return (secondary as StackTraceTrimmer).trimStackTrace(trimmed)
        }
        return trimmed
    }

    /**
     * Kind 5 builds a WebServer on port 4242 for the App from the provider in secondary. Every
     * other kind builds a LocalizationHolder with the localization from the root component's
     * provider and selectedIndex -1. Each call creates a new object.
     */
    override fun get(): Any? {
        when (kind) {
            5 -> {
                val app = (secondary as Provider2).get() as App
                return WebServer(app, 4242)
            }
            else -> {
                val app = (secondary as Provider2).get() as App
                val holder = LocalizationHolder()
                val current = App.instance
                val root = ComponentHolder.instance()
                val component = root.component()
                holder.localization = component.localizationProvider.get() as ILocalization
                holder.selectedIndex = -1
                holder.app = app
                return holder
            }
        }
    }

    /**
     * The callback does not run on the calling thread: the result and the callback from primary
     * are wrapped in a CallbackDispatch and handed to the executor from secondary. onFailure takes
     * the same path with a different dispatch code.
     */
    override fun onResult(call: CallHandle, result: CallResult) {
        val holder = secondary as CallbackExecutor
        val executor = holder.executor
        val callback = primary as Executable
        val dispatch = CallbackDispatch(this, callback, result, 5)
        executor.execute(dispatch)
    }

    override fun reader(): ReadStream {
        return primary as ConnectionReader
    }

    override fun writer(): WriteStream {
        return secondary as ConnectionWriter
    }

    /**
     * Parsing is delegated to the loader in primary. When secondary holds a non-empty list, a copy
     * of the manifest built from that list is returned; otherwise the manifest is returned as
     * parsed.
     */
    @Throws(ParseFailure::class, ReadFailure::class)
    override fun parse(uri: Uri, input: ParseInput): Any? {
        val loader = primary as Loader
        val data = loader.parse(uri, input) as FilterableManifest
        val offset = secondary as List<*>?
        return if (offset != null && offset.isNotEmpty()) data.copy(offset) as FilterableManifest else data
    }

    /**
     * The constructor is looked up under the flag's monitor, so concurrent callers do not load it
     * at the same time. Once the class is found missing, the flag stays true and later calls
     * return null without retrying. Other load errors are rethrown wrapped in RuntimeException.
     */
    fun createExtractor(vararg args: Any?): ContainerExtractor? {
        val flag = secondary as AtomicBoolean

        var constructor: Constructor<*>? = null

        synchronized(flag) {
            if (!(secondary as AtomicBoolean).get()) {
                try {
                    constructor = (primary as ExtensionLoader).loadConstructor()
                } catch (e: ClassNotFoundException) {
                    (secondary as AtomicBoolean).set(true)
                } catch (e: Exception) {
                    throw RuntimeException("Error instantiating extension", e)
                }
            }
        }

        if (constructor == null) {
            return null
        }
        // Any exception from the constructor, including one caused by unsuitable arguments, is
        // logged and turned into null.
        return try {
            (constructor as Constructor<*>).newInstance(*args) as ContainerExtractor
        } catch (e: Exception) {
            ExtractorLog.error("Unexpected error creating extractor", e)
            null
        }
    }

    override fun onFailure(call: CallHandle, e: Throwable) {
        val holder = secondary as CallbackExecutor
        val executor = holder.executor
        val callback = primary as Executable
        val dispatch = CallbackDispatch(this, callback, e, 6)
        executor.execute(dispatch)
    }

    /**
     * Under this instance's monitor, removes one interested thread from the key's entry. The last
     * release removes the entry and offers it back to the pool, which keeps at most 10 spare
     * entries. A key with no entry fails the null check, and a count below 1 throws
     * IllegalStateException.
     */
    fun releaseLock(s: String) {
        val entry: LockEntry?
        synchronized(this) {
            val hashMap = primary as HashMap<String, LockEntry>
            entry = hashMap[s]
            CommonUtils.checkNotNull(entry, "Argument must not be null")
            entry!!.let {
                if (it.interestedThreads < 1) {
                    throw IllegalStateException("Cannot release a lock that is not held, safeKey: " + s + ", interestedThreads: " + it.interestedThreads)
                }
                it.interestedThreads = it.interestedThreads - 1
                if (it.interestedThreads == 0) {
                    val locks = primary as HashMap<String, LockEntry>
                    val remove = locks.remove(s)
                    // Checks that the entry removed for the key is the same entry whose count just
                    // reached zero.
                    if (remove != entry) {
                        throw IllegalStateException("Removed the wrong lock, expected to remove: " + it + ", but actually removed: " + remove + ", safeKey: " + s)
                    }
                    val pool = secondary as LockPool
                    synchronized(pool.queue) {
                        if (pool.queue.size < 10) {
                            pool.queue.offer(remove)
                        }
                    }
                }
            }
        }

        // The lock is unlocked only after the monitor on this instance has been released.
        val lock = entry!!.lock
        lock.unlock()
    }

    /**
     * Only a codec that was tracked is detached from the controller. When there is no controller,
     * the codec is still removed from the set.
     */
    fun removeCodec(codec: MediaCodec) {
        if ((primary as HashSet<MediaCodec>).remove(codec)) {
            val controller = secondary as LoudnessCodecController?
            controller?.removeMediaCodec(codec)
        }
    }

    /**
     * Kind 23 runs the finally action first. If the action throws, fatal errors are rethrown and
     * any other error goes downstream in place of completion. Other kinds forward completion
     * unchanged.
     */
    override fun onComplete() {
        when (kind) {
            23 -> {
                val downstream = primary as ResultObserver
                val operator = secondary as FinallyOperator
                val action = operator.onFinally as FinallyAction
                try {
                    action.run()
                } catch (th: Throwable) {
                    FatalErrors.throwIfFatal(th)
                    downstream.onError(th)
                    return
                }
                downstream.onComplete()
            }
            else -> (primary as ResultObserver).onComplete()
        }
    }

    /**
     * For kind 23 the finally action runs before the error is forwarded. If the action also
     * throws, both throwables are combined in a CompositeError.
     */
    override fun onError(e: Throwable) {
        var throwable = e
        when (kind) {
            23 -> {
                val operator = secondary as FinallyOperator
                val action = operator.onFinally as FinallyAction
                try {
                    action.run()
                } catch (th: Throwable) {
                    FatalErrors.throwIfFatal(th)
                    throwable = CompositeError(throwable, th)
                }
                (primary as ResultObserver).onError(throwable)
            }
            else -> (primary as ResultObserver).onError(throwable)
        }
    }

    /**
     * Kind 23 passes the subscription downstream. Other kinds store it in the CancellableSlot held
     * in secondary through DisposableSlots.replace.
     */
    override fun onSubscribe(vy: Cancellable) {
        when (kind) {
            23 -> (primary as ResultObserver).onSubscribe(vy)
            else -> {
                val slot = secondary as CancellableSlot
                DisposableSlots.replace(slot, vy)
            }
        }
    }

    /**
     * Kind 23 runs the finally action before delivering the value. A failing action replaces the
     * success with onError.
     */
    override fun onSuccess(o: Any?) {
        when (kind) {
            23 -> {
                val downstream = primary as ResultObserver
                val operator = secondary as FinallyOperator
                operator.let { current ->
                    val action = current.onFinally as FinallyAction
                    try {
                        action.run()
                    } catch (th: Throwable) {
                        FatalErrors.throwIfFatal(th)
                        downstream.onError(th)
                        return
                    }
                    downstream.onSuccess(o)
                }
            }
            else -> (primary as ResultObserver).onSuccess(o)
        }
    }

    /**
     * Calls config on the lookup context, then searches the registry with PRIMARY matching. No
     * match gives null, and a match is returned wrapped by the context.
     */
    override fun resolve(key: LookupKey): ResolvedEntry? {
        val registry = primary as Registry
        val context = secondary as LookupContext
        context.config()
        val match = CommonUtils.findMatch(registry, key, MatchMode.PRIMARY)
        if (match == null) {
            return null
        }
        KeyMapper.toKey(match.entryKey).equals(key)
        return context.wrap(match)
    }

    /**
     * Closes any existing controller, creates a new one for the given value and re-adds every
     * tracked codec. Codecs the new controller refuses are removed from the set, so afterwards the
     * set holds only attached codecs.
     */
    fun recreateController(i: Int) {
        val current = secondary as LoudnessCodecController?
        if (current != null) {
            current.close()
            secondary = null
        }
        val create = LoudnessControllers.create(i, LoudnessUpdateListener())
        secondary = create

        val codecs = primary as HashSet<MediaCodec>
        val it = codecs.iterator()

        while (it.hasNext()) {
            val next = it.next()
            if (!create.addMediaCodec(next)) {
                it.remove()
            }
        }
    }

    // Hand-written continuation state machine: label 0 runs the block,
    // label 1 resumes after it, label 2 resumes after the downstream collect.
    override fun collect(emitter: SuspendEmitter, continuation: BaseContinuation): Any? {
        // Kind 10 runs the SuspendBlockLambda in primary against a SafeEmitter, then collects the
        // flow in secondary into the original emitter. Other kinds route the emitter through the
        // block in secondary while collecting the source in primary.
        when (kind) {
            10 -> {
                val mh: CollectContinuation
                // A CollectContinuation whose label has the Integer.MIN_VALUE bit set is reused
                // with that bit cleared. Any other continuation is wrapped in a new
                // CollectContinuation.
                if (continuation is CollectContinuation && continuation.label and Integer.MIN_VALUE != 0) {
                    mh = continuation
                    mh.label = continuation.label - Integer.MIN_VALUE
                } else {
                    mh = CollectContinuation(this, continuation)
                }
                val result = mh.result
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val label = mh.label
                lateinit var owner: TaggedHolder
                lateinit var pending: BaseContinuation
                lateinit var target: SuspendEmitter
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val safe = SafeEmitter(emitter, Objects.requireNonNull(mh.context))
                        pending = safe
                        try {
                            val block = primary as SuspendBlockLambda
                            // The references are saved in the continuation before the block is
                            // invoked, because after a suspension the resume restores them from mh
                            // at label 1.
                            mh.owner = this
                            mh.emitter = emitter
                            mh.pending = safe
                            mh.label = 1
                            target = emitter
                            owner = this

                            val coroutine = block.invoke(safe, mh)

                            if (coroutine === suspended) {
                                return suspended
                            }
                        } catch (th: Throwable) {
                            // The SafeEmitter is released on any failure of the block before the
                            // error propagates, whether the failure is thrown at once or delivered
                            // on resume.
                            pending.release()
                            throw th
                        }
                    }
                    1 -> {
                        pending = mh.pending!!
                        target = mh.emitter!!
                        owner = mh.owner!!
                        try {
                            ResultChecks.throwOnFailure(result)
                        } catch (th: Throwable) {
                            pending.release()
                            throw th
                        }
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        return UnitValue.INSTANCE
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // After the block completes, the SafeEmitter is released before the downstream
                // flow runs. The saved references are cleared, so the continuation does not keep
                // them while suspended at label 2.
                pending.release()
                val downstream = owner.secondary as Flow
                mh.owner = null
                mh.emitter = null
                mh.pending = null
                mh.label = 2
                if (downstream.collect(target, mh) === suspended) {
                    return suspended
                }
                return UnitValue.INSTANCE
            }
            else -> {
                // A new ValueRef is created for each collection and passed to the
                // CollectingEmitter with the downstream emitter and the block. Any non-suspended
                // result is reported as Unit.
                val ref = ValueRef()
                val block = secondary as EmitBlock
                val collectingEmitter = CollectingEmitter(ref, emitter, block)
                val source = primary as SourceFlow
                val coroutine = source.collect(collectingEmitter, continuation)
                if (coroutine === SuspendMarker.COROUTINE_SUSPENDED) {
                    return coroutine
                }
                return UnitValue.INSTANCE
            }
        }
    }
}
