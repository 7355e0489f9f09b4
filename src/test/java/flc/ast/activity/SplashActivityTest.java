/*
 * Checks that the splash screen goes on to HomeActivity in three cases: after an ad is shown,
 * after a failed load, and after a render failure.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import app.ads.AdManagerHolder;
import app.ads.SplashAdListener;
import app.ads.SplashAdLoader;
import app.common.EventDispatcher;

import com.bytedance.sdk.openadsdk.CSJAdError;

import flc.ast.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void splashAdThenHome() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // After the first idle the ad view sits in the splash container and nothing has been
        // started yet.
        assertEquals(1, activity.<FrameLayout>findViewById(R.id.splash_container).getChildCount());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Four seconds of virtual time let the splash finish and start HomeActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** A failed splash load (empty code id) still goes on to HomeActivity. */
    @Test
    public void emptyCodeIdReachesHome() {
        // The shared ad config is changed before the activity is built, so its load uses the empty
        // code id.
        AdManagerHolder.instance.adConfig.splashId = "";
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** A render failure (the stand-in never reports one) also goes on to HomeActivity. */
    @Test
    public void renderFailureReachesHome() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // A listener is built directly and its render failure callback is invoked with a made-up
        // error. This alone must start HomeActivity.
        new SplashAdListener(new SplashAdLoader(), activity, new EventDispatcher(activity, 0), null).onSplashRenderFail(null, new CSJAdError(1, "render"));
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
