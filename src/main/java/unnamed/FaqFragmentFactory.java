/*
 * Builds a new FaqFragment for each request, ignoring the request's contents, and keys the screen
 * by this factory's class name.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import ru.quavotia.mult.mobile.ui.fragment.profile.FaqFragment;

public final class FaqFragmentFactory implements FragmentFactory {
    @Override
    public final Fragment createFragment(FragmentRequest request) {
        FaqFragment.Companion.getClass();
        return new FaqFragment();
    }

    @Override
    public final String getFragmentKey() {
        return FaqFragmentFactory.class.getName();
    }
}
