// Stand-in for the media server behind the API (part of ApiStubServer): generates, per media id,
// ten seconds of silence as fragmented MP4 (8 kHz 16-bit mono PCM, 'sowt') in five 2-second
// segments, with a DASH manifest (/media/<id>.mpd) and an HLS playlist (/media/<id>/index.m3u8)
// over the same init segment and segments, and the WebVTT subtitles that the data lists for it
// (/subs/<id>-<lang>.vtt). Nothing is fetched.
package stubs.api;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

final class MediaFiles {
    static final Pattern PATH = Pattern.compile("/media/(\\d+)(\\.mpd|/index\\.m3u8|/init\\.mp4|/seg-(\\d+)\\.m4s)");
    /** A media's subtitles in one language: /subs/<media id>-<language>.vtt. */
    static final Pattern SUBTITLES = Pattern.compile("/subs/(\\d+)-([a-z]+)\\.vtt");
    private static final int RATE = 8000, SEGMENTS = 5, SEGMENT_FRAMES = 2 * RATE;

    private MediaFiles() {}

    /** The file for a matched path, or null when the segment number is out of range. */
    static MockResponse serve(Matcher m) {
        // Every id gets the same silent media, whatever the real item holds; the id only shapes
        // the manifest's paths.
        String id = m.group(1), part = m.group(2);
        if (part.equals(".mpd")) return text("application/dash+xml", mpd(id));
        if (part.endsWith(".m3u8")) return text("application/vnd.apple.mpegurl", playlist());
        if (part.endsWith("init.mp4")) return binary(init());
        int n = Integer.parseInt(m.group(3));
        return n < SEGMENTS ? binary(segment(n)) : null;
    }

    /** WebVTT over the ten seconds: one cue a segment, naming the title and the language. */
    static MockResponse subtitles(String title, String language) {
        StringBuilder vtt = new StringBuilder("WEBVTT\n");
        int seconds = SEGMENT_FRAMES / RATE;
        for (int i = 0; i < SEGMENTS; i++) {
            vtt.append(String.format("%n00:00:%02d.000 --> 00:00:%02d.500%n%s (%s) %d/%d%n",
                    i * seconds, i * seconds + seconds - 1, title, language, i + 1, SEGMENTS));
        }
        return text("text/vtt", vtt.toString());
    }

    private static String mpd(String id) {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                + "<MPD xmlns=\"urn:mpeg:dash:schema:mpd:2011\" type=\"static\" mediaPresentationDuration=\"PT"
                + SEGMENTS * SEGMENT_FRAMES / RATE + "S\" minBufferTime=\"PT2S\" profiles=\"urn:mpeg:dash:profile:isoff-live:2011\">\n"
                + " <Period>\n  <AdaptationSet contentType=\"audio\" mimeType=\"audio/mp4\" lang=\"und\">\n"
                + "   <Representation id=\"pcm\" bandwidth=\"128000\" audioSamplingRate=\"" + RATE + "\">\n"
                + "    <SegmentTemplate timescale=\"" + RATE + "\" duration=\"" + SEGMENT_FRAMES + "\" startNumber=\"0\""
                + " initialization=\"" + id + "/init.mp4\" media=\"" + id + "/seg-$Number$.m4s\"/>\n"
                + "   </Representation>\n  </AdaptationSet>\n </Period>\n</MPD>\n";
    }

    private static String playlist() {
        StringBuilder s = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:7\n#EXT-X-TARGETDURATION:2\n"
                + "#EXT-X-PLAYLIST-TYPE:VOD\n#EXT-X-MAP:URI=\"init.mp4\"\n");
        for (int i = 0; i < SEGMENTS; i++) s.append("#EXTINF:2.0,\nseg-").append(i).append(".m4s\n");
        return s.append("#EXT-X-ENDLIST\n").toString();
    }

    /** ftyp + moov: one audio track (id 1), raw PCM sample entry, fragments announced by mvex/trex. */
    private static byte[] init() {
        int[] identity = {0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000};
        ByteBuffer matrix = ByteBuffer.allocate(36);
        for (int v : identity) matrix.putInt(v);
        byte[] sowt = box("sowt", new byte[6], u16(1), new byte[8], u16(1), u16(16), new byte[4], u32(RATE << 16));
        byte[] stbl = box("stbl", full("stsd", 0, u32(1), sowt), full("stts", 0, u32(0)), full("stsc", 0, u32(0)),
                full("stsz", 0, u32(0), u32(0)), full("stco", 0, u32(0)));
        byte[] minf = box("minf", full("smhd", 0, u32(0)), box("dinf", full("dref", 0, u32(1), full("url ", 1))), stbl);
        byte[] mdia = box("mdia", full("mdhd", 0, u32(0), u32(0), u32(RATE), u32(0), u16(0x55C4), u16(0)),
                full("hdlr", 0, u32(0), ascii("soun"), new byte[12], new byte[1]), minf);
        byte[] tkhd = full("tkhd", 7, u32(0), u32(0), u32(1), u32(0), u32(0), new byte[8], u16(0), u16(0), u16(0x100),
                u16(0), matrix.array(), u32(0), u32(0));
        byte[] mvhd = full("mvhd", 0, u32(0), u32(0), u32(1000), u32(0), u32(0x10000), u16(0x100), new byte[10],
                matrix.array(), new byte[24], u32(2));
        byte[] mvex = box("mvex", full("trex", 0, u32(1), u32(1), u32(0), u32(0), u32(0)));
        return concat(box("ftyp", ascii("iso6"), u32(0), ascii("iso6"), ascii("dash")),
                box("moov", mvhd, box("trak", tkhd, mdia), mvex));
    }

    /** moof + mdat: segment n as one sample of two seconds of silence. */
    private static byte[] segment(int n) {
        int size = SEGMENT_FRAMES * 2;
        byte[] traf = box("traf", full("tfhd", 0x020000, u32(1)), full("tfdt", 1 << 24, u64((long) n * SEGMENT_FRAMES)),
                full("trun", 0x000301, u32(1), u32(0), u32(SEGMENT_FRAMES), u32(size)));
        byte[] moof = box("moof", full("mfhd", 0, u32(n + 1)), traf);
        // the trun data offset (from the start of moof) points past moof and the mdat header
        ByteBuffer.wrap(moof).putInt(moof.length - 12, moof.length + 8);
        return concat(moof, box("mdat", new byte[size]));
    }

    private static byte[] box(String type, byte[]... parts) {
        byte[] body = concat(parts);
        return concat(u32(body.length + 8), ascii(type), body);
    }

    /** A full box; the high byte of versionFlags is the version. */
    private static byte[] full(String type, int versionFlags, byte[]... parts) {
        return box(type, concat(u32(versionFlags), concat(parts)));
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) out.writeBytes(p);
        return out.toByteArray();
    }

    private static byte[] u16(int v) { return ByteBuffer.allocate(2).putShort((short) v).array(); }
    private static byte[] u32(int v) { return ByteBuffer.allocate(4).putInt(v).array(); }
    private static byte[] u64(long v) { return ByteBuffer.allocate(8).putLong(v).array(); }
    private static byte[] ascii(String s) { return s.getBytes(StandardCharsets.US_ASCII); }

    private static MockResponse text(String type, String body) {
        return new MockResponse().setHeader("Content-Type", type).setBody(body);
    }

    private static MockResponse binary(byte[] body) {
        return new MockResponse().setHeader("Content-Type", "video/mp4").setBody(new Buffer().write(body));
    }
}
