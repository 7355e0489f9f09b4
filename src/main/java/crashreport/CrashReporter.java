/*
 * Collects crash data for the process held in context. queryIdentifier reads one value string from
 * one of several fixed content-provider URIs. reportJavaCrash turns a throwable plus process,
 * memory and thread details into JSON and writes it as a .npth file under the crash directory's
 * CrashLogJava folder. scanCrashLogs later uploads up to 50 of those files and deletes them.
 * DatabaseHolder's table remembers uploaded paths whose file could not be deleted, so the next
 * scan deletes such a file instead of uploading it again.
 */
package crashreport;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import event.EventParams;
import event.CrashRecord;
import crash.CrashType;
import crash.NpthUtils;
import crash.NpthBootstrap;
import crashlog.CrashLogManager;
import threads.ThreadWhitelist;
import storage.DatabaseHolder;
import persistence.CrashRecordDao;
import entity.CrashRecordEntry;
import files.CrashFileUtils;
import assembly.CrashContextProvider;

public final class CrashReporter {
    /**
     * Read by every method and expected to be set before any call.
     */
    public Context context;

    /**
     * Maps type 0 to 5 to a fixed URI, and types 1, 2 and 4 append suffix to the path; any other
     * type returns null without a query. The first row's "value" column is returned. The result is
     * null when the cursor is null or empty, or when the query throws an Exception.
     */
    public String queryIdentifier(int type, String suffix) {
        Uri uri;
        String value;
        Cursor cursor = null;
        switch (type) {
            case 0:
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID");
                break;
            case 1:
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/VAID_" + suffix);
                break;
            case 2:
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/AAID_" + suffix);
                break;
            case 3:
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/UDID");
                break;
            case 4:
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAIDSTATUS_" + suffix);
                break;
            case 5:
                uri = Uri.parse("content://com.vivo.abe.exidentifier/guid");
                break;
            default:
                uri = null;
                break;
        }
        if (uri == null) {
            return null;
        }
        try {
            // Passes no projection, selection or sort, so every column of the provider's rows is
            // returned.
            cursor = this.context.getContentResolver().query(uri, null, null, null, null);
            if (cursor != null) {
                value = cursor.moveToNext() ? cursor.getString(cursor.getColumnIndex("value")) : null;
            } else {
                Log.d("VMS_SDK_DB", "return cursor is null,return");
                value = null;
            }
            // Closes the cursor on the normal path before returning, because neither the catch
            // blocks nor a finally block cover this path.
            if (cursor != null) {
                cursor.close();
            }
            return value;
        } catch (Exception e) {
            Log.e("VMS_SDK_DB", "return cursor is error");
            if (cursor == null) {
                return null;
            }
            cursor.close();
            return null;
        } catch (Throwable t) {
            if (cursor != null) {
                cursor.close();
            }
            throw t;
        }
    }

