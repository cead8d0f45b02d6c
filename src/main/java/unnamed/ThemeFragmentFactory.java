/*
 * Builds a ThemeFragment whose argument Bundle holds the theme as a Serializable under "theme";
 * the screen key is the factory's class name, shared by every instance.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import ru.quavotia.mult.mobile.ui.fragment.ThemeFragment;
import ru.quavotia.mult.model.entity.Theme;

public final class ThemeFragmentFactory implements FragmentFactory {
    public final Theme theme;

    public ThemeFragmentFactory(Theme theme) {
        // getClass acts as a null check, so a null theme fails at construction.
        theme.getClass();
        this.theme = theme;
    }

    @Override
    public final Fragment createFragment(FragmentRequest fragmentRequest) {
        Theme theme = this.theme;
        ThemeFragment.Companion.getClass();
        theme.getClass();
        ThemeFragment themeFragment = new ThemeFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("theme", theme);
        themeFragment.setArguments(bundle);
        return themeFragment;
    }

    @Override
    public final String getScreenKey() {
        return ThemeFragmentFactory.class.getName();
    }
}
