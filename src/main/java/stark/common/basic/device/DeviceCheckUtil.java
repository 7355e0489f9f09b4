package stark.common.basic.device;

import android.os.Build;

/**
 * Checks the device the app runs on.
 */
public final class DeviceCheckUtil {
    /** Set by init: the device is an emulator. */
    public static boolean isEmulator;

    private DeviceCheckUtil() {
    }

    public static void init() {
        isEmulator = Build.FINGERPRINT.startsWith("generic") || Build.MODEL.contains("sdk")
                || Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu");
    }
}
