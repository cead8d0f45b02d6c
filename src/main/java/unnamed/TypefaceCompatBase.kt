/*
 * Combines an abstract typeface factory with a companion of unrelated static helpers. Subclasses
 * implement creation from font info arrays and from font-family resource entries, plus onFailed
 * and onSuccess. The base adds loading a font resource through a temporary file and posting a
 * failure reason to the main thread. The companion holds precondition checks, device-type queries
 * that cache their answer in shared nullable Boolean fields for the life of the process, and
 * parsers for MIME types, built-in package protos and Kotlin metadata. It also offers
 * nearest-style font selection, Bundle list mapping and in-place patching of typed blocks in a
 * ByteBuffer.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import com.google.common.collect.ImmutableList
import java.io.InputStream
import java.nio.BufferUnderflowException
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.Arrays
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.abs

abstract class TypefaceCompatBase {
    constructor() {
        // the cache map is created but not kept
        ConcurrentHashMap<Any, Any>()
    }

    constructor(variant: Int)

    fun notifyFontRequestFailed(reason: Int) {
        // Posts rather than running directly, so the runnable carrying reason executes later on
        // the main looper, whatever thread reports the failure.
        Handler(Looper.getMainLooper()).post(IndexedRunnable(reason, 6, this))
    }

    /**
     * The base implementation always throws, so only an overriding subclass may be called here.
     */
    open fun createFromFontInfoWithFallback(context: Context?, fonts: List<*>?, style: Int): Typeface? {
        throw IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+")
    }

    abstract fun createFromFontInfo(
        context: Context,
        fonts: Array<FontInfo3>?,
        style: Int
    ): Typeface?

    abstract fun createFromFontFamilyFilesResourceEntry(
        context: Context?, entry: FontFamilyFilesEntry?,
        resources: Resources, style: Int
    ): Typeface?

    open fun createFromResourceFile(
        context: Context?, resources: Resources, id: Int,
        path: String?, style: Int
    ): Typeface? {
        // Without a temp file the method returns null and never touches the resource.
        val tmpFile = ViewUtils.getTempFile(context) ?: return null
        // Any RuntimeException from copying or loading yields null instead of propagating.
        return try {
            // A failed copy returns null; the finally block still deletes the temp file.
            if (!ViewUtils.copyResource(tmpFile, resources, id)) {
                return null
            }
            // The temp file is deleted in finally on every path, including success, after
            // createFromFile has returned.
            Typeface.createFromFile(tmpFile.path)
        } catch (e: RuntimeException) {
            null
        } finally {
            tmpFile.delete()
        }
    }

    abstract fun onFailed(reason: Int)
    abstract fun onSuccess(finalTypeface: Typeface?)

    companion object {
        @JvmField
        var cachedDeviceState: Boolean? = null

        // Null means not yet computed; the is* helpers fill their field on the first call and
        // return it afterwards, so later configuration changes are not seen. These are plain
        // statics with no locking, so concurrent first calls may each compute the value.
        @JvmField
        var cachedLargeScreen: Boolean? = null

        @JvmField
        var cachedFormFactor: Boolean? = null

        @JvmField
        var cachedTablet: Boolean? = null

        @JvmField
        var cachedHardwareFeature: Boolean? = null

        @JvmField
        var cachedAutomotive: Boolean? = null

        @JvmField
        var cachedTelevision: Boolean? = null

        // Compared byte by byte from the current position of subtype-4 block data when
        // patchHeaders runs with isSerial.
        @JvmField
        val headerMarker: ByteArray =
            byteArrayOf(-75, 0, 60, 0, 1, 4)

        @JvmField
        val nullValue: TaskState = TaskState("NULL", 6)

        @JvmField
        val featureNames = arrayOf(
            Feature("name_ulr_private"),
            Feature("name_sleep_segment_request"),
            Feature("support_context_feature_id"),
            Feature("get_current_location"),
            Feature("get_last_activity_feature_id")
        )

        // Returns at once when expression holds; otherwise passes msg to
        // CoroutineErrors.illegalArgument. The other check helpers below follow the same pattern,
        // each with its own error routine.
        @JvmStatic
        fun checkArgument(msg: String?, expression: Boolean) {
            if (expression) {
                return
            }
            CoroutineErrors.illegalArgument(msg)
        }

        @JvmStatic
        fun checkState(expression: Boolean) {
            if (expression) {
                return
            }
            Log2.fail()
        }

        @JvmStatic
        fun checkOnHandlerThread(handler: Handler) {
            // Compares loopers, not threads; a calling thread without a looper appears in the
            // message as null current looper.
            val looper = Looper.myLooper()
            if (looper != handler.looper) {
                val current: String = if (looper != null) {
                    looper.thread.name
                } else {
                    "null current looper"
                }
                val expected: String = handler.looper.thread.name
                val length = expected.length
                // 35 is the length of the two fixed pieces: 18 for "Must be called on " and 17 for
                // " thread, but got ". The +1 makes room for the final period.
                val capacity = current.length + (length + 35)
                val builder = StringBuilder(capacity + 1)
                StringUtils2.appendAll(builder, "Must be called on ", expected, " thread, but got ", current)
                Log2.failWith(builder, ".")
            }
        }

        @JvmStatic
        fun checkMainThread(msg: String?) {
            // Passes only when the calling thread's looper is the main looper.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                return
            }
            CoroutineErrors.illegalState(msg)
        }

        @JvmStatic
        fun checkNotEmpty(string: String?) {
            // TextUtils.isEmpty treats null and zero-length alike, so both fail; a string of
            // spaces passes.
            if (!TextUtils.isEmpty(string)) {
                return
            }
            CoroutineErrors.illegalArgument("Given String is empty or null")
        }

        @JvmStatic
        fun checkNotEmptyWithMessage(string: String?, errorMessage: String?) {
            if (!TextUtils.isEmpty(string)) {
                return
            }
            CoroutineErrors.illegalArgument(errorMessage)
        }

        @JvmStatic
        fun checkNotNull(reference: Any?) {
            if (reference != null) {
                return
            }
            NullErrors.nullPointer("null reference")
        }

        @JvmStatic
        fun checkNotNullWithMessage(reference: Any?, errorMessage: String?) {
            if (reference != null) {
                return
            }
            NullErrors.nullPointer(errorMessage)
        }

        @JvmStatic
        fun checkCondition(msg: String?, expression: Boolean) {
            if (expression) {
                return
            }
            CoroutineErrors.illegalState(msg)
        }

        /**
         * Compares two values where `null` sorts before any non-null value.
         */
        @JvmStatic
        fun <T : Comparable<T>> compareNullable(first: T?, second: T?): Int {
            // Two nulls compare equal and give 0.
            if (first == null) {
                if (second == null) {
                    return 0
                }
                return -1
            }
            if (second == null) {
                return 1
            }
            return first.compareTo(second)
        }

        @JvmStatic
        fun getLocalizedString(year: Int, isoCountryCode: String): String {
            return StringUtils.format(year, isoCountryCode)
        }

        @JvmStatic
        fun readBuiltInPackage(
            packageFqName: FqNameRef,
            storageManager: Scope2,
            configurationKind: TypeDescriptor,
            inputStream: InputStream
        ): PackageFragment {
            // use closes the stream whether parsing succeeds or throws; the version header is read
            // first, then the proto body from the same stream.
            val (proto, readVersion) = inputStream.use {
                val version: BaseVersion = MediaStoreUtils.readVersion(it)
                val expected: BaseVersion = Version.current
                // Example with expected 1.4: a file at 1.2 or 1.4 is compatible, but 1.5 or 2.0 is
                // not. A 0.x file needs expected major 0 and an identical minor.
                val compatible = if (version.major == 0) {
                    expected.major == 0 && version.minor == expected.minor
                } else {
                    version.major == expected.major && version.minor <= expected.minor
                }
                val builtInsPackageFragmentProto: PackageProto?
                if (compatible) {
                    val registry = FileUtils.createRegistry(RegisterExtensionsFunction.instance)
                    val parser = PackageProto.parser
                    val input = ProtoInputStream(it)
                    val message = parser.parsePartial(input, registry) as ProtoMessage
                    try {
                        // Verifies that the stream ended at a clean message boundary; on failure
                        // the partly parsed message is attached to the rethrown exception.
                        input.checkLastTag(0)
                    } catch (e: ProtoParseException) {
                        e.unfinishedMessage = message
                        throw e
                    }
                    // A message missing required content is reported the same way, with the
                    // partial message attached.
                    if (!message.isInitialized()) {
                        val cause: Throwable = UninitializedException()
                        val exception = ProtoParseException(cause.message)
                        exception.unfinishedMessage = message
                        throw exception
                    }
                    builtInsPackageFragmentProto = message as PackageProto
                } else {
                    builtInsPackageFragmentProto = null
                }
                Pair(builtInsPackageFragmentProto, version)
            }
            val version = readVersion as Version
            // An incompatible version leaves proto null and becomes an
            // UnsupportedOperationException naming both versions.
            if (proto == null) {
                throw UnsupportedOperationException(
                    "Kotlin built-in definition format version is not supported: expected " +
                            Version.current + ", actual " + version + ". Please update Kotlin"
                )
            }
            return PackageFragment(
                packageFqName,
                storageManager,
                configurationKind,
                proto,
                version
            )
        }

        @JvmStatic
        fun parseSubtype(mimeType: String): Subtype? {
            // matchAt anchors the type/subtype match at index 0. Type and subtype are lowercased
            // with Locale.ROOT so results do not depend on the device locale, while the stored
            // full string keeps its case.
            val typeMatcher = Subtype.typeSubtypePattern.matchAt(0, mimeType)
            if (typeMatcher != null) {
                val type: String = typeMatcher.groupValues[1].lowercase(Locale.ROOT)
                val subtype: String = typeMatcher.groupValues[2].lowercase(Locale.ROOT)
                val parameters: MutableList<String> = ArrayList()
                var end: Int = typeMatcher.range.last
                var i = 0
                while (true) {
                    // range.last is inclusive, so each parameter match must begin at the character
                    // right after the previous match; reaching the end of the string returns the
                    // Subtype.
                    i = end + 1
                    if (i >= mimeType.length) {
                        return Subtype(mimeType, type, subtype, parameters.toTypedArray())
                    }
                    // A parameter that does not match at exactly that index breaks out to the
                    // IllegalArgumentException, which quotes the unparsed remainder.
                    val parameterMatcher = Subtype.parameterPattern.matchAt(i, mimeType) ?: break
                    val attribute: String? = parameterMatcher.groups[1]?.value
                    // A match without an attribute group consumes its text and adds nothing.
                    if (attribute == null) {
                        end = parameterMatcher.range.last
                        continue
                    }
                    var value: String? = parameterMatcher.groups[2]?.value
                    // Group 3 supplies the value when group 2 is absent. A group-2 value wrapped
                    // in single quotes and longer than 2 has the quotes stripped, so 'abc' becomes
                    // abc while '' stays as is.
                    if (value == null) {
                        value = parameterMatcher.groups[3]!!.value
                    } else if (value.length > 0 && value[0].equals('\'', false) &&
                        value.endsWith('\'') && value.length > 2
                    ) {
                        value = value.substring(1, value.length - 1)
                    }
                    // Parameters are stored flat, attribute then value, so element 2k is a name
                    // and element 2k+1 is its value.
                    parameters.add(attribute)
                    parameters.add(value)
                    end = parameterMatcher.range.last
                }
                throw IllegalArgumentException(
                    "Parameter is not formatted correctly: \"" +
                            mimeType.substring(i) + "\" for: \"" + mimeType + "\""
                )
            }
            // Reached only when no type/subtype match exists at index 0.
            CoroutineErrors.illegalArgument(StringUtils2.concat("No subtype found for: \"", mimeType, '"'))
            return null
        }

        @JvmStatic
        fun interleave(value1: String, value2: String): String? {
            val size1: Int = value1.length
            val size2: Int = value2.length
            val diff: Int = size1 - size2
            // value1 must be as long as value2 or one character longer; otherwise
            // CoroutineErrors.illegalArgument is called and null is returned.
            if (diff < 0 || diff > 1) {
                CoroutineErrors.illegalArgument("Invalid input received")
                return null
            }
            val result = StringBuilder(size1 + size2)
            var i = 0
            // Alternates characters starting with value1: ace and bd give abcde, and ab and cd
            // give acbd.
            while (i < size1) {
                result.append(value1[i])
                if (size2 > i) {
                    result.append(value2[i])
                }
                i += 1
            }
            return result.toString()
        }

        @JvmStatic
        fun readKotlinMetadata(annotationData: Metadata): ViewUtils? {
            // An empty metadataVersion skips straight to the malformed-input error at the end.
            if (annotationData.metadataVersion.size != 0) {
                val metadataVersion: IntArray = annotationData.metadataVersion
                // Bit value 8 of extraInt selects strict version semantics for the comparison.
                val strictSemantics = (annotationData.extraInt and 8) != 0
                val version = ReadVersion(strictSemantics, metadataVersion)
                // Versions below 1.1.0 are rejected through MessageErrors.illegalArgument.
                val supported = version.isAtLeast(1, 1, 0)
                if (!supported) {
                    MessageErrors.illegalArgument(
                        "Provided Metadata instance has version ", version, ", ",
                        if (supported) {
                            StringBuilder("while maximum supported version is ")
                                .append(if (version.isStrict) ReadVersion.maxStrictVersion else ReadVersion.maxVersion)
                                .append(". To support newer versions, update the kotlin-metadata-jvm library.")
                                .toString()
                        } else {
                            "while minimum supported version is 1.1.0 (Kotlin 1.0)."
                        }
                    )
                    return null
                }

                try {
                    // Kinds 1 to 5 each choose a matching wrapper. Kind 4 keeps data1 as a
                    // fixed-size list view backed by the array, and any other kind yields a
                    // ThreeKind built with no arguments.
                    return when (annotationData.kind) {
                        1 -> ZeroKind(annotationData)
                        2 -> TwoKind(annotationData)
                        3 -> ThreeKind(annotationData)
                        4 -> {
                            val list = Arrays.asList(*annotationData.data1)
                            MetadataVersion(annotationData.metadataVersion)
                            FourKind().apply {
                                dataStrings = list
                            }
                        }

                        5 -> FiveKind(annotationData)
                        else -> {
                            val unknownKind = ThreeKind()
                            MetadataVersion(annotationData.metadataVersion)
                            unknownKind
                        }
                    }
                } catch (e: Throwable) {
                    // IllegalArgumentException, VirtualMachineError and ThreadDeath propagate
                    // unchanged; every other Throwable is wrapped in MetadataReadException with
                    // the original as its cause.
                    throw if (e !is IllegalArgumentException && e !is VirtualMachineError && e !is ThreadDeath) {
                        MetadataReadException("Exception occurred when reading Kotlin metadata", e)
                    } else {
                        e
                    }
                }
            }
            CoroutineErrors.illegalArgument("Provided Metadata instance does not have metadataVersion in it and therefore is malformed and cannot be read.")
            return null
        }

        @JvmStatic
        fun selectBestFont(bestInfo: Array<FontInfo3>, style: Int): FontInfo3? {
            // Style bit 1 asks for bold (weight 700, else 400) and bit 2 asks for italic.
            val targetWeight: Int = if ((style and 1) == 0) 400 else 700
            val targetItalic: Boolean = (style and 2) != 0
            var current: FontInfo3? = null
            var minDistance: Int = Int.MAX_VALUE
            for (font: FontInfo3 in bestInfo) {
                // The weight gap counts double and an italic mismatch adds 1, so weight dominates.
                // For style 3 (bold italic), a 700 upright font scores 1 and a 600 italic font
                // scores 200, so the 700 font wins.
                val distance: Int = abs(font.weight - targetWeight) * 2 +
                        (if (font.isItalic == targetItalic) 0 else 1)
                // The strict comparison keeps the earliest font on ties; an empty array returns
                // null.
                if (current == null || minDistance > distance) {
                    current = font
                    minDistance = distance
                }
            }
            return current
        }

        @JvmStatic
        fun isUtf8Start(byteValue: Byte): Boolean {
            // As signed bytes, -128 to -65 are 0x80 to 0xBF, the UTF-8 continuation range, so true
            // means any byte that is not a continuation byte.
            return byteValue > ((-65).toByte())
        }

        @JvmStatic
        fun mapToImmutableList(
            converter: Combiner,
            input: List<*>
        ): ImmutableList<Any> {
            val builder = ImmutableList.builder<Any>()
            for (i in 0 until input.size) {
                // Every element must be a non-null Bundle or the cast throws;
                // ImmutableList.Builder also rejects a null converter result.
                val bundle = input[i] as Bundle
                builder.add(converter.apply(bundle))
            }
            return builder.build()
        }

        @JvmStatic
        fun mapToBundleList(
            input: Collection<*>,
            converter: Combiner
        ): ArrayList<Bundle> {
            val bundles = ArrayList<Bundle>(input.size)
            for (element in input) {
                // Each converter result must be a Bundle; output order follows the collection's
                // iteration order.
                bundles.add(converter.apply(element) as Bundle)
            }
            return bundles
        }

        @JvmStatic
        suspend fun invokeWithContinuation(receiver: Collector, action: SuspendAction, cause: Throwable?) {
            try {
                action.invoke(receiver, cause)
            } catch (e: Throwable) {
                // When action fails while an earlier cause exists, cause is attached to the new
                // exception as suppressed. This is skipped when both are the same object, since a
                // Throwable cannot suppress itself.
                if (cause != null && cause !== e) {
                    ErrorHandling.addSuppressed(e, cause)
                }
                throw e
            }
        }

        @JvmStatic
        fun patchHeaders(buffer: ByteBuffer, isSerial: Boolean) {
            // Blocks are read from a read-only view, which shares content but has its own
            // position, so iteration leaves buffer's position unchanged.
            for (block in BlockReader.readBlocks(buffer.asReadOnlyBuffer()) as ArrayList<TypedBlock>) {
                if (block.type == 5) {
                    val type5Buffer = block.data
                    // Data too short to hold the subtype int throws BufferUnderflowException, and
                    // the block is skipped.
                    val subtypeBuffer: ByteBuffer = try {
                        ViewUtils.checkArgument(block.type == 5)
                        val readOnlyBuffer: ByteBuffer = type5Buffer.asReadOnlyBuffer()
                        // Only entries of subtype 4 are patched.
                        if (BlockReader.readInt(readOnlyBuffer) != 4) {
                            continue
                        }
                        readOnlyBuffer
                    } catch (e: BufferUnderflowException) {
                        continue
                    }

                    if (isSerial) {
                        // Data shorter than the marker cannot match and is patched.
                        if (subtypeBuffer.remaining() >= headerMarker.size) {
                            val start: Int = subtypeBuffer.position()
                            var matches = true
                            for (i in headerMarker.indices) {
                                // Absolute get calls compare bytes without moving the position.
                                if (subtypeBuffer.get(start + i) != headerMarker[i]) {
                                    matches = false
                                    break
                                }
                            }
                            // Entries starting with the header marker stay unchanged.
                            if (matches) {
                                continue
                            }
                        }
                    }
                    // Writes the byte 31 into buffer at the index given by the block data's
                    // position, changing buffer's content in place.
                    buffer.put(type5Buffer.position(), 31)
                }
            }
        }

        @JvmStatic
        fun isAutomotive(context: Context): Boolean {
            val pm = context.packageManager
            var cached = cachedAutomotive

            if (cached == null) {
                // Before API 26 the answer is false without querying the feature.
                cached = Build.VERSION.SDK_INT >= 26 && pm.hasSystemFeature(PackageManager.FEATURE_AUTOMOTIVE)
                cachedAutomotive = cached
            }

            return cached
        }

        /**
         * Returns `true` if the screen layout is at most large and the smallest screen width is at least 600dp.
         *
         * @param res the resources to obtain configuration from.
         * @return `true` if both conditions hold, `false` otherwise.
         */
        @JvmStatic
        fun isTablet(res: Resources?): Boolean {
            if (res == null) {
                return false
            }

            // Example: size NORMAL with smallestScreenWidthDp 600 gives true; size XLARGE gives
            // false even at 800dp, since only sizes up to LARGE count.
            var cached = cachedTablet
            if (cached == null) {
                val config = res.configuration
                val atMostLarge = (config.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) <= Configuration.SCREENLAYOUT_SIZE_LARGE

                val is600Dp = config.smallestScreenWidthDp >= 600
                cached = atMostLarge && is600Dp
                cachedTablet = cached
            }

            return cached
        }

        /**
         * Returns `true` if the app is running on a large screen device.
         *
         * @param context the context to obtain resources from.
         * @return `true` if the app is running on a large screen, `false` otherwise.
         */
        @JvmStatic
        fun isLargeScreen(context: Context): Boolean {
            // A null resources object returns false and caches nothing.
            val res: Resources = context.resources ?: return false
            var cached: Boolean? = cachedLargeScreen

            // True for sizes above LARGE; otherwise isTablet decides, and that call also fills
            // cachedTablet.
            if (cached == null) {
                // only use the result of isTablet(res) if isLargeScreen is not already true
                cached = (res.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >
                        Configuration.SCREENLAYOUT_SIZE_LARGE || isTablet(res)
                cachedLargeScreen = cached
            }

            return cached
        }

        @JvmStatic
        fun isTelevision(context: Context): Boolean {
            val pm: PackageManager = context.packageManager
            var cached: Boolean? = cachedTelevision

            if (cached == null) {
                // Any one of the three system features makes the device count as a television.
                cached = (pm.hasSystemFeature("com.google.android.tv")
                        || pm.hasSystemFeature(PackageManager.FEATURE_TELEVISION)
                        || pm.hasSystemFeature(PackageManager.FEATURE_LEANBACK))
                cachedTelevision = cached
            }

            return cached
        }

        @JvmStatic
        fun logVerbose(message: String?) {
            // Android's default log level is INFO, so verbose messages are dropped unless the
            // tag's level is lowered, while warnings pass by default.
            if (Log.isLoggable("InstallReferrerClient", Log.VERBOSE)) {
                Log.v("InstallReferrerClient", message)
            }
        }

        @JvmStatic
        fun logWarning(message: String?) {
            if (Log.isLoggable("InstallReferrerClient", Log.WARN)) {
                Log.w("InstallReferrerClient", message)
            }
        }
    }
}
