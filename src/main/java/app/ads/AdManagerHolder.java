package app.ads;

import app.adbase.BaseAdManager;

/**
 * The app's ad manager, set by App at start.
 */
public final class AdManagerHolder {
    public static BaseAdManager instance;
}
