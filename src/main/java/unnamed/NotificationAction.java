/*
 * Holds the parts of a notification action: icon, title, intent, extras, remote inputs and two
 * behaviour flags. The short constructor supplies an empty Bundle, no remote inputs and true for
 * both flags.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

public final class NotificationAction {
    public final CharSequence title;
    public final Bundle extras;
    public final boolean showsUserInterface;
    public boolean allowGeneratedReplies;
    public final RemoteInputSpec[] remoteInputs;
    public final PendingIntent actionIntent;
    public IconCompat icon;
    public int iconRes;

    public NotificationAction(IconCompat iconCompat,
                       CharSequence charSequence,
                       PendingIntent pendingIntent,
                       Bundle bundle,
                       RemoteInputSpec[] remoteInputArr,
                       boolean showsUserInterface,
                       boolean allowGeneratedReplies) {
        // This early default is overwritten by the parameter at the end of the constructor.
        this.allowGeneratedReplies = true;
        this.icon = iconCompat;
        // Type 2 is IconCompat's resource type, and only such icons have a resource id to cache in
        // iconRes. A null icon or any other type leaves iconRes at 0.
        if (iconCompat != null && iconCompat.getType() == 2) {
            this.iconRes = iconCompat.getResId();
        }
        // The title is passed through NotificationTexts.limitLength instead of being stored as
        // given.
        this.title = NotificationTexts.limitLength(charSequence);
        this.actionIntent = pendingIntent;
        this.extras = bundle;
        this.remoteInputs = remoteInputArr;
        this.showsUserInterface = showsUserInterface;
        this.allowGeneratedReplies = allowGeneratedReplies;
    }

    public NotificationAction(IconCompat iconCompat, CharSequence charSequence, PendingIntent pendingIntent) {
        this(iconCompat, charSequence, pendingIntent, new Bundle(), null, true, true);
    }
}
