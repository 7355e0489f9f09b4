/*
 * Fetches a list of content items over HTTP and delivers it on the main thread. Each
 * getTagResourceList call starts its own thread and builds the request URL with buildUrl. It reads
 * the whole JSON reply and turns the data array into StkResBean items with parse. Success and
 * failure alike reach the callback through the main-looper Handler, so callers may update views
 * inside it.
 */
package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import app.callback.ResultCallback;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONObject;

import stark.common.bean.StkResBean;

/**
 * Loads resource lists from the content server. The system property stk.api.host (e.g.
 * "http://127.0.0.1:12345"), when set, replaces the scheme://host[:port] of every URL.
 */
public class StkResApi {
    /**
     * Bound to the main Looper, so the callbacks posted here run on the UI thread rather than on
     * the worker thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** GETs url?params off the main thread; cb gets the List of StkResBean, or (false, error, null), on the main thread. */
    public static void getTagResourceList(Object owner, String url, Map<String, Object> params, ResultCallback cb) {
        new Thread(() -> {
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(buildUrl(url, params)).openConnection();
                // The connect and read timeouts are 10 s each; a timeout throws and ends in the
                // catch below.
                conn.setConnectTimeout(10000);
                conn.setReadTimeout(10000);
                // The \A delimiter makes next() return the whole body as one token. An empty body
                // throws, and so does opening the stream on an HTTP error status; both end in the
                // catch.
                JSONObject root = new JSONObject(new Scanner(conn.getInputStream(), "UTF-8").useDelimiter("\\A").next());
                conn.disconnect();
                // Only a code of 0 counts as success, and a missing code reads as -1. On failure
                // the list is null and msg is still passed on. With code 0 but no data array,
                // getJSONArray throws and the catch reports the exception instead.
                boolean success = root.optInt("code", -1) == 0;
                List<StkResBean> list = success ? parse(root.getJSONArray("data")) : null;
                MAIN.post(() -> cb.onResult(success, root.optString("msg"), list));
            } catch (Exception e) {
                // Any exception, from the network, the JSON or the URL, becomes (false, its
                // toString(), null) on the main thread.
                MAIN.post(() -> cb.onResult(false, e.toString(), null));
            }
        }).start();
    }

    private static List<StkResBean> parse(JSONArray array) {
        List<StkResBean> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            // Fields missing from an item become empty strings through optString.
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

    private static String buildUrl(String url, Map<String, Object> params) throws Exception {
        String host = System.getProperty("stk.api.host");
        StringBuilder sb = new StringBuilder(host == null ? url : url.replaceFirst("^\\w+://[^/]*", host));
        char sep = '?';
        for (Map.Entry<String, Object> e : params.entrySet()) {
            // Values are URL-encoded as UTF-8 in the map's iteration order, so {page=1,
            // pageSize=20, keyword="a b"} gives "?page=1&pageSize=20&keyword=a+b". An empty map
            // adds no "?" at all.
            sb.append(sep).append(e.getKey()).append('=').append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
            sep = '&';
        }
        return sb.toString();
    }
}
