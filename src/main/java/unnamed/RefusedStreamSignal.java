/*
 * Signals a refused stream by resetting the writer with REFUSED_STREAM and a null second argument.
 */
package unnamed;

public final class RefusedStreamSignal extends StreamSignal {
	@Override
	public final void sendRefusedStream(StreamWriter streamWriter) {
		streamWriter.reset(ErrorCode.REFUSED_STREAM, null);
	}
}
