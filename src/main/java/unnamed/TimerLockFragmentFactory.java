/*
 * Creates a new TimerLockFragment on every request and reports this class's fully qualified name
 * as its fragment name.
 */
package unnamed;

import ru.quavotia.mult.mobile.ui.fragment.TimerLockFragment;

public final class TimerLockFragmentFactory implements FragmentProvider {
    @Override
    public final androidx.fragment.app.o createFragment(FragmentRequest fragmentRequest) {
        return new TimerLockFragment();
    }

    @Override
    public final String getFragmentName() {
        return TimerLockFragmentFactory.class.getName();
    }
}
