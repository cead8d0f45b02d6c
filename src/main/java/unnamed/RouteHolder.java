package unnamed;

import android.media.MediaRouter;

/**
 * Pairs a system media route with its identifier. Only pendingCallback can change after
 * construction.
 */
public final class RouteHolder {

    /**
     * The system route this holder wraps.
     */
    public final MediaRouter.RouteInfo routeInfo;

    /**
     * Identifier of the route.
     */
    public final String routeId;

    /**
     * Controller attached to the route, if any.
     */
    public RouteController pendingCallback;

    public RouteHolder(MediaRouter.RouteInfo routeInfo, String routeId) {
        this.routeInfo = routeInfo;
        this.routeId = routeId;
    }
}
