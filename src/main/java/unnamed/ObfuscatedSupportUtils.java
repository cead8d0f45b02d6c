/*
 * Static helpers used across an Android app: lenient message formatting, text view baseline and
 * line-height adjustments, coroutine cancellation and exception reporting, dotted-name rendering
 * with backtick escaping, layout widget grouping, text layout parameters, action-mode callback
 * wrapping, and theme checks run before styled attributes are read. Most methods stand alone.
 * format relies on lenientToString, and renderFqName relies on escapeName.
 * obtainStyledAttributesChecked runs checkAppCompatTheme (which calls checkThemeAttrs), then
 * checkTextAppearance, and only then returns the attributes. Shared state is limited to static
 * final fields set once in static initializers, plus the group list and widget ids that
 * assignGroup updates in place.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.icu.text.DecimalFormatSymbols;
import android.os.Build;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ActionMode;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class ObfuscatedSupportUtils
{
    /**
     * Replaces each "%s" in template, left to right, with the next argument rendered by
     * lenientToString. Placeholders beyond the argument count stay as literal text, and arguments
     * beyond the placeholder count are appended in brackets. Example: format("a=%s b=%s", 1) gives
     * "a=1 b=%s", and format("x=%s", 1, 2, 3) gives "x=1 [2, 3]". A null argument renders as
     * "null". A null template or args array throws NullPointerException.
     */
    public static String format(String template, Object... args)
    {
        int argsLength = args.length;
        // The capacity guesses 16 characters per argument on top of the template only to cut
        // resizing; longer values still fit.
        StringBuilder builder = new StringBuilder(template.length() + (argsLength * 16));
        int templateStart = 0;
        int indexOfPlaceholder;

        // Append leading text and replace first argsLength number of placeholders with corresponding arguments.
        int i;
        for (i = 0; i < args.length && (indexOfPlaceholder = template.indexOf("%s", templateStart)) != -1; i++)
        {
            builder.append(template, templateStart, indexOfPlaceholder);
            builder.append(lenientToString(args[i]));
            // Skips the two placeholder characters so the next search starts after them.
            templateStart = indexOfPlaceholder + 2;
        }
        // Copies whatever follows the last replaced placeholder, including any unused "%s".
        builder.append(template, templateStart, template.length());

        // Append extra arguments on the tail of the message.
        if (i < args.length)
        {
            // The first extra argument gets " [" and each later one ", ", so the tail reads " [2,
            // 3]".
            String sep = " [";
            for (; i < args.length; i++)
            {
                builder.append(sep);
                builder.append(lenientToString(args[i]));
                sep = ", ";
            }
            builder.append(']');
        }

        return builder.toString();
    }

    /**
     * Opens a fixed-name preferences file in private mode (mode 0). The application context is
     * preferred so the result is not tied to a shorter-lived context; the passed context is used
     * only when getApplicationContext returns null.
     */
    public static SharedPreferences getMessagingPreferences(Context context)
    {
        Context applicationContext = context.getApplicationContext();
        Context diskContext = applicationContext == null ? context : applicationContext;
        return diskContext.getSharedPreferences("com.google.firebase.messaging", 0);
    }

    /**
     * Non-null input is handed to zp6 and its a() result is returned. For null,
     * CoroutineErrors.failArgument is called with a message, and null is returned if that call
     * comes back.
     */
    public static String resolveApplicationId(String applicationId)
    {
        if (applicationId != null)
        {
            return new zp6(applicationId, null).a();
        }
        CoroutineErrors.failArgument("applicationId cannot be null");
        return null;
    }

    /**
     * Two shared p3 instances, each built once at class load from a name string and the value 6;
     * they are final and never replaced.
     */
    public static final p3 closedEmptyTask;
    public static final p3 removedTask;

    static
    {
        removedTask = new p3("REMOVED_TASK", 6);
        closedEmptyTask = new p3("CLOSED_EMPTY", 6);
    }

    /**
     * Makes the distance from the view's top to its first baseline equal firstBaselineToTopHeight
     * pixels. Negative values go to MultiRoleHandler.throwIllegalArgument. On API 28 and later the
     * work is passed to id.n. Otherwise top padding is set so that padding plus the font's extent
     * above the baseline equals the request.
     */
    public static void setFirstBaselineToTopHeight(TextView textView, int firstBaselineToTopHeight) {
        if (firstBaselineToTopHeight < 0) {
            MultiRoleHandler.throwIllegalArgument();
            return;
        }
        if (Build.VERSION.SDK_INT >= 28) {
            id.n(textView, firstBaselineToTopHeight);
            return;
        }
        final Paint.FontMetricsInt fontMetrics = textView.getPaint().getFontMetricsInt();
        int top;
        // With font padding included the view measures from fontMetrics.top, otherwise from
        // ascent; both are negative because they lie above the baseline.
        if (textView.getIncludeFontPadding()) {
            top = fontMetrics.top;
        }
        else {
            top = fontMetrics.ascent;
        }
        // Example: top is -20 and the request is 30, so top padding becomes 30 + -20 = 10. A
        // request of 20 or less leaves padding untouched, since the result would be zero or
        // negative.
        if (firstBaselineToTopHeight > Math.abs(top)) {
            textView.setPadding(textView.getPaddingLeft(), firstBaselineToTopHeight + top, textView.getPaddingRight(), textView.getPaddingBottom());
        }
    }

    /**
     * Mirrors setFirstBaselineToTopHeight for the bottom edge: bottom padding is set so padding
     * plus the font's extent below the last baseline equals the request. Unlike the top version,
     * this runs the same way on every API level.
     */
    public static void setLastBaselineToBottomHeight(TextView textView, int lastBaselineToBottomHeight) {
        if (lastBaselineToBottomHeight < 0) {
            MultiRoleHandler.throwIllegalArgument();
            return;
        }
        final Paint.FontMetricsInt fontMetrics = textView.getPaint().getFontMetricsInt();
        int bottom;
        if (textView.getIncludeFontPadding()) {
            bottom = fontMetrics.bottom;
        }
        else {
            bottom = fontMetrics.descent;
        }
        // Bottom and descent are positive. Example: bottom is 5 and the request is 12, so bottom
        // padding becomes 7; requests of 5 or less change nothing.
        if (lastBaselineToBottomHeight > Math.abs(bottom)) {
            textView.setPadding(textView.getPaddingLeft(), textView.getPaddingTop(), textView.getPaddingRight(), lastBaselineToBottomHeight - bottom);
        }
    }

    /**
     * Looks up the element stored under gt1.n in the context, casts it to a72 and calls its f with
     * the given exception. A context without that element is left alone.
     */
    public static final void cancelJob(cg0 coroutineContext, CancellationException ex) {
        final a72 job = (a72)coroutineContext.o(gt1.n);
        if (job != null) {
            job.f(ex);
        }
    }

    /**
     * Returns true once compareAndSet succeeds. Returns false as soon as the field holds a
     * reference other than expected, compared with ==. A failed compareAndSet while the field
     * still equals expected loops and tries again.
     */
    public static boolean compareAndSetField( AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, fc6 stateHolder, Object expected, Object update) {
        while (!atomicReferenceFieldUpdater.compareAndSet(stateHolder, expected, update)) {
            // Retry while the field still holds the expected value
            if (atomicReferenceFieldUpdater.get(stateHolder) == expected || atomicReferenceFieldUpdater.get(stateHolder) == expected) {
                continue;
            }
            return false;
        }
        return true;
    }

    /**
     * Returns value.toString(), or "null" for null. If toString throws an Exception, the failure
     * is logged at WARNING through java.util.logging and a placeholder is returned instead. The
     * placeholder is built from the class name, the identity hash in hex and the exception class,
     * e.g. "<Foo@1b2c threw java.lang.IllegalStateException>", so one bad argument cannot break
     * formatting. Throwables that are not Exceptions still propagate.
     */
    public static String lenientToString(final Object value) {
        if (value == null) {
            return "null";
        }
        try {
            return value.toString();
        }
        catch (Exception ex) {
            final String string = value.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(value));
            Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(string), ex);
            final String name = ex.getClass().getName();
            // The capacity is only an estimate; the builder grows if the pieces are longer.
            final StringBuilder sb = new StringBuilder(name.length() + 1 + string.length() + 8);
            sb.append("<");
            sb.append(string);
            sb.append(" threw ");
            sb.append(name);
            sb.append(">");
            return sb.toString();
        }
    }

    /**
     * Passes exception to every handler in fg0.a, then to the current thread's uncaught exception
     * handler. A handler that throws does not stop the loop: its failure goes to the uncaught
     * handler right away, and then the next handler runs.
     */
    public static final void handleCoroutineException(final cg0 coroutineContext, final Throwable exception) {
        for (final n8 handler : (Collection<n8>) fg0.a) {
            try {
                handler.c(exception);
            }
            catch (final Throwable handlerError) {
                Throwable reported;
                // If the handler rethrew the very same exception, it is reported as is. Otherwise
                // a RuntimeException wraps the handler's error, and gk5.b is called with that
                // wrapper and the original exception.
                if (exception == handlerError) {
                    reported = exception;
                }
                else {
                    reported = new RuntimeException("Exception while trying to handle coroutine exception", handlerError);
                    gk5.b(reported, exception);
                }
                final Thread currentThread = Thread.currentThread();
                currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, reported);
            }
        }
        // gk5.b is given the exception and a jx0 built from the context. Anything it throws is
        // ignored, so the final report below still happens.
        try {
            gk5.b(exception, new jx0(coroutineContext));
        }
        catch (final Throwable ignored) {}
        final Thread currentThread2 = Thread.currentThread();
        currentThread2.getUncaughtExceptionHandler().uncaughtException(currentThread2, exception);
    }

    public static final xy0 invokeOnCompletion(final a72 job, final boolean onCancelling, final w62 handler) {
        if (job instanceof a72) {
            return job.D(onCancelling, handler);
        }
        final boolean handlerMode = handler.m();
        final n reference = new n(1, handler, w62.class, "invoke", "invoke(Ljava/lang/Throwable;)V", 0, 5);
        return job.D(onCancelling, handlerMode ? new i32(reference) : new j32(reference));
    }

    /**
     * Returns true when type equals other. Otherwise the answer comes from gk5.u, called on the
     * collection kotlin.collections.b.e(type) yields, together with a ks6 and an o built from 15
     * and other.
     */
    public static final boolean isSubtypeOf(final wa2 type, final wa2 other) {
        if (!type.equals(other)) {
            final Collection collection = (Collection) kotlin.collections.b.e(type);
            final jb2 instance = jb2.c;
            if (!gk5.u(collection, new ks6(), new o(15, other))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Builds a list with one entry per element of k10.a(classifier). Each element passes through
     * ue6.g with null, false and 7 and is paired with INVARIANT in a qc2. The list, presized from
     * j80.k(iterable, 10), is then given to ue6.g with the classifier, false and 6, and that
     * result is returned.
     */
    public static final x0 mapTypeArguments(final wa2 classifier) {
        final Iterable iterable = (Iterable)k10.a(classifier);
        final ArrayList list = new ArrayList(j80.k(iterable, 10));
        final Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            final Object companion = qc2.c;
            list.add(new qc2(ue6.g((nc2)iterator.next(), null, false, 7), tc2.INVARIANT));
        }
        return ue6.g(classifier, list, false, 6);
    }

    /**
     * Sets line spacing so each line is lineHeight pixels. getFontMetricsInt(null) returns the
     * font's recommended line spacing, and the difference is added as extra spacing with
     * multiplier 1. Example: with a font height of 19, lineHeight 24 adds 5 and lineHeight 16 adds
     * -3, tightening lines. Equal values leave spacing as it is; negative values go to
     * MultiRoleHandler.throwIllegalArgument.
     */
    public static void setFontLineSpacing(TextView textView, int lineHeight) {
        if (lineHeight < 0) {
            MultiRoleHandler.throwIllegalArgument();
            return;
        }
        final int fontHeight = textView.getPaint().getFontMetricsInt((Paint.FontMetricsInt)null);
        if (lineHeight != fontHeight) {
            textView.setLineSpacing((float) (lineHeight - fontHeight), 1.0f);
        }
    }

    /**
     * Joins the segments from wj1.f(fqName) with dots, escaping each through escapeName, so
     * segments a and my-name render as a.`my-name`. No segments give an empty string.
     */
    public static final String renderFqName(final wj1 fqName) {
        final Iterator iterator = wj1.f(fqName).iterator();
        final StringBuilder sb = new StringBuilder();
        while (iterator.hasNext()) {
            final qe3 segment = (qe3)iterator.next();
            if (sb.length() > 0) {
                sb.append(".");
            }
            sb.append(escapeName(segment));
        }
        return sb.toString();
    }

    // Wraps reserved words and names that are not plain identifiers in backticks
    public static String escapeName(final qe3 name) {
        // plain becomes 1 only if the name is not in ad2.a, is non-empty, uses only letters,
        // digits and underscores, and starts with a Java identifier start character. Examples: abc
        // stays abc, 1abc becomes `1abc`, and an empty name becomes two backticks.
        final String identifier = name.b();
        int plain;
        if (ad2.a.contains(identifier)) {
            plain = 0;
        }
        else {
            int i = 0;
            while (true) {
                if (i < identifier.length()) {
                    final char c = identifier.charAt(i);
                    if (!Character.isLetterOrDigit(c) && c != '_') {
                        plain = 0;
                        break;
                    }
                    ++i;
                }
                else {
                    // Reached only after every character passed the loop; a leading digit fails
                    // here even though digits pass the loop.
                    if (identifier.length() == 0 || !Character.isJavaIdentifierStart(identifier.codePointAt(0))) {
                        plain = 0;
                        break;
                    }
                    plain = 1;
                    break;
                }
            }
        }
        String s;
        if (plain != 0) {
            s = identifier;
        }
        else {
            s = "`".concat(identifier).concat("`");
        }
        return s;
    }

    /**
     * Returns a new list of the pb2 instances found in a() of the ab2 held by source.c, in
     * iteration order. Other elements are skipped, and an empty source gives an empty list.
     */
    public static final ArrayList filterPendingItems(final eb2 source) {
        final Iterable iterable = (Iterable)((ab2) source.c.getValue()).a();
        final ArrayList list = new ArrayList();
        final Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            final Object next = iterator.next();
            if (next instanceof pb2) {
                list.add(next);
            }
        }
        return list;
    }

    /**
     * Returns the aw0 mapped to key in v42.d. When the map holds no value, or a null one, for key,
     * the result of bw0.g(key) is returned. This method does not write into v42.d.
     */
    public static final aw0 getOrCreateType(final vs5 key) {
        final aw0 cached = (aw0) v42.d.get(key);
        aw0 result;
        if (cached == null) {
            result = bw0.g(key);
        }
        else {
            result = cached;
        }
        return result;
    }

    public abstract vg2 transform(final vg2 value);

    /**
     * Zero and negative levels are rejected: CoroutineErrors.failRequirement gets a message that
     * RequestStates.formatMessage builds from the level and the fixed text. Levels of 1 and above
     * pass with no effect.
     */
    public static final void checkParallelism(final int parallelism) {
        if (parallelism < 1) {
            CoroutineErrors.failRequirement(RequestStates.formatMessage(parallelism, "Expected positive parallelism level, but got "));
        }
    }

    /**
     * Puts widget into a group for one orientation and returns that group. Orientation 0 uses m0
     * and anchors H and J; orientation 1 uses n0 and I, L and K; O is used for both. The group is
     * chosen in this order: the group the widget already records (merging the passed group into
     * it), then a helper's child group, then a new group. The widget then joins the group, its id
     * is stored, and b is called on its anchors with the same group and list.
     */
    public static ju5 assignGroup(zd0 widget, int orientation, ArrayList groups, ju5 group) {
        int groupId;
        if (orientation == 0) {
            groupId = widget.m0;
        } else {
            groupId = widget.n0;
        }
        // A recorded id equal to the passed group's id means the widget is already in that group,
        // so the else branch returns it at once.
        if (groupId != -1 && (group == null || groupId != group.b)) {
            // Merge into the group the widget already belongs to
            for (int i = 0; i < groups.size(); i++) {
                ju5 candidate = (ju5) groups.get(i);
                if (candidate.b == groupId) {
                    // The passed group is folded into the found one via c(orientation, candidate)
                    // and dropped from groups, so only one id survives. If no listed group has the
                    // id, group stays as passed (or null), which leads to the next step.
                    if (group != null) {
                        group.c(orientation, candidate);
                        groups.remove(group);
                    }
                    group = candidate;
                    break;
                }
            }
        } else if (groupId != -1) {
            return group;
        }
        if (group == null) {
            if (widget instanceof oq) {
                // A helper joins the group of its first grouped child
                oq helper = (oq) widget;
                int helperGroupId = -1;
                // Only the first q0 entries of p0 are checked; the first child with an id for this
                // orientation decides.
                for (int i = 0; i < helper.q0; i++) {
                    zd0 child = helper.p0[i];
                    if (orientation == 0 && child.m0 != -1) {
                        helperGroupId = child.m0;
                        break;
                    }
                    if (orientation == 1 && child.n0 != -1) {
                        helperGroupId = child.n0;
                        break;
                    }
                }
                if (helperGroupId != -1) {
                    for (int i = 0; i < groups.size(); i++) {
                        ju5 candidate = (ju5) groups.get(i);
                        if (candidate.b == helperGroupId) {
                            group = candidate;
                            break;
                        }
                    }
                }
            }
            // A new group takes the current ju5.f and then advances the counter, so successive new
            // groups get successive ids.
            if (group == null) {
                group = new ju5();
                group.a = new ArrayList<>();
                group.d = null;
                group.e = -1;
                group.b = ju5.f++;
                group.c = orientation;
            }
            // Only a group found or made in this block is added; a group passed in and kept is not
            // added again here.
            groups.add(group);
        }
        ArrayList members = group.a;
        // Returning when the widget is already a member means a widget reached a second time is
        // not added or processed again.
        if (members.contains(widget)) {
            return group;
        }
        members.add(widget);
        if (widget instanceof ur1) {
            ur1 guideline = (ur1) widget;
            // A ur1 calls s0.b, passing 1 when t0 is 0 and 0 otherwise, with the same group and
            // list.
            guideline.s0.b(guideline.t0 == 0 ? 1 : 0, group, groups);
        }
        int assignedId = group.b;
        if (orientation == 0) {
            widget.m0 = assignedId;
            widget.H.b(orientation, group, groups);
            widget.J.b(orientation, group, groups);
        } else {
            widget.n0 = assignedId;
            widget.I.b(orientation, group, groups);
            widget.L.b(orientation, group, groups);
            widget.K.b(orientation, group, groups);
        }
        widget.O.b(orientation, group, groups);
        return group;
    }

    /**
     * Reads android.text.EmojiConsistency.getEmojiConsistencySet by reflection, so it also runs on
     * platform versions without that class. An empty immutable set is returned if the class or
     * method is missing, anything is thrown, the call gives null, or any element is not an int[].
     * Otherwise the platform's set itself is returned.
     */
    public static Set getEmojiConsistencySet() {
        try {
            Object result = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet", null)
                    .invoke(null, null);
            if (result == null) {
                return Collections.EMPTY_SET;
            }
            Set set = (Set) result;
            Iterator iterator = set.iterator();
            while (iterator.hasNext()) {
                if (!(iterator.next() instanceof int[])) {
                    return Collections.EMPTY_SET;
                }
            }
            return set;
        } catch (Throwable e) {
            return Collections.EMPTY_SET;
        }
    }

    /**
     * Builds bv3 text layout parameters that match the view. API 28 and later take them from
     * id.k(view). Earlier versions copy the paint, so later changes to the copy do not touch the
     * view, and read the break strategy, hyphenation frequency and a text direction heuristic.
     */
    public static bv3 buildTextParams(AppCompatTextView view) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 28) {
            return new bv3(id.k(view));
        }
        TextPaint paint = new TextPaint(view.getPaint());
        TextDirectionHeuristic heuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
        int breakStrategy = view.getBreakStrategy();
        int hyphenationFrequency = view.getHyphenationFrequency();
        // Password fields always lay out left to right in this path, whatever the text direction
        // setting.
        if (view.getTransformationMethod() instanceof PasswordTransformationMethod) {
            heuristic = TextDirectionHeuristics.LTR;
        } else if (sdk >= 28 && (view.getInputType() & 0xf) == 3) {
            // Phone input follows the direction of the locale's digits
            byte directionality = Character.getDirectionality(id.b(DecimalFormatSymbols.getInstance(view.getTextLocale()))[0]
                    .codePointAt(0));
            heuristic = directionality != 1 && directionality != 2 ? TextDirectionHeuristics.LTR
                    : TextDirectionHeuristics.RTL;
        } else {
            boolean rtlLayout = view.getLayoutDirection() == 1;
            // Values follow the View text direction constants: 2 any-RTL, 3 LTR, 4 RTL, 5 locale,
            // 6 first-strong LTR (the starting value, so nothing changes), 7 first-strong RTL. Any
            // other value, including inherit and first-strong, uses first-strong with the fallback
            // taken from the layout direction.
            switch (view.getTextDirection()) {
                case 2:
                    heuristic = TextDirectionHeuristics.ANYRTL_LTR;
                    break;
                case 3:
                    heuristic = TextDirectionHeuristics.LTR;
                    break;
                case 4:
                    heuristic = TextDirectionHeuristics.RTL;
                    break;
                case 5:
                    heuristic = TextDirectionHeuristics.LOCALE;
                    break;
                case 6:
                    break;
                case 7:
                    heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                    break;
                default:
                    if (rtlLayout) {
                        heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                    }
                    break;
            }
        }
        return new bv3(paint, heuristic, breakStrategy, hyphenationFrequency);
    }

    /**
     * Returns the callback held in a c95's field a on API 26 and later, and any other callback
     * unchanged; this undoes wrapCallback.
     */
    public static ActionMode.Callback unwrapCallback(ActionMode.Callback callback) {
        return callback instanceof c95 && Build.VERSION.SDK_INT >= 26 ? ((c95) callback).a : callback;
    }

    /**
     * Wraps callback in a c95 bound to view only on API 26 and 27. Null callbacks and ones already
     * wrapped are returned unchanged, so wrapping never happens twice.
     */
    public static ActionMode.Callback wrapCallback(ActionMode.Callback callback, TextView view) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 26 && sdk <= 27 && !(callback instanceof c95) && callback != null) {
            return new c95(callback, view);
        }
        return callback;
    }

    /**
     * True when either side's behaviour is 1 or 2, or is 4 while that side's value is not 2.
     * Example: behaviours 4 and 0 with a first value of 2 give false; a first value of 3 gives
     * true.
     */
    public static boolean anyDimensionFixed(int first, int second, int firstBehaviour, int secondBehaviour) {
        return !(firstBehaviour != 1 && firstBehaviour != 2 && (firstBehaviour != 4 || first == 2))
                || !(secondBehaviour != 1 && secondBehaviour != 2 && (secondBehaviour != 4 || second == 2));
    }

    /**
     * Single-attribute arrays that checkThemeAttrs tests against the theme for the AppCompat and
     * MaterialComponents checks; both are filled once in the static block below.
     */
    public static final int[] appCompatThemeAttrs;

    public static final int[] materialThemeAttrs;

    static {
        appCompatThemeAttrs = new int[] { 2130968971 };
        materialThemeAttrs = new int[] { 2130968978 };
    }

    /**
     * Reads the flag at index 1 of n54.z for these attributes and styles. When the flag is set,
     * the MaterialComponents attribute is required if attribute 2130969466 does not resolve or
     * resolves to boolean false (type 18 with data 0). The AppCompat attribute is always required.
     * A missing attribute goes to CoroutineErrors.failArgument via checkThemeAttrs.
     */
    public static void checkAppCompatTheme(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        final int[] enforcementAttrs = n54.z;
        final TypedArray array = context.obtainStyledAttributes(attrs, enforcementAttrs, defStyleAttr, defStyleRes);
        final boolean hasAppCompatTheme = array.getBoolean(1, false);
        array.recycle();
        if (hasAppCompatTheme) {
            final TypedValue typedValue = new TypedValue();
            if (!context.getTheme().resolveAttribute(2130969466, typedValue, true) || (typedValue.type == 18 && typedValue.data == 0)) {
                checkThemeAttrs(context, ObfuscatedSupportUtils.materialThemeAttrs, "Theme.MaterialComponents");
            }
        }
        checkThemeAttrs(context, ObfuscatedSupportUtils.appCompatThemeAttrs, "Theme.AppCompat");
    }

    /**
     * Does nothing unless the flag at index 2 of n54.z is set. When indices are given, every
     * listed index in attrs must name a resource; without indices, index 0 of n54.z must. Example:
     * indices 3 and 5, where 5 has no resource, fail. Failure calls CoroutineErrors.failArgument
     * with a message naming Theme.MaterialComponents.
     */
    public static void checkTextAppearance(final Context context, final AttributeSet set, final int[] attrs, final int defStyleAttr, final int defStyleRes, final int... textAppearanceResIndices) {
        final TypedArray enforcementArray = context.obtainStyledAttributes(set, n54.z, defStyleAttr, defStyleRes);
        if (!enforcementArray.getBoolean(2, false)) {
            enforcementArray.recycle();
            return;
        }
        int valid = 0;
        check: {
            if (textAppearanceResIndices.length != 0) {
                final TypedArray attrsArray = context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes);
                for (int length = textAppearanceResIndices.length, i = 0; i < length; ++i) {
                    // -1 is the default passed to getResourceId, returned when the attribute holds
                    // no resource, so it marks a missing appearance.
                    if (attrsArray.getResourceId(textAppearanceResIndices[i], -1) == -1) {
                        attrsArray.recycle();
                        valid = 0;
                        break check;
                    }
                }
                attrsArray.recycle();
                valid = 1;
            }
            else {
                valid = ((enforcementArray.getResourceId(0, -1) != -1) ? 1 : 0);
            }
        }
        // The enforcement array is recycled on every path before a possible failure.
        enforcementArray.recycle();
        if (valid != 0) {
            return;
        }
        CoroutineErrors.failArgument("This component requires that you specify a valid TextAppearance attribute. Update your app theme to inherit from Theme.MaterialComponents (or a descendant).");
    }

    /**
     * Checks attrs against the context's theme and fails on the first one without a value, with a
     * message built from themeName. The array is recycled before failArgument is called, so it is
     * released on that path too.
     */
    public static void checkThemeAttrs(Context context, int[] attrs, String themeName) {
        final TypedArray array = context.obtainStyledAttributes(attrs);
        for (int i = 0; i < attrs.length; ++i) {
            if (!array.hasValue(i)) {
                array.recycle();
                final StringBuilder sb = new StringBuilder();
                sb.append("The style on this component requires your app theme to be ");
                sb.append(themeName);
                sb.append(" (or a descendant).");
                CoroutineErrors.failArgument(sb.toString());
                return;
            }
        }
        array.recycle();
    }

    /**
     * Runs both theme checks first, so a bad theme is reported before the attributes are read. The
     * returned TypedArray is new, and the caller has to recycle it.
     */
    public static TypedArray obtainStyledAttributesChecked(Context context, AttributeSet set, int[] attrs, int defStyleAttr, int defStyleRes, int... textAppearanceResIndices) {
        checkAppCompatTheme(context, set, defStyleAttr, defStyleRes);
        checkTextAppearance(context, set, attrs, defStyleAttr, defStyleRes, textAppearanceResIndices);
        return context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes);
    }
}
