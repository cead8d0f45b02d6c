/*
 * Contract for reading bytes, shorts and buffers, and for skipping ahead.
 */
package unnamed;

public interface ByteSource {
   int read() throws ReadException;

   short readShort() throws ReadException;

   int readInto(int count, byte[] buffer) throws ReadException;

   long skip(long count);
}
