/*
 * Drives Game4Activity under Robolectric: tapping the start text must leave the spin image rotated
 * by at least 3600 degrees once the main looper has run.
 */
package stark.common.basic.base;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;

import flc.ast.R;
import flc.ast.activity.Game4Activity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClickGateTest {

    /** A tap on start passes the click gate and reaches Game4Activity.onClickCallback (the spin). */
    @Test
    public void clickReachesOnClickCallback() {
        Game4Activity activity = Robolectric.setupActivity(Game4Activity.class);
        activity.findViewById(R.id.startText).performClick();
        // idleFor moves the main looper's clock ahead five seconds and runs the tasks due in that
        // time, so rotation set by posted or animated work is in place before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        ImageView spin = activity.findViewById(R.id.iv_game4_spin);
        assertTrue(spin.getRotation() >= 3600);
    }
}
