package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The callbacks of pending permission checks, by the key their PermissionAction carries, and the
 * split of a permission list into granted ones and ones still to request.
 */
public final class PermissionsChecker {
    public static final Map<String, Function1<String, Unit>> grantedCallbacks = new ConcurrentHashMap<>();
    public static final Map<String, Function1<String, Unit>> deniedCallbacks = new ConcurrentHashMap<>();

    /** The permissions already granted, or null when none is. */
    public static String[] getGrantedPermissions(Context context, String... permissions) {
        return select(context, permissions, true);
    }

    /** The permissions not granted yet, or null when none is left to request. */
    public static String[] getPermissionsToRequest(Context context, String... permissions) {
        return select(context, permissions, false);
    }

    private static String[] select(Context context, String[] permissions, boolean granted) {
        List<String> result = new ArrayList<>();
        for (String permission : permissions) {
            boolean isGranted = ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
            if (isGranted == granted) {
                result.add(permission);
            }
        }
        return result.isEmpty() ? null : result.toArray(new String[0]);
    }
}
