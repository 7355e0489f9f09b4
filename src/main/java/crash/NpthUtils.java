package crash;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import event.CrashRecord;
import files.CrashFileUtils;

/**
 * Gathers process, device, memory and activity facts for crash reports, writes and reads crash
 * files and uploads them. The upload target is the system property {@value #UPLOAD_URL_PROPERTY}.
 */
public final class NpthUtils {
    public static final String UPLOAD_URL_PROPERTY = "npth.upload.url";

    /** The collector's answer: code 0 is success, negative codes are local failures. */
    public static final class UploadResult {
        public final int code;
        public final String message;

        public UploadResult(int code, String message) {
            this.code = code;
            this.message = message;
        }
    }

    private NpthUtils() {
    }

    public static String getProcessName() {
        if (Build.VERSION.SDK_INT >= 28) {
            String name = Application.getProcessName();
            if (!TextUtils.isEmpty(name)) {
                return name;
            }
        }
        try (InputStream in = new FileInputStream("/proc/self/cmdline")) {
            String cmdline = new String(readAll(in), StandardCharsets.UTF_8);
            int end = cmdline.indexOf('\0');
            String name = (end >= 0 ? cmdline.substring(0, end) : cmdline).trim();
            return name.isEmpty() ? null : name;
        } catch (IOException e) {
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
        activityManager.getMemoryInfo(info);
        JSONObject memory = new JSONObject();
        memory.put("avail_mem", info.availMem);
        memory.put("total_mem", info.totalMem);
        memory.put("threshold", info.threshold);
        memory.put("low_memory", info.lowMemory);
        Runtime runtime = Runtime.getRuntime();
        memory.put("app_max_memory", runtime.maxMemory());
        memory.put("app_total_memory", runtime.totalMemory());
        memory.put("app_free_memory", runtime.freeMemory());
        json.put("memory_info", memory);
    }

    /** The top activity of each of the app's tasks. */
    public static void putActivityInfo(JSONObject json, ActivityManager activityManager) throws JSONException {
        if (activityManager == null) {
            return;
        }
        JSONArray activities = new JSONArray();
        List<ActivityManager.AppTask> tasks = activityManager.getAppTasks();
        if (tasks != null) {
            for (ActivityManager.AppTask task : tasks) {
                ComponentName top = Build.VERSION.SDK_INT >= 23 ? task.getTaskInfo().topActivity : null;
                if (top != null) {
                    activities.put(top.getClassName());
                }
            }
        }
        json.put("activity_trace", activities);
    }

    /** Appends "time type thread" to the crash_history file of the crash folder. */
    public static void recordCrash(Context context, String type, String threadName) {
        File dir = CrashFileUtils.getCrashDir(context);
        dir.mkdirs();
        try (FileWriter writer = new FileWriter(new File(dir, "crash_history"), true)) {
            writer.write(System.currentTimeMillis() + " " + type + " " + threadName + "\n");
        } catch (IOException ignored) {
        }
    }

    public static void writeJson(File dir, String name, JSONObject json) throws IOException {
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        try (OutputStream out = new FileOutputStream(new File(dir, name))) {
            out.write(json.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The file's report with the upload target; null when the file is not a readable report. */
    public static CrashRecord readCrashRecord(String path) {
        try (InputStream in = new FileInputStream(path)) {
            CrashRecord record = new CrashRecord();
            record.body = new JSONObject(new String(readAll(in), StandardCharsets.UTF_8));
            record.target = System.getProperty(UPLOAD_URL_PROPERTY);
            Map<String, String> headers = new HashMap<>();
            headers.put("Content-Type", "application/json; charset=utf-8");
            record.extras = headers;
            return record;
        } catch (IOException | JSONException e) {
            return null;
        }
    }

    /**
     * Posts body to target with the headers in extras (a Map) and answers the "code" of the
     * collector's JSON reply; -1 without a target, -2 on a network failure, -3 on a bad reply.
     */
    public static UploadResult upload(String target, String body, Object extras) {
        if (TextUtils.isEmpty(target)) {
            return new UploadResult(-1, "no upload target");
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(target).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (extras instanceof Map) {
                for (Map.Entry<?, ?> header : ((Map<?, ?>) extras).entrySet()) {
                    connection.setRequestProperty(String.valueOf(header.getKey()), String.valueOf(header.getValue()));
                }
            }
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            String reply = in == null ? "" : new String(readAll(in), StandardCharsets.UTF_8);
            JSONObject json = new JSONObject(reply);
            return new UploadResult(json.optInt("code", -3), json.optString("message"));
        } catch (IOException e) {
            return new UploadResult(-2, e.toString());
        } catch (JSONException e) {
            return new UploadResult(-3, e.toString());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int n;
        while ((n = in.read(chunk)) > 0) {
            buffer.write(chunk, 0, n);
        }
        in.close();
        return buffer.toByteArray();
    }
}
