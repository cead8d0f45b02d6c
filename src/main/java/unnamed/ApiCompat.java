/*
 * Static helpers that each pass their arguments straight to one newer Android framework method
 * (accessibility nodes, velocity tracking, fling limits, text line height, media routing) and
 * return its result. The one method with logic of its own, buildRouteListingPreference, turns a
 * RouteListingConfig into a platform RouteListingPreference by making one item for each config
 * item.
 */
package unnamed;

import android.graphics.Rect;
import android.media.MediaRoute2Info;
import android.media.MediaRouter2;
import android.media.RouteListingPreference;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Abstract and holding only static methods, so no instance state takes part in any call.
 */
public abstract class ApiCompat {

    public static AccessibilityNodeInfo.AccessibilityAction getScrollInDirectionAction() {
        return android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
    }

    public static float getAxisVelocity(VelocityTracker velocityTracker, int axis) {
        return velocityTracker.getAxisVelocity(axis);
    }

    public static void getBoundsInWindow(AccessibilityNodeInfo node, Rect outBounds) {
        node.getBoundsInWindow(outBounds);
    }

    public static CharSequence getContainerTitle(AccessibilityNodeInfo node) {
        return node.getContainerTitle();
    }

    public static Set getDeduplicationIds(MediaRoute2Info mediaRoute2Info) {
        return mediaRoute2Info.getDeduplicationIds();
    }

    public static int getScaledMaximumFlingVelocity(ViewConfiguration viewConfiguration, int inputDeviceId, int axis, int source) {
        return viewConfiguration.getScaledMaximumFlingVelocity(inputDeviceId, axis, source);
    }

    public static int getScaledMinimumFlingVelocity(ViewConfiguration viewConfiguration, int inputDeviceId, int axis, int source) {
        return viewConfiguration.getScaledMinimumFlingVelocity(inputDeviceId, axis, source);
    }

    public static int getRouteType(MediaRoute2Info mediaRoute2Info) {
        return mediaRoute2Info.getType();
    }

    public static boolean isAccessibilityDataSensitive(AccessibilityNodeInfo node) {
        return node.isAccessibilityDataSensitive();
    }

    public static void setLineHeight(TextView textView, int lineHeight, float spacingMultiplier) {
        textView.setLineHeight(lineHeight, spacingMultiplier);
    }

    public static void setRouteListingPreference(MediaRouter2 mediaRouter2, RouteListingPreference routeListingPreference) {
        mediaRouter2.setRouteListingPreference(routeListingPreference);
    }

    public static boolean showSystemOutputSwitcher(MediaRouter2 mediaRouter2) {
        return mediaRouter2.showSystemOutputSwitcher();
    }

    /**
     * Builds the items in the config's list order and passes the config's system-ordering flag
     * through unchanged; an empty item list yields a preference with no items.
     */
    public static RouteListingPreference buildRouteListingPreference(RouteListingConfig routeListingConfig) {
        List<RouteListingPreference.Item> list = new ArrayList<>();
        // The config's items field is cast unchecked to a list of RouteListingItem, so any other
        // element type fails with ClassCastException when the loop reads it.
        for (RouteListingItem item : (List<RouteListingItem>) routeListingConfig.items) {
            // Only the item id comes from the config; every item gets flags 0, subtext 0, no
            // custom subtext message and transfer as its selection behaviour.
            list.add(new RouteListingPreference.Item.Builder(item.itemId).setFlags(0).setSubText(0).setCustomSubtextMessage(null).setSelectionBehavior(RouteListingPreference.Item.SELECTION_BEHAVIOR_TRANSFER).build());
        }
        return new RouteListingPreference.Builder()
                .setItems(list)
                .setLinkedItemComponentName(null)
                .setUseSystemOrdering(routeListingConfig.useSystemOrdering)
                .build();
    }
}
