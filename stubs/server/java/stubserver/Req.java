// Stand-in for the chybox app's backend (https://api.service.example/): one parsed HTTP request.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Method, normalised path, the path values a route captured, and every parameter the client sent:
 * the query string, a form body, a JSON body and the fields of a multipart body, merged into one
 * map (body fields win). Multipart file parts are kept in {@link #files}.
 */
final class Req {

    /** One uploaded file part of a multipart body. */
    static final class Part {
        final String name;
        final String filename;
        final String contentType;
        final byte[] bytes;

        Part(String name, String filename, String contentType, byte[] bytes) {
            this.name = name;
            this.filename = filename;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    final String method;
    /** Path without the leading slash, repeated slashes collapsed ("api/Game/news/1"). */
    final String path;
    final Map<String, String> params = new LinkedHashMap<>();
    final Map<String, String> vars = new LinkedHashMap<>();
    final List<Part> files = new ArrayList<>();
    final String token;
    final String range;

    Req(Http.Request request) {
        method = request.method;
        // A target such as "//api/Game/news/1" (the app's WebActivity adds a second slash) is
        // read as a path: the slashes are collapsed.
        String target = request.target;
        int q = target.indexOf('?');
        String rawPath = q < 0 ? target : target.substring(0, q);
        if (rawPath.startsWith("http://") || rawPath.startsWith("https://")) {
            int slash = rawPath.indexOf('/', rawPath.indexOf("//") + 2);
            rawPath = slash < 0 ? "/" : rawPath.substring(slash);
        }
        path = decode(rawPath.replaceAll("/{2,}", "/").replaceAll("^/|/$", ""));
        if (q >= 0) {
            parseForm(target.substring(q + 1));
        }
        token = request.headers.getOrDefault("authorization", "").trim();
        range = request.headers.getOrDefault("range", "").trim();
        String contentType = request.headers.getOrDefault("content-type", "");
        String type = contentType.toLowerCase();
        byte[] body = request.body;
        if (body.length == 0) {
            return;
        }
        if (type.startsWith("multipart/")) {
            parseMultipart(body, boundary(contentType));
        } else if (type.contains("json")) {
            Object json = JSON.parse(new String(body, StandardCharsets.UTF_8));
            if (json instanceof JSONObject) {
                for (Map.Entry<String, Object> e : ((JSONObject) json).entrySet()) {
                    params.put(e.getKey(), e.getValue() == null ? "" : String.valueOf(e.getValue()));
                }
            }
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8));
        }
    }

    String str(String name) {
        String v = params.get(name);
        return v == null ? "" : v.trim();
    }

    boolean has(String name) {
        return !str(name).isEmpty();
    }

    int integer(String name, int fallback) {
        try {
            return (int) Double.parseDouble(str(name));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    double num(String name, double fallback) {
        try {
            return Double.parseDouble(str(name));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    String var(String name) {
        String v = vars.get(name);
        return v == null ? "" : v;
    }

    int varInt(String name) {
        try {
            return Integer.parseInt(var(name));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private void parseForm(String text) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            params.put(k, v);
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    private static String boundary(String contentType) {
        for (String piece : contentType.split(";")) {
            piece = piece.trim();
            if (piece.toLowerCase().startsWith("boundary=")) {
                return piece.substring(9).replace("\"", "");
            }
        }
        return "";
    }

    /** Splits a multipart/form-data body; text parts become params, file parts go to files. */
    private void parseMultipart(byte[] body, String boundary) {
        if (boundary.isEmpty()) {
            return;
        }
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the delimiter
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headerEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int dataStart = headerEnd + 4;
            int dataEnd = Math.max(dataStart, next - 2); // CRLF before the next delimiter
            byte[] data = java.util.Arrays.copyOfRange(body, dataStart, dataEnd);
            String name = attribute(headers, "name");
            String filename = attribute(headers, "filename");
            String partType = "application/octet-stream";
            for (String line : headers.split("\r\n")) {
                if (line.toLowerCase().startsWith("content-type:")) {
                    partType = line.substring(13).trim();
                }
            }
            if (filename == null) {
                params.put(name == null ? "" : name, new String(data, StandardCharsets.UTF_8));
            } else {
                files.add(new Part(name, filename, partType, data));
            }
            pos = next;
        }
    }

    private static String attribute(String headers, String attr) {
        java.util.regex.Matcher m = java.util.regex.Pattern
                .compile("(?i)[; ]" + attr + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
