/*
 * Handler that applies media route events to the host's RouteController and then passes them on to
 * callbacks. postEvent queues a message, so handleMessage runs on the handler's looper.
 * handleMessage first updates the connection state and controller routes for the event, then
 * gathers DispatchRecords from every live MediaRouterImpl in host.mediaRouters and passes each to
 * dispatchEvent. receivers is emptied after every message. pendingRoutes keeps routes added by
 * event 264 until event 262 brings a default route while a connection is pending.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class MediaRouterHandler extends Handler {

    public final RouterHost host;
    /**
     * Scratch list refilled for each message and cleared in the finally block, so it never carries
     * records into the next message.
     */
    public final ArrayList<DispatchRecord> receivers = new ArrayList<>();
    /**
     * Holds routes added by event 264; event 262 removes them all from the controller and clears
     * the list when a default route arrives while host.pendingConnection is set.
     */
    public final ArrayList<RouteRecord> pendingRoutes = new ArrayList<>();

    public MediaRouterHandler(RouterHost host) {
        this.host = host;
    }

    public static void dispatchEvent(DispatchRecord record, int what, Object obj, int arg) {
        MediaRouterImpl router = record.router;
        RouterCallback callback = record.callback;
        // The high byte selects the event group: routes, volume or selection
        int group = what & 0xff00;
        if (group != 256) {
            if (group != 512) {
                // In the 768 group only 769 is delivered; other codes in that group, and codes in
                // unknown groups, do nothing.
                if (group == 768 && what == 769) {
                    callback.onSelectionChanged((RouteSelection) obj);
                    return;
                }
            } else {
                VolumeEvent volumeEvent = (VolumeEvent) obj;
                switch (what) {
                    case 513:
                        callback.onVolumeUp();
                        return;
                    case 514:
                        callback.onVolumeDown();
                        return;
                    case 515:
                        callback.onVolumeMute();
                        return;
                    default:
                        break;
                }
            }
        } else {
            RouteRecord route;
            RouteRecord previous;
            // 262 and 264 carry a RouteEvent holding both the route and the previous one; 265 and
            // 266 throw through castFailure; every other route code carries a bare RouteRecord
            // with no previous.
            if (what != 264 && what != 262) {
                if (what == 265 || what == 266) {
                    throw StringUtils2.castFailure(obj);
                }
                route = (RouteRecord) obj;
                previous = null;
            } else {
                RouteEvent event = (RouteEvent) obj;
                route = event.route;
                previous = event.previous;
            }

            // A null route delivers nothing.
            if (route != null) {
                boolean deliver = true;
                // Unless bit 2 of record.flags is set, a route that does not match record.selector
                // is delivered in only one case: selection is enabled, the route is default, what
                // is 262 with arg 3, and previous is non-null and not default. The ternary applies
                // to the whole && chain, so any false condition gives false.
                if ((record.flags & 2) == 0 && !route.matches(record.selector)) {
                    RouteSelection selection = MediaRouterImpl.getInstance().selection;
                    deliver = (selection == null ? false : selection.enabled) && route.isDefault()
                            && what == 262 && arg == 3 && previous != null ? !previous.isDefault() : false;
                }

                if (deliver) {
                    switch (what) {
                        case 257:
                            callback.onRouteAdded(router, route);
                            break;
                        case 258:
                            callback.onRouteRemoved(router, route);
                            return;
                        case 259:
                            callback.onRouteChanged(router, route);
                            return;
                        case 260:
                            callback.onRouteRequested(route);
                            return;
                        case 261:
                            callback.getClass();
                            return;
                        case 262:
                            // For 262 the route is passed again as the last argument, where 264
                            // passes previous.
                            callback.onRouteStatusChanged(router, route, arg, route);
                            return;
                        case 263:
                            callback.onRouteSelecting(router, route, arg);
                            return;
                        case 264:
                            callback.onRouteStatusChanged(router, route, arg, previous);
                            return;
                        case 265:
                            callback.onRouteEndTransition(previous, route);
                            return;
                        case 266:
                            callback.onRouteTransfer(previous, route, arg);
                            return;
                        default:
                            break;
                    }
                }
            }
        }
    }

    public final void postEvent(int what, Object obj) {
        // obtainMessage leaves arg1 at 0, so events posted here reach dispatchEvent with arg 0.
        this.obtainMessage(what, obj).sendToTarget();
    }

    @Override
    public final void handleMessage(Message message) {
        ArrayList<DispatchRecord> receivers = this.receivers;
        RouterHost host = this.host;
        ArrayList mediaRouters = host.mediaRouters;
        RouteController controller = host.controller;
        int what = message.what;
        Object obj = message.obj;
        int arg = message.arg1;
        // For 259, the connected flag is set when the changed route's id equals the active route's
        // id; this runs before any controller change and before dispatch.
        if (what == 259 && host.getActiveRoute().id.equals(((RouteRecord) obj).id)) {
            host.setConnected(true);
        }

        ArrayList<RouteRecord> pendingRoutes = this.pendingRoutes;
        if (what != 262) {
            if (what != 264) {
                switch (what) {
                    case 257:
                        controller.addRoute((RouteRecord) obj);
                        break;
                    case 258:
                        controller.removeRoute((RouteRecord) obj);
                        break;
                    case 259:
                        RouteRecord changed = (RouteRecord) obj;
                        controller.getClass();
                        // The controller releases the matching holder only for a route it does not
                        // own, and only when indexOf finds that route.
                        if (changed.getOwner() != controller) {
                            int index = controller.indexOf(changed);
                            if (index >= 0) {
                                RouteController.releaseRoute((RouteInfoHolder) controller.routes.get(index));
                            }
                        }
                        break;
                    default:
                        break;
                }
            } else {
                RouteEvent event = (RouteEvent) obj;
                RouteRecord route = event.route;
                pendingRoutes.add(route);
                controller.addRoute(route);
                // A route from 264 is selected only when the event says so, but it stays in
                // pendingRoutes either way.
                if (event.selected) {
                    controller.selectRoute(route);
                }
            }
        } else {
            RouteEvent event = (RouteEvent) obj;
            RouteRecord route = event.route;
            if (event.selected) {
                controller.selectRoute(route);
            }

            // Every pending route is removed when a default route arrives under a pending
            // connection; clearing the list means each route is removed only once.
            if (host.pendingConnection != null && route.isDefault()) {
                for (RouteRecord pending : pendingRoutes) {
                    controller.removeRoute(pending);
                }

                pendingRoutes.clear();
            }
        }

        try {
            // Iterating from the end lets cleared weak references be removed without skipping
            // entries; each live router adds all of its records.
            for (int index = mediaRouters.size(); --index >= 0; ) {
                MediaRouterImpl mediaRouter = (MediaRouterImpl) ((WeakReference) mediaRouters.get(index)).get();
                if (mediaRouter == null) {
                    mediaRouters.remove(index);
                } else {
                    receivers.addAll(mediaRouter.records);
                }
            }

            // Callbacks run over the receivers copy, not over the routers' own record lists.
            for (DispatchRecord record : receivers) {
                dispatchEvent(record, what, obj, arg);
            }
        } finally {
            // Clearing in finally keeps the list empty for the next message even when a callback
            // throws.
            receivers.clear();
        }
    }
}
