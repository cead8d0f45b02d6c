/*
 * Detects and reads a raw AC-4 audio stream. sniff peeks at the input without consuming it,
 * skipping leading tag blocks, and then requires four consecutive sync frames, each found by
 * jumping the frame length computed from its header. init registers the reader's tracks and a
 * fixed seek map. read then pushes raw chunks of up to 16384 bytes into the stream reader, and
 * seek clears the first-sample flag so the next read restarts the reader's timestamp at zero.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;

public final class Ac4Extractor implements ContainerExtractor {
    /**
     * Reused for every read; its size caps how many bytes one read call hands to the reader.
     */
    public final ByteScanner scratch = new ByteScanner(16384);
    public final Ac4StreamReader ac4Reader = new Ac4StreamReader(
            null, 0, 1, "audio/ac4");
    /**
     * False until the first read after construction or a seek; that read zeroes the reader's
     * timestamp before consuming.
     */
    public boolean firstSampleSeen;

    @Override
    public final boolean sniff(MediaInput input) {
        // Local 10-byte buffer, large enough for a tag header or the 7-byte frame header, kept
        // apart from the read buffer field.
        ByteScanner scratch = new ByteScanner(10);
        int startPosition = 0;

        // Skip leading ID3 tags, then look for consecutive AC-4 sync frames.
        while (true) {
            // Requires the input to be a BufferedMediaInput; any other type throws
            // ClassCastException.
            BufferedMediaInput peekInput = (BufferedMediaInput) input;
            peekInput.peekFully(scratch.data, 0, 10, false);
            scratch.setPosition(0);

            // Anything other than the tag marker in the first three bytes ends tag skipping, and
            // peeking restarts from startPosition, just past the skipped tags.
            if (scratch.readUnsignedInt24() != 4801587) {
                peekInput.peekPosition = 0;
                peekInput.advancePeekPosition(startPosition, false);
                int validFramesCount = 0;
                int headerStartPosition = startPosition;

                while (true) {
                    int headerLength = 7;
                    peekInput.peekFully(scratch.data, 0, 7, false);
                    scratch.setPosition(0);
                    int syncWord = scratch.readUnsignedShort();
                    // Without a sync word the search restarts one byte later with the frame count
                    // reset, and gives up once 8192 bytes past the tags have been tried.
                    if (syncWord != 44096 && syncWord != 44097) {
                        peekInput.peekPosition = 0;
                        ++headerStartPosition;
                        if (headerStartPosition - startPosition < 8192) {
                            peekInput.advancePeekPosition(headerStartPosition, false);
                            validFramesCount = 0;
                            continue;
                        }
                    } else {
                        // Four valid frames in a row confirm the format.
                        if (++validFramesCount >= 4) {
                            return true;
                        }

                        byte[] header = scratch.data;
                        int frameSize;
                        if (header.length < 7) {
                            frameSize = -1;
                        } else {
                            // A 16-bit size of 65535 means the real size is the 24-bit value in
                            // bytes 4 to 6 with a 7-byte header; otherwise the header is 4 bytes,
                            // and the second sync word adds 2 more. For example, sync word 44096
                            // with size bytes 0x01 0x00 gives 256 + 4 = 260.
                            int payloadSize = (header[2] & 255) << 8 | header[3] & 255;
                            if (payloadSize == 65535) {
                                payloadSize = (header[4] & 255) << 16 | (header[5] & 255) << 8 | header[6] & 255;
                            } else {
                                headerLength = 4;
                            }
                            if (syncWord == 44097) {
                                headerLength += 2;
                            }
                            frameSize = payloadSize + headerLength;
                        }
                        if (frameSize != -1) {
                            // Seven header bytes were already peeked, so the jump is 7 less: 260
                            // becomes 253, landing on the next frame start.
                            frameSize -= 7;
                            peekInput.advancePeekPosition(frameSize, false);
                            continue;
                        }
                    }
                    return false;
                }
            }

            scratch.skipBytes(3);
            // The tag body length plus its 10-byte header moves the restart point, but only the
            // body is skipped here because the header was already peeked.
            int tagLength = scratch.readSynchSafeInt();
            startPosition += tagLength + 10;
            peekInput.advancePeekPosition(tagLength, false);
        }
    }

    @Override
    public final void init(ExtractorSink output) {
        TrackIdGenerator idGenerator = new TrackIdGenerator(0, 1);
        ac4Reader.createTracks(output, idGenerator);
        output.endTracks();
        output.seekMap(new FixedSeekMap(-9223372036854775807L));
    }

    @Override
    public final void release() {
    }

    @Override
    public final void seek(long position, long timeUs) {
        firstSampleSeen = false;
        ac4Reader.seek();
    }

    @Override
    public final int read(MediaInput input, SeekPositionHolder seekPosition) throws InterruptedIOException, UnsupportedEncodingException, MalformedStreamException, ReaderStateException, SourceException {
        int bytesRead = input.read(
                this.scratch.data, 0, 16384
        );
        // End of input is reported as -1; otherwise 0 is returned after the chunk is consumed.
        if (bytesRead == -1) {
            return -1;
        }

        this.scratch.setPosition(0);
        this.scratch.setLimit(bytesRead);
        if (!this.firstSampleSeen) {
            this.ac4Reader.timeUs = 0L;
            this.firstSampleSeen = true;
        }

        this.ac4Reader.consume(this.scratch);

        bytesRead = 0;
        return bytesRead;
    }
}
