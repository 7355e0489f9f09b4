package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import app.callback.ResultCallback;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import stark.common.bean.StkResBean;

/**
 * Loads resource lists from the content server. The system property {@code stk.api.host}
 * (e.g. "http://127.0.0.1:12345"), when set, replaces the scheme://host[:port] of every URL.
 */
public class StkResApi {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * GETs url?params on a worker thread and delivers the parsed {@code List<StkResBean>} to cb on
     * the main thread; any failure gives onResult(false, message, null).
     *
     * @param owner unused (the caller's lifecycle owner)
     */
    public static void getTagResourceList(Object owner, String url, Map<String, Object> params, ResultCallback cb) {
        new Thread(() -> {
            boolean ok = false;
            String message;
            List<StkResBean> list = null;
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(buildUrl(url, params)).openConnection();
                conn.setConnectTimeout(10000);
                conn.setReadTimeout(10000);
                int status = conn.getResponseCode();
                if (status != HttpURLConnection.HTTP_OK) {
                    message = "HTTP " + status;
                } else {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    try (InputStream in = conn.getInputStream()) {
                        byte[] buf = new byte[8192];
                        for (int n; (n = in.read(buf)) > 0; ) {
                            out.write(buf, 0, n);
                        }
                    }
                    JSONObject root = new JSONObject(out.toString("UTF-8"));
                    message = root.optString("msg");
                    if (root.optInt("code", -1) == 0) {
                        list = parse(root.getJSONArray("data"));
                        ok = true;
                    }
                }
                conn.disconnect();
            } catch (Exception e) {
                message = e.toString();
            }
            boolean success = ok;
            String msg = message;
            List<StkResBean> data = list;
            MAIN.post(() -> cb.onResult(success, msg, data));
        }, "StkResApi").start();
    }

    private static List<StkResBean> parse(JSONArray array) {
        List<StkResBean> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject o = array.optJSONObject(i);
            StkResBean bean = new StkResBean();
            bean.setName(o.optString("name"));
            bean.setUrl(o.optString("url"));
            bean.setThumbUrl(o.optString("thumbUrl"));
            bean.setDesc(o.optString("desc"));
            list.add(bean);
        }
        return list;
    }

    private static String buildUrl(String url, Map<String, Object> params) throws UnsupportedEncodingException {
        String host = System.getProperty("stk.api.host");
        if (host != null && !host.isEmpty()) {
            url = url.replaceFirst("^[A-Za-z][A-Za-z0-9+.-]*://[^/?#]*", host.replaceAll("/+$", ""));
        }
        StringBuilder sb = new StringBuilder(url);
        char sep = url.indexOf('?') < 0 ? '?' : '&';
        for (Map.Entry<String, Object> e : params.entrySet()) {
            sb.append(sep).append(URLEncoder.encode(e.getKey(), "UTF-8"))
                    .append('=').append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
            sep = '&';
        }
        return sb.toString();
    }
}
