/*
 * Interface whose only default methods are f, which returns false, and r and s, which do nothing.
 * Every other method must be implemented.
 */
package unnamed;

import java.util.List;

public interface na1 {
    default boolean f(long position, n50 item, List queue) {
        return false;
    }

    default void r() {}

    default void s() {}

    boolean a(int index, long duration);

    void b(long position, long buffered, long available, List queue, hu2[] sources);

    yc5 c();

    int d();

    void e();

    void g(boolean enabled);

    hj1 h(int index);

    void i();

    int j(int index);

    void k();

    int l();

    int length();

    hj1 m();

    int n();

    boolean o(int index, long time);

    void p(float speed);

    Object q();

    int t(List queue, long position);

    int u(int index);
}
