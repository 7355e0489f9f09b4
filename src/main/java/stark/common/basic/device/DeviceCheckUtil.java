package stark.common.basic.device;

/**
 * Device checks; the app reads none of their results, so init has nothing to do.
 */
public final class DeviceCheckUtil {
    public static void init() {
    }
}
