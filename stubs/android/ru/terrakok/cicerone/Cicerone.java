/*
 * Stand-in for the Cicerone navigation library (ru.terrakok.cicerone 5.x API), which this Maven
 * mirror does not serve: only the classes and members the app calls, written for this project.
 */
package ru.terrakok.cicerone;

/** Holds one router and the command buffer it writes to, which is also the navigator holder. */
public class Cicerone<T extends BaseRouter> {
    private final T router;

    private Cicerone(T router) {
        this.router = router;
    }

    public NavigatorHolder getNavigatorHolder() {
        return router.getCommandBuffer();
    }

    public T getRouter() {
        return router;
    }

    public static Cicerone<Router> create() {
        return create(new Router());
    }

    public static <T extends BaseRouter> Cicerone<T> create(T customRouter) {
        return new Cicerone<>(customRouter);
    }
}
