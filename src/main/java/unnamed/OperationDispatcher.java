/*
 * Many small callbacks live in one class, and each instance picks its behaviour by operationIndex.
 * Depending on the index, an instance boxes a value from Source3, pairs two values, logs an error
 * or a sync step, or merges two episode lists. Any instance can also resolve message info for
 * measurement message classes. The shared constants can be passed as a function, consumer or
 * bi-function in a pipeline, and only the index decides which branch of each method runs. An index
 * that a switch does not list falls to that switch's default branch.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

import ru.quavotia.mult.model.entity.Episode;

public final class OperationDispatcher implements ValueConsumer, Function, Consumer2, BiFunction, MessageInfoProvider {
    /**
     * Chooses the branch in extractValue, accept and the one-argument apply. getMessageInfo,
     * isSupported and the two-argument apply ignore it.
     */
    public final int operationIndex;
    /**
     * There are thirty shared instances, one for each index from 0 to 29. They hold nothing but
     * the index, so sharing them carries no state between calls.
     */
    public static final OperationDispatcher OPERATION_0 = new OperationDispatcher(0);
    public static final OperationDispatcher OPERATION_1 = new OperationDispatcher(1);
    public static final OperationDispatcher OPERATION_2 = new OperationDispatcher(2);
    public static final OperationDispatcher OPERATION_3 = new OperationDispatcher(3);
    public static final OperationDispatcher OPERATION_4 = new OperationDispatcher(4);
    public static final OperationDispatcher OPERATION_5 = new OperationDispatcher(5);
    public static final OperationDispatcher OPERATION_6 = new OperationDispatcher(6);
    public static final OperationDispatcher OPERATION_7 = new OperationDispatcher(7);
    public static final OperationDispatcher OPERATION_8 = new OperationDispatcher(8);
    public static final OperationDispatcher OPERATION_9 = new OperationDispatcher(9);
    public static final OperationDispatcher OPERATION_10 = new OperationDispatcher(10);
    public static final OperationDispatcher OPERATION_11 = new OperationDispatcher(11);
    public static final OperationDispatcher OPERATION_12 = new OperationDispatcher(12);
    public static final OperationDispatcher OPERATION_13 = new OperationDispatcher(13);
    public static final OperationDispatcher OPERATION_14 = new OperationDispatcher(14);
    public static final OperationDispatcher OPERATION_15 = new OperationDispatcher(15);
    public static final OperationDispatcher OPERATION_16 = new OperationDispatcher(16);
    public static final OperationDispatcher OPERATION_17 = new OperationDispatcher(17);
    public static final OperationDispatcher OPERATION_18 = new OperationDispatcher(18);
    public static final OperationDispatcher OPERATION_19 = new OperationDispatcher(19);
    public static final OperationDispatcher OPERATION_20 = new OperationDispatcher(20);
    public static final OperationDispatcher OPERATION_21 = new OperationDispatcher(21);
    public static final OperationDispatcher OPERATION_22 = new OperationDispatcher(22);
    public static final OperationDispatcher OPERATION_23 = new OperationDispatcher(23);
    public static final OperationDispatcher OPERATION_24 = new OperationDispatcher(24);
    public static final OperationDispatcher OPERATION_25 = new OperationDispatcher(25);
    public static final OperationDispatcher OPERATION_26 = new OperationDispatcher(26);
    public static final OperationDispatcher OPERATION_27 = new OperationDispatcher(27);
    public static final OperationDispatcher OPERATION_28 = new OperationDispatcher(28);
    public static final OperationDispatcher OPERATION_29 = new OperationDispatcher(29);

    public OperationDispatcher(int i) {
        this.operationIndex = i;
    }

    @Override // unnamed.MessageInfoProvider
    public RawMessageInfo getMessageInfo(Class cls) {
        // A class that cannot be assigned to the measurement base class is logged and gives null
        // instead of throwing.
        if (!com.google.android.gms.internal.measurement.h.class.isAssignableFrom(cls)) {
            Log2.error("Unsupported message type: ".concat(cls.getName()));
            return null;
        }
        try {
            // Gets the default instance for the subclass, calls q(3) on it and casts the result to
            // RawMessageInfo.
            return (RawMessageInfo) com.google.android.gms.internal.measurement.h.l(cls.asSubclass(com.google.android.gms.internal.measurement.h.class)).q(3);
        } catch (Exception e) {
            // Any exception from the lookup or the cast is reported and turned into null, so
            // callers must handle a null result.
            ErrorReporter.report("Unable to get message info for ".concat(cls.getName()), e);
            return null;
        }
    }

    @Override // unnamed.MessageInfoProvider
    public boolean isSupported(Class cls) {
        return com.google.android.gms.internal.measurement.h.class.isAssignableFrom(cls);
    }

    @Override // unnamed.ValueConsumer
    public Object extractValue(Object obj) {
        switch (this.operationIndex) {
            case 2:
                // Index 2 wraps the result of value() with Boolean.valueOf, and every other index
                // uses Integer.valueOf.
                return Boolean.valueOf(((Source3) obj).value());
            default:
                return Integer.valueOf(((Source3) obj).value());
        }
    }

    @Override // unnamed.BiFunction
    public Object apply(Object obj, Object obj2) {
        // Joins the two inputs into a kotlin Pair, first then second, whatever the index.
        return new Pair(obj, obj2);
    }

    @Override // unnamed.Consumer2
    public void accept(Object obj) {
        switch (this.operationIndex) {
            case 1:
                Throwable th = (Throwable) obj;
                // Each getClass() call only throws NullPointerException on a null argument before
                // the logging runs.
                th.getClass();
                AppLog.log.d(th);
                return;
            case 5:
                Throwable th2 = (Throwable) obj;
                th2.getClass();
                AppLog.log.e(th2, " Failed to get albums");
                return;
            case 7:
                Throwable th3 = (Throwable) obj;
                th3.getClass();
                AppLog.log.d(th3);
                return;
            case 8:
                ((Pair) obj).getClass();
                AppLog.log.info("SPLASH STEP 9: sync() success");
                return;
            case 9:
                Throwable th4 = (Throwable) obj;
                th4.getClass();
                AppLog.log.d(th4);
                return;
            case 10:
                Throwable th5 = (Throwable) obj;
                th5.getClass();
                AppLog.log.e(th5, " Failed to get license");
                return;
            // Indices with no case here, such as 0, 2 or 3, log a settings failure. An argument
            // that is not a Throwable fails the cast with ClassCastException.
            default:
                Throwable th6 = (Throwable) obj;
                th6.getClass();
                AppLog.log.e(th6, " Failed to get settings");
                return;
        }
    }

    @Override // unnamed.Function
    public Object apply(Object obj) {
        switch (this.operationIndex) {
            case 4:
                Pair pair = (Pair) obj;
                // Index 4 copies the first list into a new ArrayList and hands that copy to a
                // collections helper, along with a ListPredicate built over the second list. The
                // input list itself is not passed to the helper.
                List list = (List) ListUtils.firstOf(pair);
                Object component2 = pair.component2();
                // The second component must not be null, or this check throws.
                component2.getClass();
                List list2 = (List) component2;
                Collection collection = (Collection) list;
                ArrayList arrayList = new ArrayList(collection);
                kotlin.collections.c.p(arrayList, new ListPredicate(8, list2));
                return arrayList;
            default:
                // The default branch changes the episodes of the first list in place and returns
                // that same list object.
                Pair pair2 = (Pair) obj;
                pair2.getClass();
                List list3 = (List) pair2.getFirst();
                List list4 = (List) pair2.getSecond();
                // Copy the downloading state from the matching episode of the second list.
                for (Episode episode : (List<Episode>) list3) {
                    // Linear scan that leaves next set to the first episode in the second list
                    // with a matching id, or to null when none matches. The total cost grows with
                    // the product of the two list sizes.
                    Iterator it = list4.iterator();
                    Object next;
                    do {
                        if (!it.hasNext()) {
                            next = null;
                            break;
                        }
                        next = it.next();
                    } while (!Intrinsics.areEqual(((Episode) next).getId(), episode.getId()));
                    Episode episode2 = (Episode) next;
                    // An episode with no match keeps its current downloading state.
                    if (episode2 != null) {
                        episode.setDownloading(episode2.isDownloading());
                    }
                }
                return list3;
        }
    }
}
