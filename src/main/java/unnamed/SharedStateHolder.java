/*
 * Packs several unrelated roles into one class, using four untyped fields (stage, host,
 * connection, resources) whose meaning depends on the constructor or factory that filled them. The
 * roles are: a bitmap palette builder, a Messenger IPC client singleton, a fragment navigator that
 * keeps a LinkedList of back-stack keys, a JSON structure decoder over a shared TextLexer and
 * PathTracker, a session prefetch listener, a caching stream factory, a reference counter and a
 * billing error handler. Role methods cast the fields to the types their own constructor stored,
 * so calling one role's method on another role's instance throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.HandlerThread;
import android.util.Log;
import android.util.SparseBooleanArray;

import androidx.collection.ArrayMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeoutException;

public class SharedStateHolder implements SourceFactory, SuccessListener {
    /**
     * Process-wide IPC client, created lazily by obtain and read and written only under the class
     * lock.
     */
    public static SharedStateHolder instance;
    /**
     * Holds the palette color count (16 by default), the IPC marker 1, the navigator container id,
     * the JSON element index (starting at -1), the prefetch mode, the cache flags or the reference
     * count, depending on the role.
     */
    public int stage;
    /**
     * Holds the bitmap, application context, fragment manager, JsonConfig, SessionPrefetcher,
     * ContentCache, the lock object used by release, a name or a list, depending on the role.
     */
    public Object host;
    /**
     * Holds the palette targets, scheduled executor, host activity, current ReadMode, preference
     * key, cache reader factory, the Runnable run after a billing error, or a list, depending on
     * the role.
     */
    public Object connection;
    /**
     * Holds the palette filters, MessengerConnection, back-stack key LinkedList, TextLexer,
     * SharedPreferences, upstream factory, HandlerThread, BillingReporter, byte data or a label,
     * depending on the role.
     */
    public Object resources;

    /**
     * The recycled-bitmap check runs before any filter or target is added, so a rejected bitmap
     * never yields a usable palette builder.
     */
    public SharedStateHolder(Bitmap bitmap) {
        ArrayList list = new ArrayList();
        connection = list;
        stage = 16;
        ArrayList filters = new ArrayList();
        resources = filters;
        if (bitmap.isRecycled()) {
            Log2.illegalArgument("Bitmap is not valid");
            throw null;
        }
        // buildPalette copies this list into a ColorFilter[] through toArray, so every entry must
        // be a ColorFilter or that copy fails with ArrayStoreException.
        filters.add(CacheIndex.lock);
        host = bitmap;
        // Target order matters because buildPalette marks each chosen swatch as used. An earlier
        // target such as DEFAULT therefore claims its best swatch before DARK or LIGHT can pick
        // it.
        list.add(ColorPalette.DEFAULT);
        list.add(ColorPalette.DARK);
        list.add(ColorPalette.LIGHT);
        list.add(ColorPalette.MUTED);
        list.add(ColorPalette.DARK_MUTED);
        list.add(ColorPalette.LIGHT_MUTED);
    }

    /**
     * Returns the same instance on every call after the first; being static synchronized, two
     * threads calling at once still create only one. Storing getApplicationContext keeps the
     * singleton from holding on to the caller's own Context.
     */
    public static synchronized SharedStateHolder obtain(Context context) {
        SharedStateHolder holder = instance;
        if (holder == null) {
            // A single-thread scheduled pool, wrapped so holders of the service cannot change its
            // configuration.
            ScheduledExecutorService service = Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1, new NamedThreadFactory("MessengerIpcClient")));
            holder = new SharedStateHolder();
            // The connection receives this holder; enqueue builds the same kind of connection when
            // the current one refuses a request.
            holder.resources = new MessengerConnection(holder);
            holder.stage = 1;
            holder.connection = service;
            holder.host = context.getApplicationContext();
            instance = holder;
        }
        return holder;
    }

    /**
     * Runs one command: Forward pushes a fragment or starts an activity, Replace swaps the top
     * entry, BackTo pops to a keyed entry or to the root, and Back pops one entry or finishes the
     * activity. Each fragment branch updates the key list in resources together with the fragment
     * operation, so the list must already mirror the back stack, as dispatchCommands arranges.
     * Commands of any other type do nothing.
     */
    public void navigate(NavCommand command) {
        androidx.fragment.app.y fragmentManager = (androidx.fragment.app.y) host;
        HostActivity activity = (HostActivity) connection;
        // getClass() here, as in the other methods, only forces a NullPointerException for a null
        // argument.
        command.getClass();
        if (command instanceof ForwardCommand) {
            NavScreen screen = ((ForwardCommand) command).screen;
            // Activity screens are launched directly and never touch the key list.
            if (!(screen instanceof ActivityNavScreen)) {
                pushFragment((ForwardCommand) command);
                return;
            }
            Intent intent = ((ActivityNavScreen) screen).createIntent(activity);
            // Starting only when resolveActivity finds a handler avoids ActivityNotFoundException;
            // with no handler the forward command silently does nothing.
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(intent, null);
                return;
            }
            return;
        }
        if (command instanceof ReplaceCommand) {
            NavScreen screen = ((ReplaceCommand) command).screen;
            // For an activity replacement, the current activity is finished even when no handler
            // resolves the intent.
            if (screen instanceof ActivityNavScreen) {
                Intent intent = ((ActivityNavScreen) screen).createIntent(activity);
                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(intent, null);
                }
                activity.finish();
                return;
            }
            int containerId = stage;
            FragmentNavScreen fragmentScreen = (FragmentNavScreen) screen;
            androidx.fragment.app.o fragment = fragmentScreen.createFragment(fragmentManager.H());
            LinkedList backStack = (LinkedList) resources;
            backStack.getClass();
            // With a non-empty stack, the top entry is popped and the new fragment is added under
            // its own key, so the size is unchanged. For example, keys [A,B] replaced by C become
            // [A,C].
            if (backStack.size() > 0) {
                fragmentManager.getClass();
                fragmentManager.x(new PopBackStackOp(fragmentManager, null, -1, 0), false);
                LinkedList keys = (LinkedList) resources;
                keys.getClass();
                keys.removeLast();
                androidx.fragment.app.a transaction = new androidx.fragment.app.a(fragmentManager);
                fragmentManager.C(containerId);
                prepareTransaction(command, transaction);
                transaction.c(fragmentScreen.getScreenKey());
                if (fragment instanceof androidx.fragment.app.i) {
                    ((androidx.fragment.app.i) fragment).show(transaction, fragmentScreen.getScreenKey());
                } else {
                    transaction.e(fragment, containerId);
                    transaction.h();
                }
                LinkedList updatedKeys = (LinkedList) resources;
                updatedKeys.getClass();
                updatedKeys.add(fragmentScreen.getScreenKey());
                return;
            }
            // With an empty stack, the fragment is placed without a screen key and the list stays
            // empty, so a later Back finishes the activity.
            fragmentManager.getClass();
            androidx.fragment.app.a transaction = new androidx.fragment.app.a(fragmentManager);
            fragmentManager.C(containerId);
            prepareTransaction(command, transaction);
            if (fragment instanceof androidx.fragment.app.i) {
                ((androidx.fragment.app.i) fragment).show(transaction, fragmentScreen.getScreenKey());
                return;
            }
            transaction.e(fragment, containerId);
            transaction.h();
            return;
        }
        if (command instanceof BackToCommand) {
            NavScreen screen = ((BackToCommand) command).screen;
            // A null target means back to the root: every entry is popped and the key list is
            // cleared.
            if (screen == null) {
                fragmentManager.getClass();
                fragmentManager.x(new PopBackStackOp(fragmentManager, null, -1, 1), false);
                LinkedList keys = (LinkedList) resources;
                keys.getClass();
                keys.clear();
                return;
            }
            String key = screen.getScreenKey();
            LinkedList keys = (LinkedList) resources;
            keys.getClass();
            int indexOf = keys.indexOf(key);
            LinkedList sizedKeys = (LinkedList) resources;
            sizedKeys.getClass();
            int size = sizedKeys.size();
            // For a key at index k in a list of size n, the loop removes n-k-1 keys so that the
            // target ends on top. For example, [A,B,C,D] with target B (k=1, n=4) drops D and C,
            // leaving [A,B].
            if (indexOf != -1) {
                for (int i = 1; i < size - indexOf; i++) {
                    LinkedList trimmedKeys = (LinkedList) resources;
                    trimmedKeys.getClass();
                    trimmedKeys.removeLast();
                }
                fragmentManager.getClass();
                fragmentManager.x(new PopBackStackOp(fragmentManager, key, -1, 0), false);
                return;
            }
            // A key that is not in the list falls back to a full pop to the root.
            fragmentManager.getClass();
            fragmentManager.x(new PopBackStackOp(fragmentManager, null, -1, 1), false);
            LinkedList clearedKeys = (LinkedList) resources;
            clearedKeys.getClass();
            clearedKeys.clear();
            return;
        }
        if (command instanceof BackCommand) {
            LinkedList keys = (LinkedList) resources;
            keys.getClass();
            if (keys.size() > 0) {
                fragmentManager.getClass();
                fragmentManager.x(new PopBackStackOp(fragmentManager, null, -1, 0), false);
                LinkedList remainingKeys = (LinkedList) resources;
                remainingKeys.getClass();
                remainingKeys.removeLast();
                return;
            }
            activity.finish();
        }
    }

    /**
     * Rebuilds the key list from the fragment manager's current entries, then runs the commands in
     * order through navigate. The names come from each entry of fragmentManager.d, followed by h_2
     * when it is non-null.
     */
    public void dispatchCommands(NavCommand[] commands) {
        commands.getClass();
        androidx.fragment.app.y fragmentManager = (androidx.fragment.app.y) host;
        fragmentManager.z(true);
        fragmentManager.E();
        // A fresh list replaces the previous one, so stale keys from earlier calls cannot survive.
        resources = new LinkedList();
        int size = fragmentManager.d.size() + (fragmentManager.h_2 == null ? 0 : 1);
        for (int i = 0; i < size; i++) {
            LinkedList keys = (LinkedList) resources;
            keys.getClass();
            TransactionRecord entry;
            // The one slot past the last d entry exists only when h_2 was counted, and it is read
            // from h_2.
            if (i == fragmentManager.d.size()) {
                entry = fragmentManager.h_2;
                if (entry == null) {
                    throw new IndexOutOfBoundsException();
                }
            } else {
                entry = (androidx.fragment.app.a) fragmentManager.d.get(i);
            }
            keys.add(entry.name);
        }
        for (NavCommand command : commands) {
            navigate(command);
        }
    }

    /**
     * Opens a nested structure. It picks the ReadMode for the descriptor, pushes the descriptor
     * onto the path, consumes the mode's opening token and rejects a comma that follows it
     * immediately. The result shares this JsonConfig and lexer and starts at stage -1; this
     * instance is reused only when the mode's ordinal is outside 1 to 3 and equals the current
     * mode.
     */
    public SharedStateHolder beginStructure(Descriptor descriptor) {
        descriptor.getClass();
        JsonConfig json = (JsonConfig) host;
        ReadMode mode = ModeResolver.switchMode(json, descriptor);
        TextLexer lexer = (TextLexer) resources;
        PathTracker path = (PathTracker) lexer.path;
        // When the new depth reaches the array length, both path arrays double together. For
        // example, length 8 and depth 8 grow both arrays to 16, keeping elements and indices the
        // same size.
        int depth = path.depth + 1;
        path.depth = depth;
        Object[] elements = (Object[]) path.elements;
        if (depth == elements.length) {
            int newSize = depth * 2;
            path.elements = Arrays.copyOf(elements, newSize);
            path.indices = Arrays.copyOf((int[]) path.indices, newSize);
        }
        ((Object[]) path.elements)[depth] = descriptor;
        lexer.consumeToken(mode.begin);
        String source = (String) lexer.source;
        int position = lexer.currentPosition;
        byte token;
        // Peek at the next non-whitespace token; 10 marks end of input
        while (true) {
            position = lexer.prefetchOrEof(position);
            token = 10;
            if (position == -1) {
                lexer.currentPosition = position;
                break;
            }
            char c = source.charAt(position);
            if (c != '\t' && c != '\n' && c != '\r' && c != ' ') {
                lexer.currentPosition = position;
                token = CharClasses.classOf(c);
                break;
            }
            position++;
        }
        // Class 4 immediately after the opening token is reported as an unexpected leading comma.
        if (token == 4) {
            TextLexer.failDefault(lexer, "Unexpected leading comma", 0, 6);
            throw null;
        }
        int ordinal = mode.ordinal();
        if (ordinal != 1 && ordinal != 2 && ordinal != 3) {
            if ((ReadMode) connection == mode) {
                return this;
            }
            return new SharedStateHolder(json, mode, lexer, descriptor);
        }
        return new SharedStateHolder(json, mode, lexer, descriptor);
    }

    /**
     * Returns the index of the next element, or -1 when no value can be consumed. Ordinal 0
     * resolves the key to a descriptor element index through ElementNames, ordinal 2 counts keys
     * and values alternately, and every other mode counts array elements. Outside MAP mode, the
     * result is also written to the path's current index slot.
     */
    public int nextIndex(Descriptor enumDescriptor) {
        int n = -1;
        JsonConfig json = (JsonConfig) host;
        TextLexer lexer = (TextLexer) resources;
        enumDescriptor.getClass();
        ReadMode mode = (ReadMode) connection;

        switch (mode.ordinal()) {
            case 0: {
                // The comma is read before checking for a value, so a comma followed by nothing
                // consumable is reported as a trailing comma.
                boolean hasComma = lexer.tryConsumeComma();
                if (lexer.canConsumeValue()) {
                    String key = lexer.consumeKey();
                    lexer.consumeToken(':');
                    n = ElementNames.indexOfName(enumDescriptor, json, key);
                    // -3 from indexOfName marks an unknown key. The error position is the last
                    // occurrence of the key in the input before the current position.
                    if (n == -3) {
                        int position = lexer.currentPosition;
                        lexer.fail(StringSearch.lastIndexOfDefault(((String) lexer.source).subSequence(0, position).toString(), key, 0, 6),
                                TextConcat.join("Encountered an unknown key '", key, '\''),
                                "Use 'ignoreUnknownKeys = true' in 'Json {}' builder to ignore unknown keys.");
                        throw null;
                    }
                } else if (hasComma) {
                    LexerErrors.failTrailingComma(lexer, "object");
                    throw null;
                }
                break;
            }
            case 2: {
                // stage holds the last returned index, -1 before the first. Because -1 % 2 is -1
                // in Java, the start also counts as odd and a key is expected without reading a
                // comma. For example, calls give key 0, then value 1 after ':', then key 2 after a
                // required comma.
                int index = stage;
                // An odd index means a value was just read, so a key comes next
                boolean expectsKey = index % 2 != 0;
                boolean hasComma = false;
                if (expectsKey) {
                    if (index != -1) {
                        hasComma = lexer.tryConsumeComma();
                    }
                } else {
                    lexer.consumeToken(':');
                }
                if (lexer.canConsumeValue()) {
                    if (expectsKey) {
                        int currentIndex = stage;
                        int commaPosition = lexer.currentPosition;
                        // A comma is an error only before the first key; after that, every key
                        // must be preceded by one.
                        if (currentIndex == -1) {
                            if (hasComma) {
                                TextLexer.failDefault(lexer, "Unexpected leading comma", commaPosition, 4);
                                throw null;
                            }
                        } else if (!hasComma) {
                            TextLexer.failDefault(lexer, "Expected comma after the key-value pair", commaPosition, 4);
                            throw null;
                        }
                    }
                    n = stage + 1;
                    stage = n;
                } else if (hasComma) {
                    LexerErrors.failTrailingComma(lexer, "object");
                    throw null;
                }
                break;
            }
            default: {
                // For arrays, the first element (stage -1) needs no comma and later elements do.
                // For example, [1,2] yields index 0 and then index 1.
                boolean hasComma = lexer.tryConsumeComma();
                if (lexer.canConsumeValue()) {
                    int index = stage;
                    if (index != -1 && !hasComma) {
                        TextLexer.failDefault(lexer, "Expected end of the array or comma", 0, 6);
                        throw null;
                    }
                    n = index + 1;
                    stage = n;
                } else if (hasComma) {
                    LexerErrors.failTrailingComma(lexer, "array");
                    throw null;
                }
                break;
            }
        }
        // MAP mode skips this because decodeElement records map keys in the path itself.
        if (mode != ReadMode.MAP) {
            PathTracker path = (PathTracker) lexer.path;
            ((int[]) path.indices)[path.depth] = n;
        }
        return n;
    }

    /**
     * Reads a long and rejects values that the int cast changes. For example, 3000000000 narrows
     * to -1294967296, so it fails.
     */
    public int decodeInt() {
        TextLexer lexer = (TextLexer) resources;
        long value = lexer.consumeLong();
        int i = (int) value;
        if (value != i) {
            TextLexer.failDefault(lexer, "Failed to parse int for input '" + value + "'", 0, 6);
            throw null;
        }
        return i;
    }

    /**
     * The descriptor and index are only null-checked; the value comes from the lexer's current
     * position. The other per-element decode overloads do the same.
     */
    public int decodeInt(Descriptor descriptor, int index) {
        descriptor.getClass();
        return decodeInt();
    }

    public long decodeLong() {
        return ((TextLexer) resources).consumeLong();
    }

    public long decodeLong(Descriptor descriptor, int index) {
        descriptor.getClass();
        return decodeLong();
    }

    // Returns false after consuming a "null" literal, true otherwise
    public boolean consumeNotNull() {
        TextLexer lexer = (TextLexer) resources;
        int start = lexer.prefetchOrEof(lexer.skipWhitespace());
        String source = (String) lexer.source;
        int remaining = source.length() - start;
        // With fewer than four characters from start, or at end of input, there cannot be a null
        // literal.
        if (remaining < 4 || start == -1) {
            return true;
        }
        for (int i = 0; i < 4; i++) {
            if ("null".charAt(i) != source.charAt(start + i)) {
                return true;
            }
        }
        // When the character after the four letters has class 0, the match is treated as not null.
        if (remaining > 4 && CharClasses.classOf(source.charAt(start + 4)) == 0) {
            return true;
        }
        // Only this path moves currentPosition; the true returns above leave it unset here.
        lexer.currentPosition = start + 4;
        return false;
    }

    /**
     * Only a non-nullable deserializer has a null literal intercepted and turned into null. A
     * nullable one is called directly, because the && short-circuits before consumeNotNull.
     */
    public Object decodeNullable(Descriptor descriptor, int index, Deserializer deserializer, Object previousValue) {
        descriptor.getClass();
        deserializer.getClass();
        if (!deserializer.getDescriptor().isNullable() && !consumeNotNull()) {
            return null;
        }
        return decodeSerializable(deserializer);
    }

    /**
     * In MAP mode, even indices are keys and are recorded in the path. The first key pushes one
     * extra level, and each later key first tombstones the previous key and then overwrites that
     * level; the index slot is set to -2 to mark a key entry. For example, {"a":1,"b":2} pushes a
     * level holding "a", then replaces it with "b".
     */
    public Object decodeElement(Descriptor descriptor, int index, Deserializer deserializer, Object previousValue) {
        PathTracker path = (PathTracker) ((TextLexer) resources).path;
        descriptor.getClass();
        deserializer.getClass();
        boolean isMapKey = ((ReadMode) connection) == ReadMode.MAP && (index & 1) == 0;
        if (isMapKey) {
            int[] indices = (int[]) path.indices;
            int depth = path.depth;
            if (indices[depth] == -2) {
                ((Object[]) path.elements)[depth] = PathTombstone.INSTANCE;
            }
        }
        Object decoded = decodeSerializable(deserializer);
        // A slot already at -2 means a key level was pushed earlier, so the level is reused
        // instead of pushed again.
        if (isMapKey) {
            int[] indices = (int[]) path.indices;
            int depth = path.depth;
            if (indices[depth] != -2) {
                int next = depth + 1;
                path.depth = next;
                Object[] elements = (Object[]) path.elements;
                if (next == elements.length) {
                    int newSize = next * 2;
                    path.elements = Arrays.copyOf(elements, newSize);
                    path.indices = Arrays.copyOf((int[]) path.indices, newSize);
                }
            }
            Object[] elements = (Object[]) path.elements;
            int current = path.depth;
            elements[current] = decoded;
            ((int[]) path.indices)[current] = -2;
        }
        return decoded;
    }

    /**
     * Adds the current JSON path to a MissingFieldsError just once. A message that already
     * contains "at path" is rethrown unchanged, so outer decodeSerializable calls do not append
     * the path a second time.
     */
    public Object decodeSerializable(Deserializer deserializer) {
        deserializer.getClass();
        try {
            return deserializer.deserialize(this);
        } catch (MissingFieldsError e) {
            String message = e.getMessage();
            message.getClass();
            if (StringSearch.contains(message, "at path")) {
                throw e;
            }
            String detailed = e.getMessage() + " at path: " + ((PathTracker) ((TextLexer) resources).path).describe();
            ArrayList missingFields = e.missingFields;
            throw new MissingFieldsError(missingFields, detailed, e);
        }
    }

    public String decodeString() {
        return ((TextLexer) resources).consumeString();
    }

    public String decodeString(Descriptor descriptor, int index) {
        descriptor.getClass();
        return decodeString();
    }

    /**
     * Rejects a trailing comma and consumes the mode's closing token, then pops the path. A key
     * level left by decodeElement (index -2) is reset to -1 and popped first, then the structure's
     * own level is popped; this step does not take depth below -1.
     */
    public void endStructure(Descriptor descriptor) {
        TextLexer lexer = (TextLexer) resources;
        descriptor.getClass();
        if (lexer.tryConsumeComma()) {
            LexerErrors.failTrailingComma(lexer, "");
            throw null;
        }
        lexer.consumeToken(((ReadMode) connection).end);
        PathTracker path = (PathTracker) lexer.path;
        int depth = path.depth;
        if (((int[]) path.indices)[depth] == -2) {
            ((int[]) path.indices)[depth] = -1;
            path.depth = depth - 1;
        }
        int current = path.depth;
        if (current != -1) {
            path.depth = current - 1;
        }
    }

    /**
     * Uses the mode in stage to schedule work on the prefetcher's queue. Modes 2 and 3 enqueue a
     * PrefetchTask, modes 1 and 2 enqueue a PreferenceSync, so mode 2 does both and other modes do
     * nothing. result must be a Bundle and the queue must be non-null.
     */
    @Override
    public void onSuccess(Object result) {
        SessionPrefetcher prefetcher = (SessionPrefetcher) host;
        String key = (String) connection;
        int mode = stage;
        SharedPreferences preferences = (SharedPreferences) resources;
        Bundle bundle = (Bundle) result;
        WorkQueue queue = prefetcher.workQueue;
        TypefaceCompatBase.checkNotNull(queue);
        CallbackRegistry registry = prefetcher.registry;
        if (mode == 3 || mode == 2) {
            SessionConfig config = prefetcher.config;
            EpisodeHolder holder = new EpisodeHolder(prefetcher, config, key);
            queue.enqueue(new PrefetchTask(holder));
            // Each scheduled job is also registered as a SessionCallback when a registry exists,
            // behind checkMainThread.
            if (registry != null) {
                SessionCallback callback = new SessionCallback(1, holder);
                CallbackRegistry.LOGGER.debug("register callback = %s", new Object[]{callback});
                TypefaceCompatBase.checkMainThread("Must be called from the main thread.");
                registry.callbacks.add(callback);
            }
        }
        if (mode == 1 || mode == 2) {
            SessionConfig config = prefetcher.config;
            PreferenceSync sync = new PreferenceSync(preferences, prefetcher, config, bundle, key);
            queue.enqueue(new IndexedRunnable(5, sync));
            if (registry != null) {
                SessionCallback callback = new SessionCallback(0, sync);
                CallbackRegistry.LOGGER.debug("register callback = %s", new Object[]{callback});
                TypefaceCompatBase.checkMainThread("Must be called from the main thread.");
                registry.callbacks.add(callback);
            }
        }
    }

    /**
     * Places the forward command's fragment in the container id held in stage and appends its
     * screen key. This keeps one list entry per pushed fragment, which Back and BackTo rely on.
     */
    public void pushFragment(ForwardCommand request) {
        FragmentNavScreen fragmentScreen = (FragmentNavScreen) request.screen;
        androidx.fragment.app.y fragmentManager = (androidx.fragment.app.y) host;
        androidx.fragment.app.o fragment = fragmentScreen.createFragment(fragmentManager.H());
        fragmentManager.getClass();
        androidx.fragment.app.a transaction = new androidx.fragment.app.a(fragmentManager);
        int containerId = stage;
        fragmentManager.C(containerId);
        prepareTransaction(request, transaction);
        transaction.c(fragmentScreen.getScreenKey());
        if (fragment instanceof androidx.fragment.app.i) {
            ((androidx.fragment.app.i) fragment).show(transaction, fragmentScreen.getScreenKey());
        } else {
            transaction.e(fragment, containerId);
            transaction.h();
        }
        LinkedList keys = (LinkedList) resources;
        keys.getClass();
        keys.add(fragmentScreen.getScreenKey());
    }

    /**
     * Reads always go through the cache reader from connection. An upstream stream and a CacheSink
     * writing into the cache are created only when an upstream factory is set, so without one both
     * are null.
     */
    @Override
    public DataStream createDecoder() {
        UpstreamFactory upstreamFactory = (UpstreamFactory) resources;
        DataStream upstream = upstreamFactory != null ? upstreamFactory.openUpstream() : null;
        int flags = stage;
        ContentCache cache = (ContentCache) host;
        cache.getClass();
        CacheSink sink = upstream != null ? new CacheSink(cache) : null;
        return new CachingStream(cache, upstream, ((ReadStreamFactory) connection).openCacheReader(), sink, flags);
    }

    /**
     * Downscales large bitmaps and quantizes the pixels into swatches, passing stage as the color
     * count along with the filters. Then, for each target in order, it picks the highest-scoring
     * swatch that is still unused and lies within the target's saturation and lightness bounds.
     */
    public CacheIndex buildPalette() {
        ArrayList filters = (ArrayList) resources;
        Bitmap bitmap = (Bitmap) host;
        int area = bitmap.getWidth() * bitmap.getHeight();
        double scale;
        // Above 12544 pixels the bitmap is scaled to roughly that area. For example, 224x224 gives
        // area 50176 and scale sqrt(0.25)=0.5, so it becomes 112x112; the -1 value means no
        // scaling.
        if (area > 12544) {
            scale = Math.sqrt(12544.0d / area);
        } else {
            scale = -1.0d;
        }
        Bitmap scaleBitmapDown = scale <= 0.0d ? bitmap : Bitmap.createScaledBitmap(bitmap, (int) Math.ceil(bitmap.getWidth() * scale), (int) Math.ceil(bitmap.getHeight() * scale), false);
        int width = scaleBitmapDown.getWidth();
        int height = scaleBitmapDown.getHeight();
        int[] pixels = new int[width * height];
        scaleBitmapDown.getPixels(pixels, 0, width, 0, 0, width, height);
        int maxColors = stage;
        // An empty filter list is passed as null rather than as an empty array.
        ColorFilter[] colorFilters = filters.isEmpty() ? null : (ColorFilter[]) filters.toArray(new ColorFilter[filters.size()]);
        EpisodeHolder quantizer = new EpisodeHolder(pixels, maxColors, colorFilters);
        // Only a scaled copy made here is recycled; the caller's bitmap stays usable.
        if (scaleBitmapDown != bitmap) {
            scaleBitmapDown.recycle();
        }
        ArrayList quantized = (ArrayList) quantizer.swatches;
        ArrayList targets = (ArrayList) connection;
        CacheIndex palette = new CacheIndex(quantized, targets);
        SparseBooleanArray usedColors = (SparseBooleanArray) palette.usedColors;
        int targetCount = targets.size();
        for (int t = 0; t < targetCount; t++) {
            ColorPalette target = (ColorPalette) targets.get(t);
            float[] weights = target.weights;
            float[] saturationTargets = target.saturationTargets;
            // Positive weights are normalized in place so that they sum to 1. For example, 1,1,2
            // become 0.25,0.25,0.5; non-positive weights stay as they are, and a second pass
            // divides by 1.
            float totalWeight = 0.0f;
            for (float weight : weights) {
                if (weight > 0.0f) {
                    totalWeight += weight;
                }
            }
            if (totalWeight != 0.0f) {
                int length = weights.length;
                for (int i = 0; i < length; i++) {
                    float weight = weights[i];
                    if (weight > 0.0f) {
                        weights[i] = weight / totalWeight;
                    }
                }
            }
            ArrayMap selected = (ArrayMap) palette.selected;
            List swatches = (List) palette.swatches;
            int swatchCount = swatches.size();
            float bestScore = 0.0f;
            ColorSwatch best = null;
            for (int i = 0; i < swatchCount; i++) {
                ColorSwatch swatch = (ColorSwatch) swatches.get(i);
                float[] hsl = swatch.getHsl();
                float saturation = hsl[1];
                float[] lightnessTargets = target.lightnessTargets;
                // The bounds checks use index 0 as the minimum and index 2 as the maximum; scoring
                // uses index 1 as the ideal.
                if (saturation >= saturationTargets[0] && saturation <= saturationTargets[2]) {
                    float lightness = hsl[2];
                    if (lightness >= lightnessTargets[0] && lightness <= lightnessTargets[2] && !usedColors.get(swatch.rgb)) {
                        float[] swatchHsl = swatch.getHsl();
                        ColorSwatch dominant = (ColorSwatch) palette.dominantSwatch;
                        // Population is scored relative to the dominant swatch, or to 1 when there
                        // is none.
                        int maxPopulation = dominant != null ? dominant.population : 1;
                        float[] targetWeights = target.weights;
                        float saturationWeight = targetWeights[0];
                        float saturationScore = saturationWeight > 0.0f ? (1.0f - Math.abs(swatchHsl[1] - saturationTargets[1])) * saturationWeight : 0.0f;
                        float lightnessWeight = targetWeights[1];
                        float lightnessScore = lightnessWeight > 0.0f ? (1.0f - Math.abs(swatchHsl[2] - lightnessTargets[1])) * lightnessWeight : 0.0f;
                        float populationWeight = targetWeights[2];
                        // The score combines saturation, lightness and population, weighted by
                        // weights[0], [1] and [2]. For example, with weights 0.24,0.52,0.24,
                        // saturation 0.8 against ideal 1.0, lightness on ideal, and population 50
                        // of 100, the score is 0.192+0.52+0.12=0.832.
                        float score = saturationScore + lightnessScore + (populationWeight > 0.0f ? (float) swatch.population / maxPopulation * populationWeight : 0.0f);
                        // The first eligible swatch wins even with a score of 0, and ties keep the
                        // earlier swatch.
                        if (best == null || score > bestScore) {
                            best = swatch;
                            bestScore = score;
                        }
                    }
                }
            }
            // A target with no eligible swatch maps to null and marks nothing as used.
            if (best != null) {
                usedColors.append(best.rgb, true);
            }
            selected.put(target, best);
        }
        // usedColors is cleared once all targets have been chosen, so the returned palette carries
        // no selection state.
        usedColors.clear();
        return palette;
    }

    /**
     * Mode 2 maps to 2048, mode 3 maps to 512, and any other value maps to 0.
     */
    public int flagsForMode() {
        int i = stage;
        if (i == 2) {
            return 2048;
        }
        return i == 3 ? 512 : 0;
    }

    /**
     * Decrements a reference count under the lock held in host, and checkState fails if the count
     * is already zero. The release that reaches zero quits the stored HandlerThread and clears
     * resources and connection; with no thread stored, nothing else changes.
     */
    public void release() {
        synchronized (host) {
            Preconditions.checkState(stage > 0);
            int i = stage - 1;
            stage = i;
            if (i == 0) {
                HandlerThread handlerThread = (HandlerThread) resources;
                if (handlerThread != null) {
                    handlerThread.quit();
                    resources = null;
                    connection = null;
                }
            }
        }
    }

    /**
     * Called before each fragment placement in navigate and pushFragment; it only null-checks the
     * command.
     */
    public void prepareTransaction(NavCommand command, androidx.fragment.app.a transaction) {
        command.getClass();
    }

    /**
     * A timeout is reported with code 102 and any other error with 95, both with 28 and
     * OVERRIDE_FAILED. A warning is logged, and the Runnable in connection runs in either case.
     */
    public void onBillingError(Throwable th) {
        BillingReporter reporter = (BillingReporter) resources;
        if (th instanceof TimeoutException) {
            reporter.reportError(102, 28, BillingResponses.OVERRIDE_FAILED);
            BillingLog.warn("BillingClientTesting", "Asynchronous call to Billing Override Service timed out.", th);
        } else {
            reporter.reportError(95, 28, BillingResponses.OVERRIDE_FAILED);
            BillingLog.warn("BillingClientTesting", "An error occurred while retrieving billing override.", th);
        }
        ((Runnable) connection).run();
    }

    public synchronized Task2 enqueue(IpcRequest request) {
        // The request is formatted only when DEBUG logging (level 3) is enabled for this tag.
        if (Log.isLoggable("MessengerIpcClient", 3)) {
            Log.d("MessengerIpcClient", "Queueing ".concat(request.toString()));
        }
        // When the current connection refuses the request, a new connection replaces it and
        // receives the request. Because the method is synchronized, concurrent enqueues cannot
        // both replace it.
        if (!((MessengerConnection) resources).tryEnqueue(request)) {
            MessengerConnection freshConnection = new MessengerConnection(this);
            resources = freshConnection;
            freshConnection.tryEnqueue(request);
        }
        // Returns at once; callers learn the outcome through the request's completion task.
        return request.completion.task;
    }

    /**
     * stage -1 means no element has been read yet, which is the start value nextIndex expects.
     */
    public SharedStateHolder(JsonConfig json, ReadMode mode, TextLexer lexer, Descriptor descriptor) {
        descriptor.getClass();
        host = json;
        connection = mode;
        resources = lexer;
        stage = -1;
    }

    /**
     * Takes the fragment manager from the activity; containerId goes into stage, where navigate
     * and pushFragment read it.
     */
    public SharedStateHolder(HostActivity activity, int containerId) {
        this(activity, activity.getSupportFragmentManager(), containerId);
    }

    /**
     * A null list becomes Collections.EMPTY_LIST; otherwise an unmodifiable view is stored, so
     * later changes to the caller's list still show through.
     */
    public SharedStateHolder(int kind, String name, int code, ArrayList list, byte[] data) {
        host = name;
        stage = code;
        connection = list == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(list);
        resources = data;
    }

    /**
     * The key list in resources is not set here; dispatchCommands creates it before navigate or
     * pushFragment can use it.
     */
    public SharedStateHolder(HostActivity activity, androidx.fragment.app.y fragmentManager, int containerId) {
        host = fragmentManager;
        stage = containerId;
        connection = activity;
    }

    public SharedStateHolder(int code, String label, ArrayList first, ArrayList second) {
        stage = code;
        resources = label;
        host = first;
        connection = second;
    }

    /**
     * Used by obtain, which fills the fields itself.
     */
    public SharedStateHolder() {
    }
}
