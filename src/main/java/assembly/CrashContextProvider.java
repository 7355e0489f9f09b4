/*
 * Writes the crash type, package name, app version and OS details into the given params. It
 * returns that same object, so the call can be chained.
 */
package assembly;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import crash.CrashType;
import event.EventParams;

/**
 * Adds the app and device context to a crash report before it is written.
 */
public final class CrashContextProvider {
    public static CrashContextProvider assembly;

    private final Context context;

    public CrashContextProvider(Context context) {
        this.context = context;
    }

    public EventParams assemble(CrashType type, EventParams params) {
        params.put("crash_type", type.name());
        params.put("package", context.getPackageName());
        // If the package lookup throws, the two version keys are left out but the OS keys are
        // still added.
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            params.put("app_version", info.versionName);
            params.put("version_code", info.versionCode);
        } catch (Exception ignored) {
        }
        params.put("os", "Android");
        params.put("os_version", Build.VERSION.RELEASE);
        params.put("os_api", Build.VERSION.SDK_INT);
        return params;
    }
}
