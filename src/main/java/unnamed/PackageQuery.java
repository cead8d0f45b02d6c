/*
 * Wraps a Context for package-manager lookups and an instant-app check, and carries a static
 * helper that grades a MIME type into capability flags. The two lookup methods pass the package
 * name and flags straight to PackageManager, so a missing package surfaces as
 * NameNotFoundException. The instant-app check chooses how to decide by comparing the binder
 * calling uid with this process's uid.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;

public final class PackageQuery {
    public final Context context;

    public PackageQuery(Context context) {
        // Fails fast with NullPointerException on a null context; the two-argument constructor
        // does not check.
        context.getClass();
        this.context = context;
    }

    /**
     * There are three outcomes: flags 0 for a missing or non-image type, 4 for a listed image type
     * whose SDK condition holds, and 1 for any other image type. For example, image/heic gives 1
     * on API 25 and 4 on API 26.
     */
    public static int getImageFlags(ErrorInfo2 info) {
        String mimeType = info.mimeType;
        if (mimeType != null && MimeTypeChecks.isImage(mimeType)) {
            String type = info.mimeType;
            String reason = TimeUtils.text;
            int kind = 0;
            type.getClass();

            // Maps the listed types to indices 0 to 6 so related types can share a branch below;
            // anything else becomes -1 and ends at the fallback.
            switch (type) {
                case "image/avif":
                    kind = 0;
                    break;

                case "image/heic":
                    kind = 1;
                    break;

                case "image/heif":
                    kind = 2;
                    break;

                case "image/jpeg":
                    kind = 3;
                    break;

                case "image/webp":
                    kind = 4;
                    break;

                case "image/bmp":
                    kind = 5;
                    break;

                case "image/png":
                    kind = 6;
                    break;

                default:
                    kind = -1;
                    break;
            }

            switch (kind) {
                case 0:
                    // AVIF needs API 34; below that it breaks out to the fallback of 1.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        return CapabilityFlags.create(4, 0, 0, 0);
                    }

                    break;

                case 1:
                case 2:
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        return CapabilityFlags.create(4, 0, 0, 0);
                    }

                    break;

                case 3:
                case 4:
                case 5:
                case 6:
                    return CapabilityFlags.create(4, 0, 0, 0);

                default:
                    break;
            }

            return CapabilityFlags.create(1, 0, 0, 0);
        } else {
            return CapabilityFlags.create(0, 0, 0, 0);
        }
    }

    public ApplicationInfo getApplicationInfoFor(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    public PackageInfo getPackageInfoFor(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(packageName, flags);
    }

    public boolean isInstantApp2() {
        int callingUid = Binder.getCallingUid();
        int ownUid = android.os.Process.myUid();
        Context context = this.context;
        // Same-process callers are checked through InstantAppCheck. For other callers, the calling
        // uid's package name is looked up only when h90.t() is true, and a uid without a name
        // counts as not instant.
        if (callingUid == ownUid) {
            return InstantAppCheck.isInstantApp(context);
        } else if (h90.t()) {
            String nameForUid = context.getPackageManager().getNameForUid(Binder.getCallingUid());
            return nameForUid != null ? context.getPackageManager().isInstantApp(nameForUid) : false;
        } else {
            return false;
        }
    }

    public PackageQuery(Context context, boolean flag) {
        this.context = context;
    }
}
