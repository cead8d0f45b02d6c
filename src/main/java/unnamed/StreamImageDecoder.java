/*
 * Decodes image streams into bitmaps through ImageDecoder. The stream is first read fully into a
 * ByteBuffer: through pooled 16384-byte arrays when usePool is on and a pool exists, otherwise
 * through ImageDecoderUtil.readToBuffer. heapBuffer chooses heap or direct memory for that buffer,
 * and canDecode inspects headers only when pooling is on.
 */
package unnamed;

import android.graphics.ImageDecoder;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class StreamImageDecoder implements ResourceDecoder2
{
    public final BitmapDecoder decoder;
    public final ArrayList parsers;
    public final boolean usePool;
    public final BufferPool bytePool;
    public final boolean heapBuffer;
    
    public StreamImageDecoder(final ArrayList parsers, final boolean heapBuffer, final BufferPool bytePool, final boolean usePool) {
        this.decoder = new BitmapDecoder(0);
        this.parsers = parsers;
        this.heapBuffer = heapBuffer;
        this.bytePool = bytePool;
        this.usePool = usePool;
    }
    
    @Override
    public boolean canDecode(final Object o, final DecodeOptions options) {
        final InputStream inputStream = (InputStream) o;
        final boolean usePool = this.usePool;
        boolean b = true;
        if (usePool) {
            final BufferPool bytePool = this.bytePool;
            // With pooling off every stream is accepted; with it on, a missing pool or an UNKNOWN
            // type from the header parsers rejects the stream.
            if (bytePool == null || SerializationCheck.findImageType(this.parsers, inputStream, bytePool) == ImageHeaderParser.ImageType.UNKNOWN) {
                b = false;
            }
        }
        return b;
    }
    
    @Override
    public DecodedResource decode(final Object o, final int n, final int n2, final DecodeOptions options) throws IOException {
        final InputStream s = (InputStream) o;
        final BufferPool bytePool = this.bytePool;
        ByteBuffer buffer;
        if (this.usePool && bytePool != null) {
            final AtomicReference bufferRef = ImageDecoderUtil.bufferRef;
            // Reads the stream into pooled 16 KiB chunks, then copies them into one buffer.
            final ArrayList<byte[]> chunks = new ArrayList<>();
            boolean handedOver = false;
            byte[] pending = null;
            int total = 0;
            try {
                // Ends on an empty or short chunk. E.g. 40000 bytes fill 16384 and 16384, then
                // 7232 in a short third chunk; exactly 32768 bytes lead to a third read of 0
                // bytes, and that chunk goes straight back to the pool.
                while (true) {
                    final byte[] chunk = (byte[]) bytePool.acquire(byte[].class, 16384);
                    // pending holds a chunk that is not in the list yet, so the finally block can
                    // return it if a read throws.
                    pending = chunk;
                    int filled = 0;
                    int read;
                    // A single read may return fewer bytes than asked, so the loop keeps reading
                    // until the chunk is full or the stream ends.
                    for (; filled < 16384; filled += read) {
                        read = s.read(chunk, filled, 16384 - filled);
                        if (read == -1) {
                            break;
                        }
                    }
                    if (filled == 0) {
                        bytePool.release(chunk);
                        pending = null;
                        break;
                    }
                    chunks.add(chunk);
                    pending = null;
                    total += filled;
                    if (filled < 16384) {
                        break;
                    }
                }
                final ByteBuffer assembled;
                if (this.heapBuffer) {
                    assembled = ByteBuffer.allocate(total);
                }
                else {
                    assembled = ByteBuffer.allocateDirect(total);
                }
                for (final byte[] chunk : chunks) {
                    // Every chunk but the last is full, so this gives 16384 until the remainder,
                    // e.g. 7232 for a 40000-byte stream.
                    final int length = Math.min(total, 16384);
                    assembled.put(chunk, 0, length);
                    total -= length;
                    // Each chunk goes back to the pool as soon as it has been copied.
                    bytePool.release(chunk);
                }
                chunks.clear();
                // From here on the finally block has nothing left to release.
                handedOver = true;
                buffer = ImageDecoderUtil.prepareForReading(assembled);
            }
            finally {
                if (!handedOver) {
                    if (pending != null) {
                        bytePool.release(pending);
                    }
                    for (final byte[] chunk : chunks) {
                        bytePool.release(chunk);
                    }
                }
            }
        }
        else {
            buffer = ImageDecoderUtil.readToBuffer(s, this.heapBuffer);
        }
        // n, n2 and options are passed on unchanged to decodeBitmap together with the new source.
        final ImageDecoder.Source source = ImageDecoder.createSource(buffer);
        return this.decoder.decodeBitmap(source, n, n2, options);
    }
}
