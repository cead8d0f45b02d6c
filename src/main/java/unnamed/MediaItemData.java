/*
 * Parcelable media item that turns its fields into a platform MediaDescription. That description
 * is built once, cached, and also used as the parcel form. So the parcel layout is whatever
 * MediaDescription writes, and CREATOR must read that same format back.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class MediaItemData implements Parcelable {

    public static final Parcelable.Creator<MediaItemData> CREATOR = new CreatorFactory(17);

    public final String mediaId;
    public final CharSequence title;
    public final CharSequence subtitle;
    public final CharSequence description;
    public final Bitmap iconBitmap;
    public final Uri iconUri;
    public final Bundle extras;
    public final Uri mediaUri;
    public MediaDescription cachedDescription;
    public byte[] cachedBytes;

    public MediaItemData(String mediaId, CharSequence title, CharSequence subtitle,
                  CharSequence description, Bitmap iconBitmap, Uri iconUri,
                  Bundle extras, Uri mediaUri) {
        this.mediaId = mediaId;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.iconBitmap = iconBitmap;
        this.iconUri = iconUri;
        this.extras = extras;
        this.mediaUri = mediaUri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final MediaDescription toMediaDescription() {
        // The first call builds and stores the description, and later calls return that same
        // instance; because the fields are final, the cache always matches them.
        MediaDescription description = this.cachedDescription;
        if (description != null) {
            return description;
        }
        MediaDescription.Builder builder = new MediaDescription.Builder();
        builder.setMediaId(mediaId);
        builder.setTitle(this.title);
        builder.setSubtitle(this.subtitle);
        builder.setDescription(this.description);
        builder.setIconBitmap(this.iconBitmap);
        builder.setIconUri(this.iconUri);
        builder.setExtras(this.extras);
        builder.setMediaUri(this.mediaUri);
        description = builder.build();
        this.cachedDescription = description;
        return description;
    }

    @Override
    public String toString() {
        // mediaId is left out, and null fields print as "null".
        return this.title + ", " + this.subtitle + ", " + this.description;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Parceling goes through the cached description, so it builds the description if it does
        // not exist yet.
        toMediaDescription().writeToParcel(out, flags);
    }
}
