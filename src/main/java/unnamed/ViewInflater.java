/*
 * Creates views during layout inflation. Overridable factory methods build compat versions of
 * common widgets. createView loads any other view class by name through the context's class loader
 * and calls its (Context, AttributeSet) constructor. Constructors are cached in a static map
 * shared by all instances.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import java.lang.reflect.Constructor;

public class ViewInflater {
    public static final Class[] constructorSignature;
    public static final int[] onClickAttrs;
    public static final int[] headingAttrs;
    public static final int[] paneTitleAttrs;
    public static final int[] focusableAttrs;
    public static final String[] widgetPrefixes;
    public static final ArrayMap2 constructorCache;
    /**
     * Argument array handed to every reflective constructor call; the same array is reused by each
     * call on this instance.
     */
    public final Object[] constructorArgs = new Object[2];

    public CompatButton createButton(Context context, AttributeSet attrs) {
        return new CompatButton(context, attrs);
    }

    public CompatEditText createEditText(Context context, AttributeSet attrs) {
        return new CompatEditText(context, attrs, 2130968785);
    }

    public AppCompatCheckBox createCheckBox(Context context, AttributeSet attrs) {
        return new AppCompatCheckBox(context, attrs);
    }

    public CompatRadioButton createRadioButton(Context context, AttributeSet attrs) {
        return new CompatRadioButton(context, attrs, 0);
    }

    public AppCompatTextView createTextView(Context context, AttributeSet attrs) {
        return new AppCompatTextView(context, attrs);
    }

    public final View createView(Context context, String name, String prefix) {
        ArrayMap2 arrayMap2 = constructorCache;
        // A cache hit skips class loading, so the prefix is ignored once a name is cached. For
        // example, after "Button" is cached with "android.widget.", later lookups of "Button"
        // reuse that constructor whatever prefix they pass.
        Constructor constructor = (Constructor) arrayMap2.get(name);
        try {
            if (null == constructor) {
                String className = name;
                if (null != prefix) {
                    // Prefix and name are joined directly, as in "android.widget." plus
                    // "TextView".
                    className = prefix + name;
                }
                // Loading with initialize set to false defers static initialization. asSubclass
                // throws ClassCastException for a class that is not a View.
                constructor = Class.forName(className, false, context.getClassLoader()).asSubclass(View.class).getConstructor(constructorSignature);
                // cached under the unprefixed name
                arrayMap2.put(name, constructor);
            }
            constructor.setAccessible(true);
            return (View) constructor.newInstance(constructorArgs);
        } catch (Exception ex) {
            return null;
        }
    }

    static {
        Class[] clazzArr = new Class[]{Context.class, AttributeSet.class};
        constructorSignature = clazzArr;
        onClickAttrs = new int[]{android.R.attr.onClick};
        headingAttrs = new int[]{android.R.attr.accessibilityHeading};
        paneTitleAttrs = new int[]{android.R.attr.accessibilityPaneTitle};
        focusableAttrs = new int[]{android.R.attr.screenReaderFocusable};
        widgetPrefixes = new String[]{"android.widget.", "android.view.", "android.webkit."};
        constructorCache = new ArrayMap2(0);
    }
}
