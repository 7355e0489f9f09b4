package threads;

import java.util.Arrays;
import java.util.HashSet;

/**
 * Names (and name prefixes) of threads left out of a crash's thread dump.
 */
public final class ThreadWhitelist {
    public static final HashSet<String> names = new HashSet<>(Arrays.asList(
            "FinalizerDaemon", "FinalizerWatchdogDaemon", "HeapTaskDaemon", "ReferenceQueueDaemon",
            "Signal Catcher", "Jit thread pool", "Binder:", "npth-"));
}