    /**
     * A crashTime of 0 means the current time. Each enrichment step that can fail is swallowed, so
     * a partial event is still written. A missing CrashContextProvider.assembly aborts with
     * IllegalArgumentException, but only after recordCrash has already run.
     */
    public void reportJavaCrash(long crashTime, Thread thread, Throwable throwable) {
        String threadName;
        Context context = this.context;
        long currentTimeMillis = crashTime;
        if (crashTime == 0) {
            currentTimeMillis = System.currentTimeMillis();
        }
        EventParams eventParams = new EventParams();
        eventParams.put("isJava", 1);
        eventParams.put("event_type", "java_crash");
        // timestamp is always the time of this call, while crash_time keeps the given crashTime
        // unless that is 0.
        eventParams.put("timestamp", System.currentTimeMillis());
        eventParams.put("data", CrashFileUtils.getStackTraceString(throwable));
        // look for an OutOfMemoryError within the first levels of the cause chain
        boolean isOom = false;
        // At most 22 throwables are checked, with causes 0 through 21. The depth test runs after
        // the instanceof test, so the loop also ends on a cause cycle or when getCause throws.
        Throwable cause = throwable;
        int depth = 0;
        while (cause != null) {
            if (cause instanceof OutOfMemoryError) {
                isOom = true;
                break;
            }
            if (depth > 20) {
                break;
            }
            depth++;
            try {
                cause = cause.getCause();
            } catch (Throwable ignored) {
                break;
            }
        }
        eventParams.put("isOOM", isOom);
        eventParams.put("crash_time", currentTimeMillis);
        eventParams.put("process_name", NpthUtils.getProcessName());
        String processName = NpthUtils.getProcessName();
        // Marks remote_process when the name contains a colon, or when it matches neither the
        // package name nor the application's process name; a null name also counts as remote.
        // Example: "com.app:push" is remote, while "com.app" equal to the package name is not.
        if ((processName != null && processName.contains(":"))
                || ((processName == null || !processName.equals(context.getPackageName()))
                && (processName == null || !processName.equals(context.getApplicationInfo().processName)))) {
            eventParams.put("remote_process", 1);
        }
        JSONObject jsonObject = eventParams.json;
        try {
            NpthUtils.putBaseInfo(jsonObject);
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (activityManager != null) {
                NpthUtils.putMemoryInfo(jsonObject, activityManager);
            }
            // Called even when activityManager is null, unlike putMemoryInfo above.
            NpthUtils.putActivityInfo(jsonObject, activityManager);
        } catch (Throwable ignored) {
        }
        if (thread == null) {
            threadName = null;
        } else {
            threadName = thread.getName();
        }
        if (threadName != null) {
            eventParams.put("crash_thread_name", threadName);
        }
        JSONObject threadStacks;
        try {
            Map<Thread, StackTraceElement[]> allStackTraces = Thread.getAllStackTraces();
            threadStacks = new JSONObject();
            if (allStackTraces != null) {
                threadStacks.put("thread_all_count", allStackTraces.size());
                JSONArray stackArray = new JSONArray();
                entries:
                for (Map.Entry<Thread, StackTraceElement[]> entry : allStackTraces.entrySet()) {
                    JSONObject threadJson = new JSONObject();
                    Thread key = entry.getKey();
                    String name = key.getName();
                    // Exact names are matched first; the prefix loop then skips threads with empty
                    // names.
                    HashSet<String> ignoredNames = ThreadWhitelist.names;
                    if (ignoredNames.contains(name)) {
                        continue;
                    }
                    for (String prefix : ignoredNames) {
                        if (!TextUtils.isEmpty(name) && name.startsWith(prefix)) {
                            continue entries;
                        }
                    }
                    // the crashing thread is reported separately
                    if (threadName != null && (threadName.equals(name) || name.startsWith(threadName) || name.endsWith(threadName))) {
                        continue;
                    }
                    threadJson.put("thread_name", key.getName() + "(" + key.getId() + ")");
                    // A thread with a null stack array is still added without thread_stack, but
                    // one with an empty array is dropped.
                    StackTraceElement[] value = entry.getValue();
                    if (value != null) {
                        JSONArray frames = new JSONArray();
                        for (StackTraceElement stackTraceElement : value) {
                            frames.put(stackTraceElement.getClassName() + "." + stackTraceElement.getMethodName() + "(" + stackTraceElement.getLineNumber() + ")");
                        }
                        threadJson.put("thread_stack", frames);
                        if (frames.length() <= 0) {
                            continue;
                        }
                    }
                    stackArray.put(threadJson);
                }
                threadStacks.put("thread_stacks", stackArray);
            } else {
                // null is stored under all_thread_stacks both when no stacks are returned and when
                // building the dump throws.
                threadStacks = null;
            }
        } catch (Throwable ignored) {
            threadStacks = null;
        }
        eventParams.put("all_thread_stacks", threadStacks);
        NpthUtils.recordCrash(this.context, "java", Thread.currentThread().getName());
        if (CrashContextProvider.assembly == null) {
            throw new IllegalArgumentException("CrashContextAssembly not init");
        }
        EventParams assembled = CrashContextProvider.assembly.assemble(CrashType.JAVA, eventParams);
        CrashLogManager logManager = CrashLogManager.getInstance();
        JSONObject crashJson = assembled.json;
        // The file is written only when the assembled JSON has at least one key. Its
        // java_<nanoTime>.npth name matches the .npth filter that scanCrashLogs applies.
        if (crashJson != null && crashJson.length() > 0) {
            try {
                // Initialisation must come before the write; a failure in either is dropped
                // silently, and the crash is then not saved.
                NpthBootstrap.instance.ensureInit();
                NpthUtils.writeJson(new File(CrashFileUtils.getCrashDir(logManager.context), "CrashLogJava"), "java_" + System.nanoTime() + ".npth", crashJson);
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * First keeps a timestamp in preferences named "npth". On first run the timestamp is stored;
     * once more than 86400000 ms (24 hours) have passed, crash_history is deleted and the
     * timestamp is reset. Preference errors are only logged. With scanFiles true, it then handles
     * the .npth files in CrashLogJava.
     */
    public void scanCrashLogs(boolean scanFiles) {
        Context context = this.context;
        try {
            SharedPreferences preferences = context.getSharedPreferences("npth", Context.MODE_PRIVATE);
            long historyTime = preferences.getLong("history_time", -1L);
            // The default of -1 marks a timestamp that was never stored.
            if (historyTime < 0) {
                preferences.edit().putLong("history_time", System.currentTimeMillis()).apply();
            } else if (System.currentTimeMillis() - historyTime > 86400000) {
                // the crash history is reset once a day
                File file = new File(CrashFileUtils.getCrashDir(context), "crash_history");
                if (file.exists()) {
                    file.delete();
                }
                preferences.edit().putLong("history_time", System.currentTimeMillis()).apply();
            }
        } catch (Exception e) {
            Log.w("npth", e);
        }
        if (scanFiles) {
            File logDir = new File(CrashFileUtils.getCrashDir(context), "CrashLogJava");
            File[] listFiles = logDir.exists() ? logDir.listFiles((dir, fileName) -> fileName.endsWith(".npth")) : null;
            if (listFiles != null) {
                // Files compare by pathname, so the files are handled in descending name order.
                Arrays.sort(listFiles, Collections.reverseOrder());
                int index = 0;
                while (true) {
                    // At most 50 files are handled per call; the rest wait for a later scan.
                    if (index >= listFiles.length || index >= 50) {
                        return;
                    }
                    File logFile = listFiles[index];
                    index++;
                    // Each file has its own try, so an Exception leaves that file in place and the
                    // loop moves on to the next file.
                    try {
                        DatabaseHolder holder = DatabaseHolder.getInstance();
                        String absolutePath = logFile.getAbsolutePath();
                        boolean recorded;
                        // The DAO is used under the holder's monitor. With no DAO, every file
                        // counts as not recorded and is uploaded again.
                        synchronized (holder) {
                            CrashRecordDao recordDao = holder.dao;
                            if (recordDao != null) {
                                recorded = recordDao.hasRecord(holder.database, absolutePath);
                            } else {
                                recorded = false;
                            }
                        }
                        // A path already in the database was uploaded before, so its file is only
                        // deleted.
                        if (recorded) {
                            if (logFile.exists()) {
                                logFile.delete();
                            }
                        } else {
                            CrashRecord record = NpthUtils.readCrashRecord(logFile.getAbsolutePath());
                            if (record != null) {
                                JSONObject jsonObject = record.body;
                                if (jsonObject != null) {
                                    String name = logFile.getName();
                                    if (!name.startsWith("launch_") && !name.startsWith("anr_")
                                            && (name.startsWith("java_") && jsonObject.optInt("is_dart") != 1)) {
                                        jsonObject.optInt("isJava");
                                    }
                                    // Tags the record as sent by this scan before it is serialised
                                    // for upload.
                                    record.body.put("upload_scene", "launch_scan");
                                    // uploaded files that cannot be deleted are remembered in the database
                                    if (NpthUtils.upload(record.target, jsonObject.toString(), record.extras).code == 0
                                            && !(logFile.exists() && logFile.delete())) {
                                        DatabaseHolder uploadHolder = DatabaseHolder.getInstance();
                                        String uploadedPath = logFile.getAbsolutePath();
                                        CrashRecordEntry crashRecordEntry = new CrashRecordEntry();
                                        crashRecordEntry.path = uploadedPath;
                                        crashRecordEntry.time = System.currentTimeMillis();
                                        synchronized (uploadHolder) {
                                            CrashRecordDao recordDao = uploadHolder.dao;
                                            if (recordDao != null) {
                                                recordDao.insert(uploadHolder.database, crashRecordEntry);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        Context bootstrapContext = NpthBootstrap.context;
                    }
                }
            }
        }
    }
}
