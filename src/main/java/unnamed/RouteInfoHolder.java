/*
 * Pairs a RouteRecord with its platform MediaRouter.UserRouteInfo; RouteController.releaseRoute
 * takes these holders.
 */
package unnamed;

import android.media.MediaRouter;

public final class RouteInfoHolder {

    public final RouteRecord route;
    public final MediaRouter.UserRouteInfo userRoute;

    public RouteInfoHolder(RouteRecord route, MediaRouter.UserRouteInfo info) {
        this.route = route;
        this.userRoute = info;
    }
}
