// Stand-in for the content server behind http://content.example (the resource API the app's
// StkResApi calls): serves pages of resources per tag and a keyword search as JSON, a tiny HTML
// page per resource and a solid-colour PNG thumbnail per resource, on 127.0.0.1. Its data are the
// names and descriptions in standin/content.txt; ids, urls and thumbUrls are built per request
// from the Host header, so they point back at this server.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public final class ContentServer {
    private static final String LIST = "/api/tag/getTagResourceList/";
    private static HttpServer server;
    /** tag -> resources as {id, name, desc}, in file order. */
    private static Map<String, List<String[]>> tags;

    private ContentServer() {
    }

    /**
     * Starts the server once, on 127.0.0.1 and the port of the property content.port (default:
     * a free port).
     *
     * @return the base URL, e.g. "http://127.0.0.1:40123"
     */
    public static synchronized String start() {
        if (server == null) {
            try {
                tags = load();
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(),
                        Integer.getInteger("content.port", 0)), 0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            server.createContext("/", ContentServer::handle);
            server.start();
        }
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public static void main(String[] args) {
        System.out.println(start());
    }

    private static Map<String, List<String[]>> load() throws IOException {
        InputStream in = ContentServer.class.getResourceAsStream("content.txt");
        Map<String, List<String[]>> map = new LinkedHashMap<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            List<String[]> current = null;
            String tag = null;
            for (String line; (line = reader.readLine()) != null; ) {
                if (line.startsWith("[")) {
                    tag = line.substring(1, line.length() - 1);
                    map.put(tag, current = new ArrayList<>());
                } else if (current != null && line.contains("|")) {
                    String[] parts = line.split("\\|", 2);
                    current.add(new String[] {tag + "-" + (current.size() + 1), parts[0], parts[1]});
                }
            }
        }
        return map;
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            String host = "http://" + ex.getRequestHeaders().getFirst("Host");
            String[] item;
            if (path.startsWith(LIST)) {
                List<String[]> items = tags.get(path.substring(LIST.length()));
                if (items == null) {
                    send(ex, 404, "application/json", json(1, "unknown tag", null, host));
                } else {
                    send(ex, 200, "application/json", json(0, "ok", page(items, query), host));
                }
            } else if (path.equals("/api/search")) {
                String keyword = query.getOrDefault("keyword", "");
                List<String[]> found = new ArrayList<>();
                for (List<String[]> items : tags.values()) {
                    for (String[] it : items) {
                        if (it[1].contains(keyword)) {
                            found.add(it);
                        }
                    }
                }
                send(ex, 200, "application/json", json(0, "ok", page(found, query), host));
            } else if ((item = find(path, "/page/", "")) != null) {
                send(ex, 200, "text/html", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + item[1]
                        + "</title></head><body><h1>" + item[1] + "</h1><p>" + item[2] + "</p></body></html>")
                        .getBytes(StandardCharsets.UTF_8));
            } else if ((item = find(path, "/img/", ".png")) != null) {
                send(ex, 200, "image/png", png(item[0].hashCode()));
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            ex.close();
        }
    }

    /** The item with the id ("tag-n") of a path like "/page/ID" or "/img/ID.png", or null. */
    private static String[] find(String path, String prefix, String suffix) {
        if (!path.startsWith(prefix) || !path.endsWith(suffix)) {
            return null;
        }
        String id = path.substring(prefix.length(), path.length() - suffix.length());
        List<String[]> items = id.contains("-") ? tags.get(id.substring(0, id.lastIndexOf('-'))) : null;
        if (items != null) {
            for (String[] item : items) {
                if (item[0].equals(id)) {
                    return item;
                }
            }
        }
        return null;
    }

    /** Page "page" (1-based; below 1 counts as 1) of "pageSize" items (default 10); past the end: empty. */
    private static List<String[]> page(List<String[]> items, Map<String, String> query) {
        int page = Math.max(1, Integer.parseInt(query.getOrDefault("page", "1")));
        int size = Math.max(1, Integer.parseInt(query.getOrDefault("pageSize", "10")));
        int from = Math.min(items.size(), (page - 1) * size);
        return items.subList(from, Math.min(items.size(), from + size));
    }

    private static byte[] json(int code, String msg, List<String[]> items, String host) {
        StringBuilder sb = new StringBuilder("{\"code\":").append(code).append(",\"msg\":").append(quote(msg));
        if (items != null) {
            sb.append(",\"data\":[");
            for (int i = 0; i < items.size(); i++) {
                String[] item = items.get(i);
                sb.append(i == 0 ? "{" : ",{").append("\"id\":").append(quote(item[0]))
                        .append(",\"name\":").append(quote(item[1]))
                        .append(",\"desc\":").append(quote(item[2]))
                        .append(",\"url\":").append(quote(host + "/page/" + item[0]))
                        .append(",\"thumbUrl\":").append(quote(host + "/img/" + item[0] + ".png")).append('}');
            }
            sb.append(']');
        }
        return sb.append('}').toString().getBytes(StandardCharsets.UTF_8);
    }

    private static String quote(String s) {
        return '"' + s.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    }

    /** A 96x64 PNG of one colour picked from the seed. */
    private static byte[] png(int seed) throws IOException {
        BufferedImage image = new BufferedImage(96, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = 0x404040 | (seed & 0xBFBFBF);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 96; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return map;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
