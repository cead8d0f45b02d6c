/*
 * Implements uk1 by reporting its own class name from b and building a new MainFragment on each a
 * call, ignoring the request.
 */
package unnamed;

import ru.quavotia.mult.tv.ui.fragment.MainFragment;

public final class MainFragmentFactory implements uk1 {
    @Override
    public final String b() {
        return MainFragmentFactory.class.getName();
    }

    @Override
    public final androidx.fragment.app.o a(kk1 request) {
        return new MainFragment();
    }
}
