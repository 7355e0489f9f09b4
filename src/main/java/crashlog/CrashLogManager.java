package crashlog;

import android.content.Context;

/**
 * Holds the context whose files folder keeps the crash logs.
 */
public final class CrashLogManager {
    private static final CrashLogManager INSTANCE = new CrashLogManager();

    public Context context;

    public static CrashLogManager getInstance() {
        return INSTANCE;
    }
}
