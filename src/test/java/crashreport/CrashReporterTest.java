/*
 * Tests the crash reporter against a local collector. setUp waits for any launch scan still
 * running, gives the reporter the application context, registers the vendor id provider under a
 * fixed authority, and points the upload URL property at the collector. tearDown stops the
 * collector and clears the property. Each test writes a crash with reportJavaCrash, then either
 * reads the one JSON file in the crash directory's CrashLogJava folder or runs scanCrashLogs to
 * upload or delete it. The last test installs the app's handler by reflection and checks that the
 * handler it replaced still gets the throwable.
 */
package crashreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import crash.NpthUtils;
import entity.CrashRecordEntry;
import files.CrashFileUtils;
import flc.ast.App;
import standin.CrashCollector;
import standin.VendorIdProvider;
import storage.DatabaseHolder;

@RunWith(RobolectricTestRunner.class)
public class CrashReporterTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a new instance for each test, so every test gets its own reporter and
     * collector.
     */
    private final CrashReporter reporter = new CrashReporter();
    private final CrashCollector collector = new CrashCollector();

    @Before
    public void setUp() throws Exception {
        // This runs first so that a scan started by the app cannot pick up or delete the file the
        // test is about to write.
        joinLaunchScan();
        reporter.context = context;
        Robolectric.setupContentProvider(VendorIdProvider.class, "com.vivo.vms.IdProvider");
        // start returns the collector's address, and reports are posted to whatever this property
        // names.
        System.setProperty(NpthUtils.UPLOAD_URL_PROPERTY, collector.start());
    }

    @After
    public void tearDown() {
        collector.stop();
        // Cleared so that no later test posts to a collector that is already stopped.
        System.clearProperty(NpthUtils.UPLOAD_URL_PROPERTY);
    }

    /** Waits for the scan App starts, so it cannot race the test's own scan. */
    private static void joinLaunchScan() throws InterruptedException {
        // getAllStackTraces lists only live threads, so a scan that has already ended is skipped.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if ("npth-launch-scan".equals(thread.getName())) {
                // Each join waits at most 10 s, so a stuck scan delays the test but does not hang
                // it.
                thread.join(10000);
            }
        }
    }

    private File[] crashFiles() {
        return new File(CrashFileUtils.getCrashDir(context), "CrashLogJava").listFiles();
    }

    private JSONObject readOnlyCrashFile() throws Exception {
        File[] files = crashFiles();
        assertEquals(1, files.length);
        // Files are expected to be named java_ followed by digits and .npth, for example
        // java_1700.npth.
        assertTrue(files[0].getName().matches("java_\\d+\\.npth"));
        return new JSONObject(Files.readString(files[0].toPath()));
    }

    @Test
    public void reportJavaCrashWritesDataThreadStacksAndOomFlag() throws Exception {
        // The OutOfMemoryError is only the cause of a RuntimeException. isOOM must still be true
        // and data must hold the cause's message, so the whole cause chain has to be examined.
        reporter.reportJavaCrash(0, new Thread("crash-thread"), new RuntimeException("wrapped", new OutOfMemoryError("heap gone")));
        JSONObject json = readOnlyCrashFile();
        assertTrue(json.getString("data").contains("heap gone"));
        assertTrue(json.getBoolean("isOOM"));
        assertEquals("flc.ast", json.getString("package"));
        assertEquals("1.0", json.getString("app_version"));
        // The stacks of all threads are recorded, not just the crash thread, so the test thread's
        // own name appears there.
        assertTrue(json.getJSONObject("all_thread_stacks").getJSONArray("thread_stacks").toString().contains(Thread.currentThread().getName()));
    }

    @Test
    public void scanUploadsToCollectorAndDeletesFile() throws Exception {
        reporter.reportJavaCrash(0, Thread.currentThread(), new RuntimeException("boom"));
        // With true the upload is tagged with the launch_scan scene.
        reporter.scanCrashLogs(true);
        List<String> reports = collector.getReports();
        assertEquals(1, reports.size());
        JSONObject sent = new JSONObject(reports.get(0));
        assertEquals("launch_scan", sent.getString("upload_scene"));
        assertTrue(sent.getString("data").contains("boom"));
        // A successful upload removes the file, leaving CrashLogJava empty.
        assertEquals(0, crashFiles().length);
    }

    /** A file whose path is in crash_record (uploaded before, not deleted then) is deleted without a second upload. */
    @Test
    public void recordedFileIsDeletedWithoutUpload() throws Exception {
        reporter.reportJavaCrash(0, Thread.currentThread(), new RuntimeException("boom"));
        File file = crashFiles()[0];
        CrashRecordEntry entry = new CrashRecordEntry();
        entry.path = file.getAbsolutePath();
        DatabaseHolder holder = DatabaseHolder.getInstance();
        // The record stores the file's absolute path, and the scan matches files against it before
        // it uploads anything.
        holder.dao.insert(holder.database, entry);
        reporter.scanCrashLogs(true);
        assertFalse(file.exists());
        assertEquals(0, collector.getReports().size());
    }

    @Test
    public void queryIdentifierAnswersVendorId() {
        String id = reporter.queryIdentifier(0, null);
        assertNotNull(id);
        // Id kind 0 answers whatever the provider stored under OAID in the vendor_ids preferences,
        // and kind 9 answers null.
        assertEquals(context.getSharedPreferences("vendor_ids", 0).getString("OAID", null), id);
        assertNull(reporter.queryIdentifier(9, null));
    }

    @Test
    public void uncaughtExceptionIsReportedThenPassedToPreviousHandler() throws Exception {
        // The default handler is global to the JVM. It is saved here and restored in finally, so
        // later tests keep the real one.
        Thread.UncaughtExceptionHandler original = Thread.getDefaultUncaughtExceptionHandler();
        List<Throwable> seen = Collections.synchronizedList(new ArrayList<>());
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> seen.add(throwable));
        try {
            Method init = App.class.getDeclaredMethod("initCrashReport");
            init.setAccessible(true);
            // initCrashReport is a private instance method of App, and the Robolectric application
            // is the receiver. It installs the reporting handler on top of the recording lambda.
            init.invoke(context);
            // The init starts its own launch scan, which must finish before the crash file is
            // looked for.
            joinLaunchScan();
            RuntimeException boom = new RuntimeException("uncaught boom");
            Thread crashing = new Thread(() -> {
                throw boom;
            }, "crashing-thread");
            crashing.start();
            crashing.join();
            // The previous handler must receive the same throwable exactly once, after the
            // reporter has written the file.
            assertEquals(Collections.singletonList(boom), seen);
            JSONObject json = readOnlyCrashFile();
            assertTrue(json.getString("data").contains("uncaught boom"));
            assertEquals("crashing-thread", json.getString("crash_thread_name"));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(original);
        }
    }
}
