/*
 * Turns each incoming track into a queue holding only that track and submits it to the host's
 * queue as a playback event.
 */
package unnamed;

import ru.quavotia.mult.model.entity.Track;
import ru.quavotia.mult.model.player.TrackQueue;

public final class TrackQueueConsumer implements ValueConsumer {
    public final PlaybackHost host;

    public TrackQueueConsumer(PlaybackHost host) {
        this.host = host;
    }

    @Override
    public final void accept(Object value) {
        // The value must be a Track, or the cast fails.
        Track track = (Track) value;
        TrackQueue trackQueue = new TrackQueue(kotlin.collections.b.h(new Track[]{track}), 0, null, 6, null);
        // Each call submits a new event; nothing is merged with earlier queues.
        host.queue.submit(new PlaybackEvent(trackQueue));
    }
}
