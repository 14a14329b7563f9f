// Stand-in for the chybox app's backend (https://api.service.example/): the files it serves
// (generated images, APK packages, the H5 game page, the payment page, a video placeholder).
package stubserver;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** Everything here is made in code at run time; nothing is downloaded. */
final class Assets {

    private final Map<String, byte[]> cache = new ConcurrentHashMap<>();

    /** A small PNG whose colour follows the name, so different pictures look different. */
    byte[] png(String name) {
        return cache.computeIfAbsent("png:" + name, k -> {
            int h = name.hashCode();
            boolean wide = name.contains("slide") || name.contains("banner") || name.contains("shot")
                    || name.contains("cover") || name.contains("news");
            int w = wide ? 96 : 48;
            int ht = wide ? 54 : 48;
            BufferedImage img = new BufferedImage(w, ht, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(new Color(0x40 + (h & 0x7f), 0x40 + ((h >> 8) & 0x7f), 0x40 + ((h >> 16) & 0x7f)));
            g.fillRect(0, 0, w, ht);
            g.setColor(Color.WHITE);
            g.fillOval(w / 4, ht / 4, w / 2, ht / 2);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, "png", out);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return out.toByteArray();
        });
    }

    /**
     * A valid small zip laid out like an APK (binary manifest, dex, assets, META-INF), which
     * PackageManager.getPackageArchiveInfo reads. It carries no signing block, so the app's
     * ChannelProcessor writes its channel the V1 way (zip4j adds META-INF entries). About 160 KB,
     * so a download shows progress over many reads.
     */
    byte[] apk(String name) {
        byte[] icon = png(name); // made first: computeIfAbsent must not nest on the same map
        return cache.computeIfAbsent("apk:" + name, k -> {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(out)) {
                String pkg = "com.example.game." + name.replaceAll("[^A-Za-z0-9]", "");
                put(zip, "AndroidManifest.xml", manifest(pkg), true);
                byte[] dex = new byte[4096];
                System.arraycopy("dex\n035\0".getBytes(StandardCharsets.ISO_8859_1), 0, dex, 0, 8);
                put(zip, "classes.dex", dex, true);
                // Stored, not deflated, and filled with a fixed pseudo-random sequence: the size stays
                // what it says.
                byte[] res = new byte[160 * 1024];
                long seed = name.hashCode();
                for (int i = 0; i < res.length; i++) {
                    seed = seed * 6364136223846793005L + 1442695040888963407L;
                    res[i] = (byte) (seed >>> 56);
                }
                put(zip, "assets/data.bin", res, false);
                put(zip, "res/drawable/icon.png", icon, false);
                put(zip, "META-INF/MANIFEST.MF", "Manifest-Version: 1.0\r\nCreated-By: chybox stub server\r\n\r\n".getBytes(StandardCharsets.UTF_8), true);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return out.toByteArray();
        });
    }

    /** A compiled (binary XML) manifest: <manifest package="pkg"><application/></manifest>. */
    static byte[] manifest(String pkg) {
        String[] pool = {"manifest", "package", pkg, "application"};
        java.nio.ByteBuffer sp = java.nio.ByteBuffer.allocate(4096).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        int start = 28 + 4 * pool.length;
        sp.putShort((short) 1).putShort((short) 28).putInt(0).putInt(pool.length).putInt(0).putInt(0).putInt(start).putInt(0);
        int offset = 0;
        for (String str : pool) {
            sp.putInt(offset);
            offset += 4 + 2 * str.length();
        }
        for (String str : pool) {
            sp.putShort((short) str.length());
            for (char c : str.toCharArray()) {
                sp.putChar(c);
            }
            sp.putShort((short) 0);
        }
        while (sp.position() % 4 != 0) {
            sp.put((byte) 0);
        }
        sp.putInt(4, sp.position());
        java.nio.ByteBuffer x = java.nio.ByteBuffer.allocate(8 + sp.position() + 56 + 36 + 24 * 2).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        x.putShort((short) 3).putShort((short) 8).putInt(x.capacity()).put(sp.array(), 0, sp.position());
        // start manifest with package="pkg" (a string value), start and end application, end manifest
        x.putShort((short) 0x102).putShort((short) 16).putInt(56).putInt(1).putInt(-1).putInt(-1).putInt(0)
                .putShort((short) 20).putShort((short) 20).putShort((short) 1).putShort((short) 0).putInt(0)
                .putInt(-1).putInt(1).putInt(2).putShort((short) 8).put((byte) 0).put((byte) 3).putInt(2);
        x.putShort((short) 0x102).putShort((short) 16).putInt(36).putInt(2).putInt(-1).putInt(-1).putInt(3)
                .putShort((short) 20).putShort((short) 20).putShort((short) 0).putShort((short) 0).putInt(0);
        x.putShort((short) 0x103).putShort((short) 16).putInt(24).putInt(2).putInt(-1).putInt(-1).putInt(3);
        x.putShort((short) 0x103).putShort((short) 16).putInt(24).putInt(3).putInt(-1).putInt(-1).putInt(0);
        return x.array();
    }

    private static void put(ZipOutputStream zip, String name, byte[] data, boolean deflate) throws IOException {
        ZipEntry e = new ZipEntry(name);
        e.setTime(1_600_000_000_000L); // fixed, so every start serves the same bytes (resumable)
        if (!deflate) {
            CRC32 crc = new CRC32();
            crc.update(data);
            e.setMethod(ZipEntry.STORED);
            e.setSize(data.length);
            e.setCompressedSize(data.length);
            e.setCrc(crc.getValue());
        }
        zip.putNextEntry(e);
        zip.write(data);
        zip.closeEntry();
    }

    /** Placeholder bytes for the video URLs (an ISO-BMFF "ftyp" box and padding). */
    byte[] video(String name) {
        return cache.computeIfAbsent("mp4:" + name, k -> {
            byte[] data = new byte[2048];
            byte[] head = {0, 0, 0, 0x18, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1'};
            System.arraycopy(head, 0, data, 0, head.length);
            return data;
        });
    }

    /** The H5 game page: it shows the login the app put into the cookie api_token_{gid}. */
    static String h5Page(String gid, String name) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + esc(name) + "</title></head><body><h1>" + esc(name) + "</h1>"
                + "<p id=\"login\">未登录</p><script>var m=document.cookie.match(/api_token_" + esc(gid)
                + "=([^;]*)/);if(m){document.getElementById('login').textContent='已登录：'+decodeURIComponent(m[1]);}"
                + "</script></body></html>";
    }

    /** The payment page an order's qr_code points at. It never pays: only a test hook does. */
    static String payPage(String orderId, String money, boolean paid) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>支付</title></head><body>"
                + "<h2>订单 " + esc(orderId) + "</h2><p>金额：" + esc(money) + " 元</p><p>"
                + (paid ? "已支付" : "等待支付（支付网关为测试替身）") + "</p></body></html>";
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
