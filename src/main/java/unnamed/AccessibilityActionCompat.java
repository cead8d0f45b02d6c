/*
 * Wraps Android accessibility actions so each one carries an id, an optional ViewCommand and an
 * optional argument class, and builds a fixed set of them once when the class loads. Actions that
 * the platform defines on every supported level reuse the platform object. Actions that a newer
 * platform level adds get a null platform object on older levels, and the constructor then builds
 * one from the id. Equality, hashing and getId all go through the wrapped platform action.
 * toString instead looks up a name from the stored id.
 */
package unnamed;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityActionCompat {
    /**
     * Shared click action (id 16), built by the id-only constructor; the id-only constructor also
     * builds ACTION_SCROLL_FORWARD, ACTION_SCROLL_BACKWARD, ACTION_EXPAND and ACTION_DISMISS.
     */
    public static final AccessibilityActionCompat ACTION_CLICK;
    public static final AccessibilityActionCompat ACTION_SCROLL_FORWARD;
    public static final AccessibilityActionCompat ACTION_SCROLL_BACKWARD;
    public static final AccessibilityActionCompat ACTION_EXPAND;
    public static final AccessibilityActionCompat ACTION_DISMISS;
    /**
     * Shared wrapper for the platform ACTION_SCROLL_TO_POSITION; its argument class is
     * ScrollPositionArgs.
     */
    public static final AccessibilityActionCompat ACTION_SCROLL_TO_POSITION;
    public static final AccessibilityActionCompat ACTION_SCROLL_UP;
    public static final AccessibilityActionCompat ACTION_SCROLL_LEFT;
    public static final AccessibilityActionCompat ACTION_SCROLL_DOWN;
    public static final AccessibilityActionCompat ACTION_SCROLL_RIGHT;
    /**
     * Null platform action below API 34, so on those levels the constructor builds an action from
     * the scroll-in-direction resource id instead.
     */
    public static final AccessibilityActionCompat ACTION_SCROLL_IN_DIRECTION;
    /**
     * Typed Object but expected to be an AccessibilityNodeInfo.AccessibilityAction: getId and
     * toString cast it, and a different type fails with ClassCastException.
     */
    public final Object action;
    /**
     * The id given at construction; toString uses it, while getId asks the platform action, so the
     * two can differ when a prebuilt platform action is passed.
     */
    public final int id;
    public final ViewCommand command;
    /**
     * Class describing the arguments the action takes, or null when it takes none.
     */
    public final Class argumentClass;

    static {
        // The legacy ids here double each time (1, 2, 4 … 2097152), so each one is a single bit;
        // none passes a platform action, so each gets a label-less AccessibilityAction built from
        // its id.
        new AccessibilityActionCompat(1);
        new AccessibilityActionCompat(2);
        new AccessibilityActionCompat(4);
        new AccessibilityActionCompat(8);
        ACTION_CLICK = new AccessibilityActionCompat(16);
        new AccessibilityActionCompat(32);
        new AccessibilityActionCompat(64);
        new AccessibilityActionCompat(128);
        // The two-argument form attaches an argument class to a legacy id; 256 and 512 share
        // GranularityMoveArgs, and 1024 and 2048 share HtmlElementMoveArgs.
        new AccessibilityActionCompat(GranularityMoveArgs.class, 256);
        new AccessibilityActionCompat(GranularityMoveArgs.class, 512);
        new AccessibilityActionCompat(HtmlElementMoveArgs.class, 1024);
        new AccessibilityActionCompat(HtmlElementMoveArgs.class, 2048);
        ACTION_SCROLL_FORWARD = new AccessibilityActionCompat(4096);
        ACTION_SCROLL_BACKWARD = new AccessibilityActionCompat(8192);
        new AccessibilityActionCompat(16384);
        new AccessibilityActionCompat(32768);
        new AccessibilityActionCompat(65536);
        new AccessibilityActionCompat(SelectionArgs.class, 131072);
        ACTION_EXPAND = new AccessibilityActionCompat(262144);
        new AccessibilityActionCompat(524288);
        ACTION_DISMISS = new AccessibilityActionCompat(1048576);
        new AccessibilityActionCompat(BaseSessionState.class, 2097152);
        // From here on the ids are android.R.id resource ids, and the platform's own prebuilt
        // action object is passed as the first argument.
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN,
                android.R.id.accessibilityActionShowOnScreen, null, null, null);
        ACTION_SCROLL_TO_POSITION = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION,
                android.R.id.accessibilityActionScrollToPosition, null, null, ScrollPositionArgs.class);
        ACTION_SCROLL_UP = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP,
                android.R.id.accessibilityActionScrollUp, null, null, null);
        ACTION_SCROLL_LEFT = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT,
                android.R.id.accessibilityActionScrollLeft, null, null, null);
        ACTION_SCROLL_DOWN = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN,
                android.R.id.accessibilityActionScrollDown, null, null, null);
        ACTION_SCROLL_RIGHT = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT,
                android.R.id.accessibilityActionScrollRight, null, null, null);
        // Kept null and used as the fallback for the extended-selection action below, so on older
        // levels that action also gets built from its id.
        AccessibilityNodeInfo.AccessibilityAction accessibilityAction = null;
        // Each SDK_INT check passes null below the level that added the action; the constructor
        // then builds a replacement from the resource id, so the wrapper exists on every level.
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 29
                ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP : null,
                android.R.id.accessibilityActionPageUp, null, null, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 29
                ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN : null,
                android.R.id.accessibilityActionPageDown, null, null, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 29
                ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT : null,
                android.R.id.accessibilityActionPageLeft, null, null, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 29
                ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT : null,
                android.R.id.accessibilityActionPageRight, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK,
                android.R.id.accessibilityActionContextClick, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS,
                android.R.id.accessibilityActionSetProgress, null, null, ProgressArgs.class);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 26
                ? AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW : null,
                android.R.id.accessibilityActionMoveWindow, null, null, WindowMoveArgs.class);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 28
                ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP : null,
                android.R.id.accessibilityActionShowTooltip, null, null, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 28
                ? AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP : null,
                android.R.id.accessibilityActionHideTooltip, null, null, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 30
                ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD : null,
                android.R.id.accessibilityActionPressAndHold, null, null, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 30
                ? AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER : null,
                android.R.id.accessibilityActionImeEnter, null, null, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 32
                ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START : null,
                android.R.id.accessibilityActionDragStart, null, null, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 32
                ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP : null,
                android.R.id.accessibilityActionDragDrop, null, null, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 32
                ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL : null,
                android.R.id.accessibilityActionDragCancel, null, null, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 33
                ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS : null,
                android.R.id.accessibilityActionShowTextSuggestions, null, null, null);
        ACTION_SCROLL_IN_DIRECTION = new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 34
                ? ApiCompat.getScrollInDirectionAction() : null,
                android.R.id.accessibilityActionScrollInDirection, null, null, null);
        int sdkLevel = SdkInfo.level;
        // The extended selection action needs API 36 with minor version 1 or later.
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 36
                && (Build.VERSION.SDK_INT < 36 ? Build.VERSION.SDK_INT * 100000 : Build.VERSION.SDK_INT_FULL) >= 3600001
                ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_EXTENDED_SELECTION : accessibilityAction, 16908383, null,
                null, null);
    }

    /**
     * Action with no label, command or argument class; the platform action is built from the id.
     */
    public AccessibilityActionCompat(int id) {
        this(null, id, null, null, null);
    }

    public AccessibilityActionCompat(Class argumentClass, int id) {
        this(null, id, null, null, argumentClass);
    }

    /**
     * A null action is replaced by new AccessibilityAction(id, label), so the action field is
     * never null after construction.
     */
    public AccessibilityActionCompat(Object action, int id, String label, ViewCommand command, Class argumentClass) {
        this.id = id;
        this.command = command;
        if (action == null) {
            this.action = new AccessibilityNodeInfo.AccessibilityAction(id, label);
        } else {
            this.action = action;
        }
        this.argumentClass = argumentClass;
    }

    public final int getId() {
        // Reads the id from the platform action, not from the id field.
        return ((AccessibilityNodeInfo.AccessibilityAction) this.action).getId();
    }

    @Override
    public final boolean equals(Object obj) {
        // Any object that is not an AccessibilityActionCompat, including null, is unequal.
        if (obj == null || !(obj instanceof AccessibilityActionCompat)) {
            return false;
        }
        Object otherAction = ((AccessibilityActionCompat) obj).action;
        Object ownAction = this.action;
        // Compares only the wrapped platform actions, so two wrappers with different commands or
        // argument classes are equal if their actions are equal.
        return ownAction == null ? otherAction == null : ownAction.equals(otherAction);
    }

    @Override
    public final int hashCode() {
        Object obj = this.action;
        if (obj != null) {
            // Hashes the same field equals compares, so equal wrappers always hash alike; the 0
            // branch covers a null action.
            return obj.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        // Names come from the stored id; for an id that AccessibilityActionNames does not know,
        // the platform action's label is used when it has one, and otherwise the text stays
        // ACTION_UNKNOWN.
        String name = AccessibilityActionNames.symbolicName(this.id);
        if (name.equals("ACTION_UNKNOWN")) {
            Object obj = this.action;
            if (((AccessibilityNodeInfo.AccessibilityAction) obj).getLabel() != null) {
                name = ((AccessibilityNodeInfo.AccessibilityAction) obj).getLabel().toString();
            }
        }
        return "AccessibilityActionCompat: ".concat(name);
    }
}
