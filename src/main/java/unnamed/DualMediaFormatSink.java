/*
 * Forwards each d call with identical arguments to two sinks. The secondary sink runs first, so it
 * sees every format before the primary does.
 */
package unnamed;

import android.media.MediaFormat;

public final class DualMediaFormatSink implements yo5{
    public final la1 primarySink;
    public final yo5 secondarySink;

    public DualMediaFormatSink (la1 sink1, yo5 sink2){
        this.primarySink= sink1;
        this.secondarySink  = sink2;
    }

    @Override
    public void d(long timeUs, long positionUs, hj1 info, MediaFormat format){
        this.secondarySink.d(timeUs, positionUs, info, format);
        this.primarySink.d(timeUs, positionUs, info, format);
    }
}
