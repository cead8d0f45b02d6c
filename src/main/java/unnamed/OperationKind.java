/*
 * Bundles many unrelated single-method callbacks into one class, and the integer tag fixed at
 * construction picks the behaviour of accept and apply; the public constants are shared instances,
 * one per tag. The readFrom, writeTo and createEmptyMap methods convert a preferences map to and
 * from a protobuf message read from a FileInputStream or written to an Output. The accept method
 * logs throwables with tag-specific messages, and apply merges data between paired lists: episode
 * counts onto movies, bookmark flags, local file paths and download state. Static helpers convert
 * type descriptor strings and look up read-only collection classes, and areEquivalent compares
 * descriptors recursively through their parents. Empty member collections, an executor provider
 * and a MIME-keyed metadata decoder factory complete the set; no method other than accept and
 * apply reads the tag.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.Internal;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

import kotlin.Pair;
import kotlin.collections.EmptyList;

import ru.quavotia.mult.model.api.response.EpisodesResponse;
import ru.quavotia.mult.model.entity.Episode;
import ru.quavotia.mult.model.entity.EpisodesPlaylist;
import ru.quavotia.mult.model.entity.MainPage;
import ru.quavotia.mult.model.entity.Movie;

public final class OperationKind implements DataSerializer, ClassPartsProvider, ErrorConsumer, ValueMapper,
        ComponentCreator, MetadataDecoderProvider, FlagSource, ValueCaster {

    /**
     * Shared instances whose name suffix repeats the tag. The accept method has its own cases for
     * tags 2, 3, 6, 12, 15, 18 and 22 to 27, and apply for tags 5, 9, 16, 17 and 19. Every other
     * tag takes the default branch of each, so a constant with a new tag still logs and merges
     * something rather than failing.
     */
    public static final OperationKind TAG_1 = new OperationKind(1);
    public static final OperationKind ERROR_LOG_2 = new OperationKind(2);
    public static final OperationKind ERROR_LOG_3 = new OperationKind(3);
    public static final OperationKind TAG_4 = new OperationKind(4);
    public static final OperationKind OLD_EPISODES_COUNT_5 = new OperationKind(5);
    public static final OperationKind ERROR_LOG_6 = new OperationKind(6);
    public static final OperationKind TAG_7 = new OperationKind(7);
    public static final OperationKind TAG_8 = new OperationKind(8);
    public static final OperationKind BOOKMARK_MARK_9 = new OperationKind(9);
    public static final OperationKind TAG_10 = new OperationKind(10);
    public static final OperationKind TAG_11 = new OperationKind(11);
    public static final OperationKind MOVIE_UPDATE_ERROR_12 = new OperationKind(12);
    public static final OperationKind ERROR_LOG_15 = new OperationKind(15);
    public static final OperationKind EPISODES_MAP_16 = new OperationKind(16);
    public static final OperationKind MAIN_PAGE_MOVIES_17 = new OperationKind(17);
    public static final OperationKind TAG_18 = new OperationKind(18);
    public static final OperationKind LOCAL_FILES_SYNC_19 = new OperationKind(19);
    public static final OperationKind TAG_20 = new OperationKind(20);
    public static final OperationKind TAG_21 = new OperationKind(21);
    public static final OperationKind ERROR_LOG_22 = new OperationKind(22);
    public static final OperationKind ERROR_LOG_23 = new OperationKind(23);
    public static final OperationKind NEWS_ERROR_24 = new OperationKind(24);
    public static final OperationKind MOVIES_ERROR_25 = new OperationKind(25);
    public static final OperationKind BANNERS_ERROR_26 = new OperationKind(26);
    public static final OperationKind ERROR_LOG_27 = new OperationKind(27);
    public static final OperationKind TAG_28 = new OperationKind(28);
    public static final OperationKind TAG_29 = new OperationKind(29);

    /**
     * The only instance state; it is set once and read only by the switch statements in accept and
     * apply.
     */
    public final int tag;

    /**
     * Any int is accepted without a check; a value with no matching case simply falls to the
     * default branches.
     */
    public OperationKind(int tag) {
        this.tag = tag;
    }

    /**
     * Maps the descriptor to its class id, asks ReadOnlyNames for a matching fully qualified name,
     * and resolves that name in the descriptor's own module. When no mapping exists it reports an
     * argument error built from the class and the two message fragments; the trailing null is
     * reached only if that helper returns.
     */
    public static ClassDescriptor toReadOnly(ClassDescriptor descriptor) {
        ClassIdentifier classId = DescriptorUtils.getClassId(descriptor);
        String pkg = ReadOnlyNames.PACKAGE;

        FqNameRef fqName = ReadOnlyNames.mapToFqName(classId);
        if (fqName != null) {
            return ModuleLookup.getModule(descriptor).resolveClass(fqName);
        }

        ThrowingHelper.throwArgumentMessage(
                descriptor,
                "Given class ",
                " is not a read-only collection"
        );
        return null;
    }

    /**
     * Parses a JVM-style type descriptor by its first character, so s must be non-empty or
     * charAt(0) throws. For example "I" becomes a primitive whose descriptor starts with 'I', "V"
     * becomes a primitive with a null type, "[[I" becomes two nested ArrayDescriptor wrappers
     * around the primitive, and "Ljava/lang/String;" becomes a NamedItem "java/lang/String". The
     * result is the inverse of toDescriptor.
     */
    public static PrimitiveDescriptors parseDescriptor(String s) {
        char first = s.charAt(0);
        PrimitiveType[] types = PrimitiveType.values();
        int i = 0;
        PrimitiveType type = null;
        // The type is reset to null after each mismatch, so after the loop it is non-null only
        // when some primitive's descriptor starts with the same character.
        for (int len = types.length; i < len; i++) {
            type = types[i];
            if (type.descriptor.charAt(0) == first) break;
            type = null;
        }

        if (type != null) {
            return new PrimitiveDescriptor(type);
        }
        // Void has no PrimitiveType entry, so it is encoded as a primitive descriptor with a null
        // type, which toDescriptor turns back into "V".
        if (first == 'V') {
            return new PrimitiveDescriptor(null);
        }
        if (first == '[') {
            // Recurses on the rest of the string, so each leading '[' adds one array level.
            String sub = s.substring(1);
            PrimitiveDescriptors inner = parseDescriptor(sub);
            return new ArrayDescriptor(inner);
        }
        if (first == 'L') {
            Checks.requireChar(s, ';');
        }

        // Any character that is not primitive, 'V' or '[' also reaches here, and the first and
        // last characters are dropped. For "Lfoo;" that yields "foo"; a one-character input yields
        // an empty name.
        String name = s.substring(1, s.length() - 1);
        return new NamedItem(name);
    }

    /**
     * Peels wrappers while the projection is a Container of arity 2. Each round replaces it with
     * the result of singleOrNull over the container's items, and each item must itself be a
     * Container or the cast fails. A null result ends the walk with null, and otherwise the type
     * of the first non-matching projection is returned.
     */
    public static KotlinType unwrapProjection(Projection proj) {
        while (proj instanceof Container && ((Container) proj).getArity() == 2) {
            Collection items = ((Container) proj).getItems();
            // Calling getClass forces a NullPointerException if the container returns null items.
            items.getClass();
            Object next = Sequences.singleOrNull((Iterable) items);
            proj = (Container) next;
            if (proj == null) {
                return null;
            }
        }
        return proj.getType();
    }

    /**
     * Inverse of parseDescriptor. An ArrayDescriptor gets one '[' per level, a primitive gets its
     * own descriptor or "V" when the type is null, and a NamedItem starts with 'L' and is finished
     * by appendSeparated with its name and ';'. For example ArrayDescriptor(PrimitiveDescriptor of
     * int) gives "[" plus the int descriptor.
     */
    public static String toDescriptor(PrimitiveDescriptors descriptor) {
        // Fails fast with a NullPointerException on a null descriptor before any instanceof test,
        // which would otherwise just be false.
        descriptor.getClass();
        if (descriptor instanceof ArrayDescriptor) {
            return "[".concat(toDescriptor(((ArrayDescriptor) descriptor).element));
        }
        if (descriptor instanceof PrimitiveDescriptor) {
            PrimitiveType type = ((PrimitiveDescriptor) descriptor).type;
            return type != null ? type.descriptor : "V";
        }
        if (descriptor instanceof NamedItem) {
            StringBuilder sb = new StringBuilder();
            sb.append('L');
            return RequestStates.appendSeparated(sb, ((NamedItem) descriptor).name, ';');
        }
        // Any other PrimitiveDescriptors subtype is reported as unsupported; the null return is
        // reached only if that helper returns.
        ThrowingHelper.throwUnsupported();
        return null;
    }

    /**
     * Parses the whole stream as one PreferencesProto and turns a parse failure into a
     * CorruptionException. Each entry is then copied into a MutablePreferences under a StringValue
     * key, typed by the entry's value case. Any throwable, checked ones included, leaves through
     * rethrowUnchecked, because this override cannot declare checked exceptions.
     */
    @Override
    public Object readFrom(FileInputStream fis) {
        try {
            PreferencesProto proto;
            try {
                // parseFrom declares no checked exception, so the catch below needs this to compile
                if (false) {
                    throw (ParseException) null;
                }
                proto = PreferencesProto.parseFrom(fis);
            } catch (ParseException e) {
                throw new CorruptionException("Unable to parse preferences proto.", e);
            }

            Option[] options = new Option[0];
            MutablePreferences prefs = new MutablePreferences(false);
            Option[] pairs = Arrays.copyOf(options, 0);
            prefs.freeze();
            for (Option pair : pairs) {
                throw null;
            }

            // Entries are visited in the map's iteration order, and a later put for the same key
            // would replace an earlier one; keys from one map are unique, so each name is stored
            // once.
            Map preferencesMap = proto.getPreferencesMap();
            preferencesMap.getClass();
            for (Object entryObj : ((Set) preferencesMap.entrySet())) {
                Map.Entry entry = (Map.Entry) entryObj;
                String k = (String) entry.getKey();
                PreferenceValue v = (PreferenceValue) entry.getValue();
                k.getClass();
                v.getClass();
                // A value case of 0 maps to -1, an unset value that is treated as corruption. A
                // nonzero case is first turned into an index, and the switch labels are the values
                // read from the ValueCaseMap.ordinals table at that index.
                int caseIdx = v.getValueCase();
                StringValue sk = null;
                switch (caseIdx == 0 ? -1 : ValueCaseMap.ordinals[ListUtils.toCaseIndex(caseIdx)]) {
                    case -1:
                        throw new CorruptionException("Value case is null.", null);
                    case 2:
                        sk = new StringValue(k);
                        prefs.put(sk, v.getFloat());
                        break;
                    case 3:
                        sk = new StringValue(k);
                        prefs.put(sk, v.getDouble());
                        break;
                    case 1:
                        sk = new StringValue(k);
                        prefs.put(sk, v.getBoolean());
                        break;
                    case 4:
                        sk = new StringValue(k);
                        prefs.put(sk, v.getInt());
                        break;
                    case 5:
                        sk = new StringValue(k);
                        prefs.put(sk, v.getLong());
                        break;
                    case 6:
                        sk = new StringValue(k);
                        String str = v.getString();
                        str.getClass();
                        prefs.put(sk, str);
                        break;
                    case 7:
                        sk = new StringValue(k);
                        // The repeated string list is turned into a set, so duplicate strings in
                        // the message collapse to one element.
                        Internal.ProtobufList list = v.getStringSet().getStringsList();
                        list.getClass();
                        prefs.put(sk, Sequences.toSet(list));
                        break;
                    case 8:
                        sk = new StringValue(k);
                        ProtoBytes bs = v.getBytes();
                        int size = bs.size();
                        // An empty byte string reuses the shared Bytes.EMPTY array and skips
                        // copyTo, so only non-empty values allocate a new array.
                        byte[] bytes = size == 0 ? Bytes.EMPTY : new byte[size];
                        if (size != 0) {
                            bs.copyTo(size, bytes);
                        }
                        bytes.getClass();
                        prefs.put(sk, bytes);
                        break;
                    case 9:
                        // This label is another way a value can arrive without a payload, and it
                        // is also rejected as corruption instead of being skipped.
                        throw new CorruptionException("Value not set.", null);
                    default:
                        // Any table value without its own label is reported as unsupported, and
                        // the method returns null if that helper returns.
                        ThrowingHelper.throwUnsupported();
                        return null;
                }
            }

            // The entries are copied into a LinkedHashMap, which keeps the iteration order of
            // asMap, and the result is wrapped as a new MutablePreferences with the flag true
            // instead of returning prefs itself.
            Map snapshot = prefs.asMap();
            Map copy = new LinkedHashMap(snapshot);
            return new MutablePreferences(copy, true);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public void writeTo(Object data, Output out) throws IOException {
        MutablePreferences mp = (MutablePreferences) data;
        Map map = mp.asMap();

        ProtoBuilder protoBuilder = PreferencesProto.newBuilder();
        Set<Map.Entry> entries = map.entrySet();
        for (Object objEntry : entries) {
            Map.Entry pair = (Map.Entry) objEntry;
            StringValue key = (StringValue) pair.getKey();
            Object val = pair.getValue();
            // The proto map is keyed by the plain string name, which readFrom wraps back into a
            // StringValue.
            String keyName = key.value;

            PreferenceValue proto;
            if (val instanceof Boolean) {
                ProtoBuilder pb = PreferenceValue.newBuilder();
                boolean boolVal = (Boolean) val;
                // Every mutation of pb.instance comes right after ensureBuilder on the same
                // builder; keep that pairing when adding types.
                pb.ensureBuilder();
                ((PreferenceValue) pb.instance).setBoolean(boolVal);
                proto = (PreferenceValue) pb.build();
            } else if (val instanceof Float) {
                ProtoBuilder pb = PreferenceValue.newBuilder();
                float flt = ((Number) val).floatValue();
                pb.ensureBuilder();
                ((PreferenceValue) pb.instance).setFloat(flt);
                proto = (PreferenceValue) pb.build();
            } else if (val instanceof Double) {
                ProtoBuilder pb = PreferenceValue.newBuilder();
                double dbl = ((Number) val).doubleValue();
                pb.ensureBuilder();
                ((PreferenceValue) pb.instance).setDouble(dbl);
                proto = (PreferenceValue) pb.build();
            } else if (val instanceof Integer) {
                ProtoBuilder pb = PreferenceValue.newBuilder();
                int i = ((Number) val).intValue();
                pb.ensureBuilder();
                ((PreferenceValue) pb.instance).setInt(i);
                proto = (PreferenceValue) pb.build();
            } else if (val instanceof Long) {
                ProtoBuilder pb = PreferenceValue.newBuilder();
                long l = ((Number) val).longValue();
                pb.ensureBuilder();
                ((PreferenceValue) pb.instance).setLong(l);
                proto = (PreferenceValue) pb.build();
            } else if (val instanceof String) {
                ProtoBuilder pb = PreferenceValue.newBuilder();
                String str = (String) val;
                pb.ensureBuilder();
                ((PreferenceValue) pb.instance).setString(str);
                proto = (PreferenceValue) pb.build();
            } else if (val instanceof Set) {
                ProtoBuilder pb = PreferenceValue.newBuilder();
                ProtoBuilder setBuilder = StringSetValue.newBuilder();
                // The cast is unchecked, so a set with non-String elements is not caught here but
                // only when addAll or later code touches the elements.
                Set<String> strSet = (Set<String>) val;
                setBuilder.ensureBuilder();
                ((StringSetValue) setBuilder.instance).addAll(strSet);
                pb.ensureBuilder();
                ((PreferenceValue) pb.instance).setStringSet((StringSetValue) setBuilder.build());
                proto = (PreferenceValue) pb.build();
            } else if (val instanceof byte[]) {
                ProtoBuilder pb = PreferenceValue.newBuilder();
                byte[] bytes = (byte[]) val;
                // Copies the whole array, offset 0 through its full length, into the proto byte
                // string.
                ByteStringRef bs = ProtoBytes.copyFrom(bytes, 0, bytes.length);
                pb.ensureBuilder();
                ((PreferenceValue) pb.instance).setBytes(bs);
                proto = (PreferenceValue) pb.build();
            } else {
                // Calling getName on val throws a NullPointerException when the value is null,
                // since null matches none of the instanceof tests above.
                Log2.reportState("PreferencesSerializer does not support type: ".concat(val.getClass().getName()));
                return;
            }

            protoBuilder.getClass();
            keyName.getClass();
            // The builder is made ready before its map is mutated. A put with a name that is
            // already present replaces the earlier value.
            protoBuilder.ensureBuilder();
            ((PreferencesProto) protoBuilder.instance)
                    .getMutablePreferencesMap()
                    .put(keyName, proto);
        }

        androidx.datastore.preferences.protobuf.c protoMessage = (PreferencesProto) protoBuilder.build();
        int size = protoMessage.a(null);
        Logger logger = ProtoWriter.logger;
        // The buffer size is the value from the line above, capped at 4096 bytes; for example 100
        // stays 100 and 10000 becomes 4096.
        int bufferSize = size > 4096 ? 4096 : size;

        ProtoWriter protoWriter = new ProtoWriter(out, bufferSize);
        protoMessage.b(protoWriter);
        // Bytes still pending in the writer's buffer are flushed, so that they reach out before
        // the method returns.
        if (protoWriter.pending > 0) {
            protoWriter.flush();
        }
    }

    @Override
    public Collection getFunctions(ClassDescriptor descriptor) {
        return EmptyList.INSTANCE;
    }

    @Override
    public void accept(Object obj) {
        switch (this.tag) {
            case 2:
                ((Throwable) obj).getClass();
                AppLog.log.d((Throwable) obj);
                break;
            case 3:
                ((Throwable) obj).getClass();
                AppLog.log.d((Throwable) obj);
                break;
            case 6:
                ((Throwable) obj).getClass();
                AppLog.log.d((Throwable) obj);
                break;
            case 12:
                ((Throwable) obj).getClass();
                AppLog.log.e((Throwable) obj, " Failed to update movie");
                break;
            case 15:
                ((Throwable) obj).getClass();
                AppLog.log.d((Throwable) obj);
                break;
            case 18:
                ((Throwable) obj).getClass();
                AppLog.log.e((Throwable) obj, " Failed to get album");
                break;
            case 22:
                ((Throwable) obj).getClass();
                AppLog.log.d((Throwable) obj);
                break;
            case 23:
                ((Throwable) obj).getClass();
                AppLog.log.d((Throwable) obj);
                break;
            case 24:
                ((Throwable) obj).getClass();
                AppLog.log.e((Throwable) obj, " Failed to get news");
                break;
            case 25:
                ((Throwable) obj).getClass();
                AppLog.log.e((Throwable) obj, " Failed to get movies");
                break;
            case 26:
                ((Throwable) obj).getClass();
                AppLog.log.e((Throwable) obj, "Failed to get page banners");
                break;
            case 27:
                ((Throwable) obj).getClass();
                AppLog.log.d((Throwable) obj);
                break;
            default:
                ((Throwable) obj).getClass();
                AppLog.log.d((Throwable) obj);
                break;
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (this.tag) {
            case 5: {
                // Tag 5: the pair holds a movie list and a map from movie id to count. For map {7
                // to 3}, a movie with id 7 gets 3, and a movie with id 8 gets null, so counts with
                // no map entry are cleared.
                Pair pair = (Pair) obj;
                pair.getClass();
                Object first = pair.getFirst();
                first.getClass();
                List list = (List) first;
                Object second = pair.getSecond();
                second.getClass();
                Map map = (Map) second;
                for (Object o : list) {
                    Movie movie = (Movie) o;
                    movie.setOldEpisodesCount((Integer) map.get(movie.getId()));
                }
                return list;
            }
            case 9: {
                // Tag 9: the pair holds episodes and playlists. With playlists holding ids [1, 2]
                // and [5], episode 2 is marked bookmarked and episode 3 is not. An empty playlist
                // list leaves every flag false, and the cost grows with episodes times all
                // playlist entries.
                Pair pair = (Pair) obj;
                List list = (List) ListUtils.firstOf(pair);
                Object second = pair.component2();
                second.getClass();
                List list2 = (List) second;
                Iterable iterable = (Iterable) list;
                // The capacity comes from sizeOrDefault with a default of 10; only the list's
                // starting size depends on it, not its contents.
                Collection col = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
                for (Object o : iterable) {
                    Episode episode = (Episode) o;
                    Iterable iterable2 = (Iterable) list2;
                    // an episode is bookmarked when any playlist contains it
                    boolean bookmarked = false;
                    // An empty collection skips the iterator entirely; a plain Iterable that is
                    // not a Collection is always iterated.
                    if (!(iterable2 instanceof Collection) || !((Collection) iterable2).isEmpty()) {
                        Iterator it = iterable2.iterator();
                        while (it.hasNext()) {
                            Object next = it.next();
                            EpisodesPlaylist playlist = (EpisodesPlaylist) next;
                            Iterable iterable4 = (Iterable) playlist.getEpisodes();
                            boolean found = false;
                            if ((!(iterable4 instanceof Collection) || !((Collection) iterable4).isEmpty())) {
                                Iterator episodeIter = iterable4.iterator();
                                do {
                                    if (!episodeIter.hasNext()) {
                                        break;
                                    }
                                    Object episodeObj = episodeIter.next();
                                    if (Intrinsics.areEqual(((Episode) episodeObj).getId(), episode.getId())) {
                                        found = true;
                                        break;
                                    }
                                } while (true);
                            }
                            if (found) {
                                bookmarked = true;
                                break;
                            }
                        }
                    }
                    episode.setBookmarked(bookmarked);
                    col.add(episode);
                }
                return col;
            }
            case 16: {
                // Tag 16: the mapping is delegated to the response's own doMap; only the null
                // check happens here.
                EpisodesResponse response = (EpisodesResponse) obj;
                response.getClass();
                return response.doMap();
            }
            case 17: {
                // Tag 17: the pair holds a main page and an id-to-count map. Eight movie rows of
                // the page get counts the same way as tag 5, so ids without an entry get null.
                // Rows that are null are skipped, and the same page object is returned.
                Pair pair = (Pair) obj;
                MainPage page = (MainPage) ListUtils.firstOf(pair);
                Object second = pair.component2();
                second.getClass();
                Map oldEpisodesCounts = (Map) second;
                List r1 = page.getRecommendedMovies();
                if (r1 != null) {
                    for (Object o : r1) {
                        Movie movie = (Movie) o;
                        movie.setOldEpisodesCount((Integer) oldEpisodesCounts.get(movie.getId()));
                    }
                }
                List r2 = page.getRow7();
                if (r2 != null) {
                    for (Object o : r2) {
                        Movie movie = (Movie) o;
                        movie.setOldEpisodesCount((Integer) oldEpisodesCounts.get(movie.getId()));
                    }
                }
                List r3 = page.getNewMovies();
                if (r3 != null) {
                    for (Object o : r3) {
                        Movie movie = (Movie) o;
                        movie.setOldEpisodesCount((Integer) oldEpisodesCounts.get(movie.getId()));
                    }
                }
                List r4 = page.getForeignMovies();
                if (r4 != null) {
                    for (Object o : r4) {
                        Movie movie = (Movie) o;
                        movie.setOldEpisodesCount((Integer) oldEpisodesCounts.get(movie.getId()));
                    }
                }
                List r5 = page.getEditorial();
                if (r5 != null) {
                    for (Object o : r5) {
                        Movie movie = (Movie) o;
                        movie.setOldEpisodesCount((Integer) oldEpisodesCounts.get(movie.getId()));
                    }
                }
                List r6 = page.getHispanic();
                if (r6 != null) {
                    for (Object o : r6) {
                        Movie movie = (Movie) o;
                        movie.setOldEpisodesCount((Integer) oldEpisodesCounts.get(movie.getId()));
                    }
                }
                List r7 = page.getRow8();
                if (r7 != null) {
                    for (Object o : r7) {
                        Movie movie = (Movie) o;
                        movie.setOldEpisodesCount((Integer) oldEpisodesCounts.get(movie.getId()));
                    }
                }
                List r8 = page.getRow9();
                if (r8 != null) {
                    for (Object o : r8) {
                        Movie movie = (Movie) o;
                        movie.setOldEpisodesCount((Integer) oldEpisodesCounts.get(movie.getId()));
                    }
                }
                return page;
            }
            case 19: {
                // Tag 19: each episode in the first list takes localDir and localPath from the
                // first episode in the second list with an equal id. Episodes without a match keep
                // their current values, unlike tag 5, which writes null.
                Pair pair = (Pair) obj;
                List list = (List) ListUtils.firstOf(pair);
                Object second = pair.component2();
                second.getClass();
                List list3 = (List) second;
                for (Object localVar : list) {
                    Episode episode = (Episode) localVar;
                    Iterable iterable = list3;
                    Iterator it = iterable.iterator();
                    Episode match = null;
                    do {
                        if (!it.hasNext()) {
                            break;
                        }
                        Object next = it.next();
                        if (Intrinsics.areEqual(((Episode) next).getId(), episode.getId())) {
                            match = (Episode) next;
                            break;
                        }
                    } while (true);
                    if (match != null) {
                        episode.setLocalDir(match.getLocalDir());
                        episode.setLocalPath(match.getLocalPath());
                    }
                }
                return list;
            }
            default: {
                // Default branch, used by tag 1 and any other tag without a case. The downloading
                // flag is copied from the first episode in the second list with an equal id, and
                // unmatched episodes are left unchanged.
                Pair pair = (Pair) obj;
                pair.getClass();
                List list = (List) pair.getFirst();
                List list2 = (List) pair.getSecond();
                for (Object localVar : list) {
                    Episode episode = (Episode) localVar;
                    Iterable iterable = list2;
                    Iterator it = iterable.iterator();
                    Episode match = null;
                    do {
                        if (!it.hasNext()) {
                            break;
                        }
                        Object next = it.next();
                        if (Intrinsics.areEqual(((Episode) next).getId(), episode.getId())) {
                            match = (Episode) next;
                            break;
                        }
                    } while (true);
                    if (match != null) {
                        episode.setDownloading(match.isDownloading());
                    }
                }
                return list;
            }
        }
    }

    @Override
    public Collection getProperties(ClassDescriptor descriptor) {
        descriptor.getClass();
        return EmptyList.INSTANCE;
    }

    @Override
    public Boolean getEnabled() {
        return null;
    }

    @Override
    public Collection getConstructors(ClassDescriptor descriptor) {
        return EmptyList.INSTANCE;
    }

    @Override
    public Collection getFunctionsByName(ClassId name, ClassDescriptor descriptor) {
        descriptor.getClass();
        return EmptyList.INSTANCE;
    }

    /**
     * Compares two descriptors by kind. Class descriptors compare by fully qualified name, value
     * parameters delegate to areEquivalentEntries, projections go through the chain of checks
     * below, and classifiers compare their name field. Any other pair, or a pair of mixed kinds,
     * falls back to equality. The strict flag is passed down through each recursive call.
     */
    public boolean areEquivalent(Descriptor left, Descriptor right, boolean strict) {
        if (left instanceof ClassDescriptor && right instanceof ClassDescriptor) {
            return Intrinsics.areEqual(((ClassDescriptor) left).getFqName(), ((ClassDescriptor) right).getFqName());
        }

        if (left instanceof ValueParameterDescriptor && right instanceof ValueParameterDescriptor) {
            return areEquivalentEntries(
                    (ValueParameterDescriptor) left,
                    (ValueParameterDescriptor) right,
                    strict,
                    Defaults.EQUALITY
            );
        }

        if (left instanceof Projection && right instanceof Projection) {
            Projection pLeft = (Projection) left;
            Projection pRight = (Projection) right;
            if (pLeft.equals(pRight)) {
                return true;
            }

            // Projections with different names are never equivalent, whatever their parents are.
            if (!Intrinsics.areEqual(pLeft.getName(), pRight.getName())) {
                return false;
            }

            if (pLeft instanceof TypeParameterRef && pRight instanceof TypeParameterRef) {
                if (((TypeParameterRef) pLeft).getVariance() != ((TypeParameterRef) pRight).getVariance()) {
                    return false;
                }
            }

            // with the same parent, only a strict comparison of the unwrapped types may still match
            if (Intrinsics.areEqual(pLeft.getContainingDeclaration(), pRight.getContainingDeclaration())) {
                if (!strict) {
                    return false;
                }
                KotlinType typeLeft = unwrapProjection(pLeft);
                KotlinType typeRight = unwrapProjection(pRight);
                if (!Intrinsics.areEqual(typeLeft, typeRight)) {
                    return false;
                }
            }

            // A local declaration on either side can only match through the equals test at the
            // top.
            if (DescriptorUtils.isLocal(pLeft) || DescriptorUtils.isLocal(pRight)) {
                return false;
            }

            Descriptor parentLeft = pLeft.getContainingDeclaration();
            Descriptor parentRight = pRight.getContainingDeclaration();
            // Container parents are not compared structurally here, so a Container on either side
            // means no match.
            if (parentLeft instanceof Container || parentRight instanceof Container) {
                return false;
            }
            // Parents are compared recursively with the same strict flag, so equivalence climbs
            // the declaration chain until it reaches class descriptors or equal objects.
            if (!areEquivalent(parentLeft, parentRight, strict)) {
                return false;
            }

            ComparisonContext ctx = new ComparisonContext(5, pLeft, pRight, strict);
            TypeChecker checker = new TypeChecker(ctx);
            // Both directional checks must return result 1, from left to right and then from right
            // to left; a single direction is not enough.
            if (checker.check(pLeft, pRight, null, true).getResult() != 1) {
                return false;
            }
            return checker.check(pRight, pLeft, null, true).getResult() == 1;
        }

        if (left instanceof Classifier && right instanceof Classifier) {
            return Intrinsics.areEqual(
                    ((ClassifierImpl) (Classifier) left).name,
                    ((ClassifierImpl) (Classifier) right).name
            );
        }

        return Intrinsics.areEqual(left, right);
    }

    /**
     * Value parameters match when they are equal, or when their parents differ but are equivalent
     * and their indices match. Two different parameters of the same parent are never equivalent.
     */
    public boolean areEquivalentEntries(
            ValueParameterDescriptor left,
            ValueParameterDescriptor right,
            boolean strict,
            TransformFunction equalsVia) {
        if (left.equals(right)) {
            return true;
        }

        if (Intrinsics.areEqual(left.getContainingDeclaration(), right.getContainingDeclaration())) {
            return false;
        }

        Descriptor parentLeft = left.getContainingDeclaration();
        Descriptor parentRight = right.getContainingDeclaration();
        // Parents compare through areEquivalent unless either side is a Container, which
        // areEquivalent would reject. In that case the supplied function decides, and a null
        // result from it throws when unboxed.
        boolean anyContainer = (parentLeft instanceof Container) || (parentRight instanceof Container);
        if (!anyContainer) {
            if (!areEquivalent(parentLeft, parentRight, strict)) {
                return false;
            }
        } else {
            Boolean eq = (Boolean) equalsVia.invoke(parentLeft, parentRight);
            if (!eq.booleanValue()) {
                return false;
            }
        }

        // The index is checked only after the parents match, so parameter 0 of one function and
        // parameter 0 of an equivalent function count as the same.
        if (left.getIndex() != right.getIndex()) {
            return false;
        }

        return true;
    }

    @Override
    public Object provideExecutor(ClientOptions options) {
        // The options must hold an Executor under this ExecutorTag key; a missing entry fails at
        // the null check below instead of creating a holder around null.
        Object obj = options.get(
                new Key2(ExecutorTag.class, Executor.class)
        );
        obj.getClass();
        Executor executor = (Executor) obj;
        return new ExecutorHolder(executor);
    }

    @Override
    public Object createEmptyMap() {
        return new MutablePreferences(true);
    }

    /**
     * Picks a decoder by the exact MIME type string. The null check is needed because a switch on
     * a null String throws a NullPointerException. A null or unknown type is reported as an
     * argument error, and null is returned if that helper returns.
     */
    public AppComponentHolder createDecoder(ErrorInfo2 info) {
        String mimeType = info.mimeType;
        if (mimeType != null) {
            switch (mimeType) {
                case "application/x-scte35":
                    return new ScteDecoder();
                case "application/x-icy":
                    return new IcyStreamDecoder();
                case "application/x-emsg":
                    return new TrackParser(1);
                case "application/id3":
                    return new Id3TagDecoder(null);
                case "application/vnd.dvb.ait":
                    return new TrackParser(0);
                default:
                    break;
            }
        }
        Log2.reportArgument(ListUtils.concat("Attempted to create decoder for unsupported MIME type: ", mimeType));
        return null;
    }

    /**
     * Accepts the same five MIME types that createDecoder handles, so the two lists must change
     * together. A null type returns false, because equals is called on the literals.
     */
    public boolean isMetadataMimeType(ErrorInfo2 info) {
        String mimeType = info.mimeType;
        return "application/id3".equals(mimeType)
                || "application/x-emsg".equals(mimeType)
                || "application/x-scte35".equals(mimeType)
                || "application/x-icy".equals(mimeType)
                || "application/vnd.dvb.ait".equals(mimeType);
    }

    @Override
    public Object castToSource(Object obj) {
        return (Source3) obj;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is. The
        // declared RuntimeException return type lets callers write throw rethrowUnchecked(th) so
        // the compiler sees the path end.
        throw (T) thrown;
    }
}
