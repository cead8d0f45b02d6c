/*
 * On class load, looks up the VM stack-class method, compares the caller class name and the build
 * fingerprint, then creates one shared MediaSessionCallback.
 */
package unnamed;

import android.os.Build;

import dalvik.system.VMStack;

public final class StackClassProbe extends StackProbeBase {
    public static final MediaSessionCallback sharedInstance;

    static {
        // The probe results below are computed but not used.
        try {
            // Reflection failures here, such as the class or method being absent, are caught so
            // class initialization still reaches sharedInstance.
            Class.forName("dalvik.system.VMStack")
                    .getMethod("getStackClass2", new Class<?>[0]);
            String testClassName = getStackClassName();
            String baseKeyClassName = BaseKey.class.getName();
            baseKeyClassName.equals(testClassName);
        } catch (Throwable e) {
        }

        String osFingerprint = Build.FINGERPRINT;
        if (osFingerprint != null) {
            osFingerprint.equals("robolectric");
        }

        sharedInstance = new MediaSessionCallback(28);
    }

    /**
     * Returns null instead of throwing when the stack-class call fails on this runtime.
     */
    public static String getStackClassName() {
        try {
            return VMStack.getStackClass2().getName();
        } catch (Throwable e) {
            return null;
        }
    }
}
