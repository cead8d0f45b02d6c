// Backend stub, a replacement for the app's backend for runs and tests: generated media files.
// HLS playlists (.m3u8) with tiny MPEG-TS segments for episodes, trailers and live channels,
// silent MP3 tracks and solid-colour PNG pictures; no real content is stored.
package ru.quavotia.mult.stub;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.imageio.ImageIO;
import ru.quavotia.mult.stub.BackendStub.Req;
import ru.quavotia.mult.stub.BackendStub.Res;

final class Media {

    static final int SEGMENTS = 3, SEGMENT_SECONDS = 2;
    /** An episode's segments are as long as a seven-minute episode's thirds, so players can resume and seek into it. */
    static final int VOD_SEGMENT_SECONDS = 140;
    private static final Map<String, byte[]> IMAGES = new ConcurrentHashMap<>();
    private static final byte[] TS = ts(), MP3 = mp3(2);

    private Media() {}

    /** Paths under /media/: hls/{id}/{quality}/index.m3u8 and seg{n}.ts, live/{id}/…, audio/{id}.mp3, img/{kind}/{name}.png */
    static Res serve(String[] p, Req r) {
        if (!r.method.equals("GET") && !r.method.equals("HEAD")) return BackendStub.error(405, 405, "GET only");
        String kind = p[0], last = p[p.length - 1];
        if (kind.equals("hls") && p.length == 4 && last.equals("index.m3u8")) return playlist(0, false);
        if (kind.equals("live") && p.length == 3 && last.equals("index.m3u8")) return playlist(System.currentTimeMillis() / 1000 / SEGMENT_SECONDS, true);
        if ((kind.equals("hls") && p.length == 4 || kind.equals("live") && p.length == 3) && last.matches("seg\\d+\\.ts")) return new Res(200, "video/mp2t", TS);
        if (kind.equals("audio") && p.length == 2 && last.endsWith(".mp3")) return new Res(200, "audio/mpeg", MP3);
        if (kind.equals("img") && p.length == 3 && last.endsWith(".png")) return new Res(200, "image/png", IMAGES.computeIfAbsent(p[1] + "/" + last, k -> png(p[1], last)));
        return BackendStub.error(404, 404, "No such media: " + String.join("/", p));
    }

    /** A media playlist of SEGMENTS segments; a live one slides with the clock and has no end. */
    private static Res playlist(long first, boolean live) {
        int seconds = live ? SEGMENT_SECONDS : VOD_SEGMENT_SECONDS;
        StringBuilder m = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:" + seconds + "\n#EXT-X-MEDIA-SEQUENCE:" + first + "\n");
        if (!live) m.append("#EXT-X-PLAYLIST-TYPE:VOD\n");
        for (long i = first; i < first + SEGMENTS; i++) m.append("#EXTINF:").append(seconds).append(".0,\nseg").append(i).append(".ts\n");
        if (!live) m.append("#EXT-X-ENDLIST\n");
        return new Res(200, "application/vnd.apple.mpegurl", m.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** An MPEG-TS segment: a PAT, a PMT naming one H.264 stream, then null packets. */
    private static byte[] ts() {
        byte[] out = new byte[188 * 8];
        java.util.Arrays.fill(out, (byte) 0xFF);
        packet(out, 0, 0x0000, new int[] {0x00, 0xB0, 0x0D, 0x00, 0x01, 0xC1, 0x00, 0x00, 0x00, 0x01, 0xF0, 0x00});
        packet(out, 1, 0x1000, new int[] {0x02, 0xB0, 0x12, 0x00, 0x01, 0xC1, 0x00, 0x00, 0xE1, 0x00, 0xF0, 0x00, 0x1B, 0xE1, 0x00, 0xF0, 0x00});
        for (int i = 2; i < 8; i++) {
            int o = i * 188;
            out[o] = 0x47;
            out[o + 1] = 0x1F;
            out[o + 2] = (byte) 0xFF;
            out[o + 3] = 0x10;
        }
        return out;
    }

    /** Writes one packet holding a PSI section (with its MPEG-2 CRC) at packet index n. */
    private static void packet(byte[] out, int n, int pid, int[] section) {
        int o = n * 188;
        out[o] = 0x47;
        out[o + 1] = (byte) (0x40 | (pid >> 8));
        out[o + 2] = (byte) pid;
        out[o + 3] = 0x10;
        out[o + 4] = 0;
        int crc = 0xFFFFFFFF;
        for (int i = 0; i < section.length; i++) {
            out[o + 5 + i] = (byte) section[i];
            crc ^= section[i] << 24;
            for (int bit = 0; bit < 8; bit++) crc = (crc & 0x80000000) != 0 ? (crc << 1) ^ 0x04C11DB7 : crc << 1;
        }
        for (int i = 0; i < 4; i++) out[o + 5 + section.length + i] = (byte) (crc >>> (24 - 8 * i));
    }

    /** Silent MPEG-1 Layer III audio: 128 kbit/s, 44.1 kHz, mono, 417-byte frames. */
    private static byte[] mp3(int seconds) {
        int frames = seconds * 44100 / 1152 + 1;
        byte[] out = new byte[frames * 417];
        for (int f = 0; f < frames; f++) {
            out[f * 417] = (byte) 0xFF;
            out[f * 417 + 1] = (byte) 0xFB;
            out[f * 417 + 2] = (byte) 0x90;
            out[f * 417 + 3] = (byte) 0xC4;
        }
        return out;
    }

    /** A picture in a colour taken from its name, with a lighter band; the size depends on the kind. */
    private static byte[] png(String kind, String name) {
        int w = 320, h = 180;
        switch (kind) {
            case "banner": case "promo": w = 640; h = 360; break;
            case "square": w = 240; h = 240; break;
            case "icon": w = 96; h = 96; break;
            default: break;
        }
        Color c = Color.getHSBColor((name.hashCode() & 0xFFFF) / 65535f, 0.55f, 0.85f);
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(c);
        g.fillRect(0, 0, w, h);
        g.setColor(c.brighter());
        g.fillRect(0, h * 2 / 3, w, h / 6);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
