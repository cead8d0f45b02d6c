/*
 * Finds android.os.SystemProperties.get(String, String) by reflection once, at class load.
 * sysPropGet is null only when that class or its get method can't be found. A missing getInt,
 * getLong or getBoolean is printed but keeps get.
 */
package unnamed;

import java.lang.reflect.Method;

public abstract class SystemPropertiesReader {
    public static final Method sysPropGet;

    static {
        Method method = null;
        try {
            Class<?> cls = Class.forName("android.os.SystemProperties");
            method = cls.getMethod("get", String.class, String.class);
            cls.getMethod("getInt", String.class, Integer.TYPE);
            cls.getMethod("getLong", String.class, Long.TYPE);
            cls.getMethod("getBoolean", String.class, Boolean.TYPE);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            sysPropGet = method;
        }
    }
}
