package stark.common.core.splash;

import android.app.Activity;

/**
 * Base of the screens that show the splash ad.
 */
public class ADBaseSplashActivity extends Activity {
}
