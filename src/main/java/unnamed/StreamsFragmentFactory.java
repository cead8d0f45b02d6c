package unnamed;

import androidx.fragment.app.Fragment;

import ru.quavotia.mult.mobile.ui.fragment.StreamsFragment;

/**
 * Ignores the request, returns a new StreamsFragment on every call, and uses its own class name as
 * its name.
 */
public final class StreamsFragmentFactory implements FragmentFactory {
    @Override
    public final Fragment createFragment(FragmentRequest request) {
        return new StreamsFragment();
    }

    @Override
    public final String getName() {
        return StreamsFragmentFactory.class.getName();
    }
}
