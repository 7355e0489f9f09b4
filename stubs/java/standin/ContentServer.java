// Stand-in for the content server behind http://content.example (what StkResApi calls), on
// 127.0.0.1: JSON pages of resources per tag, a keyword search, an HTML page and a PNG thumbnail
// per resource. Data: standin/content.txt; urls point back at the Host the request came to.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;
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
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

import org.json.JSONObject;

public final class ContentServer {
    private static final String LIST = "/api/tag/getTagResourceList/";
    private static final int ITEMS_PER_TAG = 20;
    /** tag -> resources as {id, name, desc}. */
    private static final Map<String, List<String[]>> TAGS = new HashMap<>();
    private static final List<String[]> ALL = new ArrayList<>();
    private static HttpServer server;

    static {
        Properties data = new Properties();
        try (InputStream in = ContentServer.class.getResourceAsStream("content.txt")) {
            data.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (String tag : data.stringPropertyNames()) {
            String[] entries = data.getProperty(tag).split(",");
            List<String[]> items = new ArrayList<>();
            for (int i = 0; i < ITEMS_PER_TAG; i++) {
                String[] entry = entries[i % entries.length].split("\\|");
                String suffix = i < entries.length ? "" : " " + (i / entries.length + 1);
                items.add(new String[] {tag + "-" + (i + 1), entry[0] + suffix, entry[1]});
            }
            TAGS.put(tag, items);
            ALL.addAll(items);
        }
    }

    /** Starts the server once, on a free port; returns its base URL, e.g. "http://127.0.0.1:40123". */
    public static synchronized String start() {
        if (server == null) {
            try {
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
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

    private static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> query = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] keyValue = pair.split("=", 2);
            query.put(keyValue[0], URLDecoder.decode(keyValue.length > 1 ? keyValue[1] : "", StandardCharsets.UTF_8));
        }
        List<String[]> items = path.startsWith(LIST) ? TAGS.get(path.substring(LIST.length())) : null;
        if (path.equals("/api/search")) {
            items = select(item -> item[1].contains(query.getOrDefault("keyword", "")));
        }
        List<String[]> pageOf = select(item -> path.equals("/page/" + item[0]));
        if (items != null) {
            send(ex, "application/json", json(items, query, "http://" + ex.getRequestHeaders().getFirst("Host")));
        } else if (!pageOf.isEmpty()) {
            String[] item = pageOf.get(0);
            send(ex, "text/html", ("<!DOCTYPE html><meta charset=\"utf-8\"><title>" + item[1] + "</title><h1>"
                    + item[1] + "</h1><p>" + item[2] + "</p>").getBytes(StandardCharsets.UTF_8));
        } else if (path.startsWith("/img/")) {
            send(ex, "image/png", png(path.hashCode()));
        } else {
            ex.sendResponseHeaders(404, -1);
            ex.close();
        }
    }

    private static List<String[]> select(Predicate<String[]> filter) {
        List<String[]> found = new ArrayList<>();
        for (String[] item : ALL) {
            if (filter.test(item)) {
                found.add(item);
            }
        }
        return found;
    }

    /** The query's page (1-based) of pageSize items as {"code":0,"msg":"ok","data":[...]}. */
    private static byte[] json(List<String[]> items, Map<String, String> query, String host) {
        int size = Integer.parseInt(query.getOrDefault("pageSize", "10"));
        int from = Math.min(items.size(), (Integer.parseInt(query.getOrDefault("page", "1")) - 1) * size);
        List<Map<String, String>> data = new ArrayList<>();
        for (String[] item : items.subList(from, Math.min(items.size(), from + size))) {
            data.add(Map.of("id", item[0], "name", item[1], "desc", item[2], "url", host + "/page/" + item[0],
                    "thumbUrl", host + "/img/" + item[0] + ".png"));
        }
        return new JSONObject(Map.of("code", 0, "msg", "ok", "data", data)).toString().getBytes(StandardCharsets.UTF_8);
    }

    /** A 96x64 PNG of one colour picked from the seed. */
    private static byte[] png(int seed) throws IOException {
        BufferedImage image = new BufferedImage(96, 64, BufferedImage.TYPE_INT_RGB);
        Arrays.fill(((DataBufferInt) image.getRaster().getDataBuffer()).getData(), 0x404040 | (seed & 0xBFBFBF));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
