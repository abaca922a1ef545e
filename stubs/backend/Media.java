// Stands in for the app's backend (the company server), which can't be had here: generated media and multipart parsing.
package backend;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/** Placeholder pictures and video generated in code, and a minimal multipart/form-data reader. */
final class Media {
    record Part(String name, String fileName, String contentType, byte[] bytes) {}

    static {
        System.setProperty("java.awt.headless", "true");
    }

    private static final byte[] MP4 = buildMp4();

    private Media() {}

    static String contentType(String ext) {
        switch (ext) {
            case "jpg": case "jpeg": return "image/jpeg";
            case "gif": return "image/gif";
            case "mp4": return "video/mp4";
            case "png": case "webp": return "image/png"; // webp items are served as png bytes
            default: return "application/octet-stream";
        }
    }

    /** The bytes of a resource item: a solid-colour picture, or the placeholder video. */
    static byte[] render(Backend.Item item) {
        if (item.ext().equals("mp4")) return MP4.clone();
        BufferedImage img = new BufferedImage(item.width(), item.height(), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(item.rgb()));
        g.fillRect(0, 0, item.width(), item.height());
        g.dispose();
        String type = contentType(item.ext());
        String format = type.equals("image/jpeg") ? "jpeg" : type.equals("image/gif") ? "gif" : "png";
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, format, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** A minimal ISO-BMFF file: ftyp + moov(mvhd), 1 s long, no tracks. */
    private static byte[] buildMp4() {
        ByteBuffer b = ByteBuffer.allocate(28 + 8 + 108);
        b.putInt(28).put(ascii("ftyp")).put(ascii("isom")).putInt(0x200)
                .put(ascii("isom")).put(ascii("iso2")).put(ascii("mp41"));
        b.putInt(8 + 108).put(ascii("moov"));
        b.putInt(108).put(ascii("mvhd")).putInt(0) // version 0, flags 0
                .putInt(0).putInt(0)                // creation, modification time
                .putInt(1000).putInt(1000)          // timescale, duration
                .putInt(0x00010000).putShort((short) 0x0100).putShort((short) 0) // rate 1.0, volume 1.0
                .putInt(0).putInt(0);               // reserved
        for (int v : new int[] {0x00010000, 0, 0, 0, 0x00010000, 0, 0, 0, 0x40000000}) b.putInt(v); // matrix
        for (int i = 0; i < 6; i++) b.putInt(0); // pre_defined
        b.putInt(1); // next_track_ID
        return b.array();
    }

    private static byte[] ascii(String s) {
        return s.getBytes(StandardCharsets.US_ASCII);
    }

    /** The parts of a multipart/form-data body by name; the boundary comes from the Content-Type. */
    static Map<String, Part> multipart(byte[] body, String contentType) {
        String boundary = param(contentType == null ? "" : contentType, "boundary");
        if (boundary == null || boundary.isEmpty()) throw new IllegalArgumentException("no multipart boundary");
        String s = new String(body, StandardCharsets.ISO_8859_1); // one char per byte, so indexes match
        String delim = "--" + boundary;
        Map<String, Part> parts = new LinkedHashMap<>();
        int pos = s.indexOf(delim);
        while (pos >= 0 && !s.startsWith("--", pos + delim.length())) {
            int lineEnd = s.indexOf("\r\n", pos + delim.length());
            int headerEnd = lineEnd < 0 ? -1 : s.indexOf("\r\n\r\n", lineEnd);
            int next = headerEnd < 0 ? -1 : s.indexOf("\r\n" + delim, headerEnd + 4);
            if (next < 0) throw new IllegalArgumentException("truncated multipart body");
            String disposition = null, type = null;
            for (String h : new String(body, lineEnd + 2, Math.max(0, headerEnd - lineEnd - 2), StandardCharsets.UTF_8).split("\r\n")) {
                int colon = h.indexOf(':');
                if (colon < 0) continue;
                String key = h.substring(0, colon).trim(), value = h.substring(colon + 1).trim();
                if (key.equalsIgnoreCase("Content-Disposition")) disposition = value;
                if (key.equalsIgnoreCase("Content-Type")) type = value;
            }
            String name = disposition == null ? null : param(disposition, "name");
            if (name != null) {
                parts.put(name, new Part(name, param(disposition, "filename"), type,
                        Arrays.copyOfRange(body, headerEnd + 4, next)));
            }
            pos = next + 2;
        }
        return parts;
    }

    /** A ;-separated header parameter, unquoted; null when absent. */
    private static String param(String header, String key) {
        for (String p : header.split(";")) {
            int eq = p.indexOf('=');
            if (eq < 0 || !p.substring(0, eq).trim().equalsIgnoreCase(key)) continue;
            String v = p.substring(eq + 1).trim();
            return v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"") ? v.substring(1, v.length() - 1) : v;
        }
        return null;
    }
}
