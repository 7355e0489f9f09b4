package crash;

import android.content.Context;

/**
 * Holds the crash reporter's context; the app sets both fields at start.
 */
public final class NpthBootstrap {
    public static NpthBootstrap instance;
    public static Context context;

    public void ensureInit() {
        if (context == null) {
            throw new IllegalStateException("Npth not init");
        }
    }
}
