/*
 * Static helpers for crash reports. The put methods add device, memory and activity facts to a
 * JSON report, and recordCrash and writeJson store files. readCrashRecord turns a stored report
 * back into a CrashRecord, and upload posts a body and reads the reply's code. A record's target
 * is read from the system property named by UPLOAD_URL_PROPERTY, so a record read while that
 * property is unset has a null target. readAll serves both file and network reads and closes the
 * stream it is given.
 */
package crash;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import event.CrashRecord;
import files.CrashFileUtils;

/**
 * Device facts for crash reports; writes, reads and uploads crash files (to {@value #UPLOAD_URL_PROPERTY}).
 */
public final class NpthUtils {
    public static final String UPLOAD_URL_PROPERTY = "npth.upload.url";

    /** Code 0 is success, negative codes are local failures. */
    public static final class UploadResult {
        public final int code;

        UploadResult(int code) {
            this.code = code;
        }
    }

    public static String getProcessName() {
        // API 28 and later ask Application directly; older releases read /proc/self/cmdline
        // instead.
        if (Build.VERSION.SDK_INT >= 28) {
            return Application.getProcessName();
        }
        try {
            String cmdline = readAll(new FileInputStream("/proc/self/cmdline"));
            // cmdline is NUL-separated, so the name is the text before the first NUL; with no NUL,
            // indexOf gives -1, substring throws, and the catch returns null.
            return cmdline.substring(0, cmdline.indexOf('\0'));
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    public static void putBaseInfo(JSONObject json) throws JSONException {
        json.put("brand", Build.BRAND);
        json.put("model", Build.MODEL);
        json.put("manufacturer", Build.MANUFACTURER);
        json.put("abis", new JSONArray(Build.SUPPORTED_ABIS));
    }

    public static void putMemoryInfo(JSONObject json, ActivityManager activityManager) throws JSONException {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        // getMemoryInfo fills info in place.
        activityManager.getMemoryInfo(info);
        Runtime runtime = Runtime.getRuntime();
        // The first four values are system-wide figures from MemoryInfo; the last three describe
        // this process's Java heap, all in bytes.
        json.put("memory_info", new JSONObject()
                .put("avail_mem", info.availMem)
                .put("total_mem", info.totalMem)
                .put("threshold", info.threshold)
                .put("low_memory", info.lowMemory)
                .put("app_max_memory", runtime.maxMemory())
                .put("app_total_memory", runtime.totalMemory())
                .put("app_free_memory", runtime.freeMemory()));
    }

    /** The top activity of each of the app's tasks. */
    public static void putActivityInfo(JSONObject json, ActivityManager activityManager) throws JSONException {
        JSONArray activities = new JSONArray();
        for (ActivityManager.AppTask task : activityManager.getAppTasks()) {
            // topActivity needs API 23; below that every task gives null and is skipped, leaving
            // the array empty.
            ComponentName top = Build.VERSION.SDK_INT >= 23 ? task.getTaskInfo().topActivity : null;
            if (top != null) {
                activities.put(top.getClassName());
            }
        }
        json.put("activity_trace", activities);
    }

    /** Appends "time type thread" to the crash_history file of the crash folder. */
    public static void recordCrash(Context context, String type, String threadName) {
        File dir = CrashFileUtils.getCrashDir(context);
        // A failed mkdirs shows up as an IOException from FileWriter, which is swallowed like any
        // write failure.
        dir.mkdirs();
        // true opens the file in append mode so earlier lines stay; each line reads like "<millis>
        // JAVA main".
        try (FileWriter writer = new FileWriter(new File(dir, "crash_history"), true)) {
            writer.write(System.currentTimeMillis() + " " + type + " " + threadName + "\n");
        } catch (IOException ignored) {
        }
    }

    public static void writeJson(File dir, String name, JSONObject json) throws IOException {
        dir.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(dir, name))) {
            // Replaces any earlier file of the same name.
            out.write(json.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Null when the file is not a readable report. */
    public static CrashRecord readCrashRecord(String path) {
        try {
            CrashRecord record = new CrashRecord();
            // The whole file must parse as one JSON object; otherwise the result is null.
            record.body = new JSONObject(readAll(new FileInputStream(path)));
            record.target = System.getProperty(UPLOAD_URL_PROPERTY);
            // upload reads extras as a Map of headers, so this map becomes the request's
            // Content-Type.
            record.extras = Collections.singletonMap("Content-Type", "application/json; charset=utf-8");
            return record;
        } catch (IOException | JSONException e) {
            return null;
        }
    }

    /** Posts body with the headers in extras (a Map); answers the reply's "code", -2 if the post fails, -3 on a bad reply. */
    public static UploadResult upload(String target, String body, Object extras) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(target).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            // A connect or read that exceeds 15 s throws IOException and gives code -2.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            // extras must be a Map, as readCrashRecord supplies; its keys and values are sent as
            // strings.
            for (Map.Entry<?, ?> header : ((Map<?, ?>) extras).entrySet()) {
                connection.setRequestProperty(String.valueOf(header.getKey()), String.valueOf(header.getValue()));
            }
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            // An HTTP error status makes getInputStream throw IOException (-2); a JSON reply
            // without "code" gives -3.
            return new UploadResult(new JSONObject(readAll(connection.getInputStream())).optInt("code", -3));
        } catch (IOException e) {
            return new UploadResult(-2);
        } catch (JSONException e) {
            return new UploadResult(-3);
        }
    }

    private static String readAll(InputStream in) throws IOException {
        // The caller's stream is closed here once it has been read.
        try (InputStream input = in) {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            for (int n; (n = input.read(chunk)) > 0; ) {
                buffer.write(chunk, 0, n);
            }
            // Bytes are decoded only after all have been collected, so a UTF-8 character split
            // across two chunks stays intact.
            return buffer.toString("UTF-8");
        }
    }
}
