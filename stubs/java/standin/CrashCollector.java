// Stand-in for the crash-collector server the crash reports are uploaded to: an HTTP server on
// 127.0.0.1 (free port) that keeps every JSON report posted to it and answers {"code":0} for a
// JSON report, {"code":1} for anything else.
package standin;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class CrashCollector {
    private final List<String> reports = new ArrayList<>();
    private HttpServer server;

    /** Starts the server and answers the upload URL. */
    public synchronized String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/upload", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                byte[] chunk = new byte[8192];
                int n;
                while ((n = in.read(chunk)) > 0) {
                    body.write(chunk, 0, n);
                }
            }
            String report = body.toString("UTF-8");
            int code;
            try {
                new JSONObject(report);
                synchronized (this) {
                    reports.add(report);
                }
                code = 0;
            } catch (JSONException e) {
                code = 1;
            }
            byte[] reply = ("{\"code\":" + code + ",\"message\":\"" + (code == 0 ? "success" : "bad report") + "\"}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/upload";
    }

    /** The reports received so far, in order. */
    public synchronized List<String> getReports() {
        return new ArrayList<>(reports);
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }
}
