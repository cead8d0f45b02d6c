/*
 * Rewrites each format request before the superclass handles it. The track comes from the one set
 * on this filter, or else from the request, and is then swapped for an override looked up by its
 * key. The first transport-stream timestamp descriptor is removed from the metadata. A new request
 * is built from the old one only when the track or metadata reference changed; otherwise the
 * original request passes through.
 */
package unnamed;

import java.util.Map;

public final class StreamTimestampFilter extends ChainedSource {
   public final Map formatOverrides;
   public Track currentFormat;

   public StreamTimestampFilter(Holder holder, Lookup lookup, Resolver resolver, Map formatOverrides) {
      super(holder, lookup, resolver);
      this.formatOverrides = formatOverrides;
   }

   @Override
   public final ErrorInfo2 filterRequest(ErrorInfo2 format) {
      // A track stored on this filter takes precedence over the request's own track.
      Track track = this.currentFormat;
      if (track == null) {
         track = format.track;
      }

      if (track != null) {
         Track override = (Track)this.formatOverrides.get(track.key);
         if (override != null) {
            track = override;
         }
      }

      // Drops the transport stream timestamp entry from the metadata.
      DescriptorList metadata = format.metadata;
      DescriptorList stripped = null;
      if (metadata != null) {
         Descriptor[] descriptors = metadata.descriptors;
         int length = descriptors.length;
         int index = 0;

         while(true) {
            if (index >= length) {
               index = -1;
               break;
            }

            Descriptor descriptor = descriptors[index];
            if (descriptor instanceof TimestampDescriptor && "com.apple.streaming.transportStreamTimestamp".equals(((TimestampDescriptor)descriptor).name)) {
               break;
            }

            ++index;
         }

         if (index != -1) {
            // When the matched descriptor is the only entry, stripped stays null, so the metadata
            // becomes null rather than an empty list.
            if (length != 1) {
               Descriptor[] remaining = new Descriptor[length - 1];

               for(int i = 0; i < length; ++i) {
                  if (i != index) {
                     // Entries after the removed index shift down by one. For example, length 3
                     // and index 1 copy slots 0 and 2 into slots 0 and 1.
                     remaining[i < index ? i : i - 1] = descriptors[i];
                  }
               }

               stripped = new DescriptorList(remaining);
            }

            metadata = stripped;
         }
      }

      // Reference comparison: a rebuilt request is needed only when either field object was
      // replaced above.
      if (track != format.track || metadata != format.metadata) {
         Builder builder = format.toBuilder();
         builder.track = track;
         builder.metadata = metadata;
         format = new ErrorInfo2(builder);
      }

      return super.filterRequest(format);
   }
}
