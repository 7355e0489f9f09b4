package crash;

import android.content.Context;

import java.io.File;

import files.CrashFileUtils;

/**
 * Holds the crash reporter's context; the app sets both fields at start.
 */
public final class NpthBootstrap {
    public static NpthBootstrap instance;
    public static Context context;

    /** Checks that the reporter was set up and makes sure the crash folder exists. */
    public void ensureInit() {
        if (context == null) {
            throw new IllegalStateException("Npth not init");
        }
        File dir = CrashFileUtils.getCrashDir(context);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IllegalStateException("cannot create " + dir);
        }
    }
}
