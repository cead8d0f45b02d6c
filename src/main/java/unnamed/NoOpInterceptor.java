/*
 * Declares no members, so it has only what Interceptor itself provides.
 */
package unnamed;

public final class NoOpInterceptor implements Interceptor {}
