// Stand-in for androidx.tvprovider (not served here): the constants and URIs the app uses, taken
// from the platform's android.media.tv.TvContract (the two program constants are its values).
package androidx.tvprovider.media.tv;

import android.content.Context;
import android.media.tv.TvContract;
import android.net.Uri;

/**
 * Holds only these members; the androidx TvContractCompat has many more, such as
 * buildChannelsUriForInput.
 */
public final class TvContractCompat {
    private TvContractCompat() {
    }

    public static Uri buildChannelUri(long channelId) {
        return TvContract.buildChannelUri(channelId);
    }

    public static Uri buildPreviewProgramUri(long programId) {
        return TvContract.buildPreviewProgramUri(programId);
    }

    public static void requestChannelBrowsable(Context context, long channelId) {
        TvContract.requestChannelBrowsable(context, channelId);
    }

    public static final class Channels {
        public static final Uri CONTENT_URI = TvContract.Channels.CONTENT_URI;
        public static final String TYPE_PREVIEW = TvContract.Channels.TYPE_PREVIEW;

        private Channels() {
        }
    }

    public static final class PreviewPrograms {
        public static final Uri CONTENT_URI = TvContract.PreviewPrograms.CONTENT_URI;

        private PreviewPrograms() {
        }
    }

    public static final class PreviewProgramColumns {
        public static final int TYPE_TV_SERIES = 1;
        public static final int ASPECT_RATIO_MOVIE_POSTER = 5;

        private PreviewProgramColumns() {
        }
    }
}
