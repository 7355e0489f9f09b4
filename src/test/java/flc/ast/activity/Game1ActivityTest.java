package flc.ast.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import anim.AnimItem;
import app.ads.AdManagerHolder;
import com.stark.game.jfcz.JfczView;
import flc.ast.R;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class Game1ActivityTest {
    private Game1Activity a;
    private JfczView v;

    @Before
    public void open() {
        AdManagerHolder.instance = null;
        a = Robolectric.setupActivity(Game1Activity.class);
        v = a.findViewById(R.id.jfcz_view);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String dialog(int id) {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    private static void tap(int dialogViewId) {
        ShadowDialog.getLatestDialog().findViewById(dialogViewId).performClick();
        idle(0);
    }

    /** Taps once the disc's bottom is 30 degrees clear of every pin, then lets the pin land. */
    private void shootSafely() {
        for (int i = 0; i < 2000; i++) {
            boolean free = true;
            for (AnimItem p : v.insertedPinList) {
                float d = Math.abs(90 - v.angle - p.angle) % 360;
                free &= Math.min(d, 360 - d) >= 30;
            }
            if (free) {
                v.performClick();
                idle(500);
                return;
            }
            idle(16);
        }
        fail();
    }

    @Test
    public void levelWonAtSafeMomentsLeadsToNextLevelAndKeepsBest() {
        while (v.isRunning) {
            shootSafely();
        }
        assertEquals(a.getString(R.string.next_level), dialog(R.id.tv_dialog_right));
        assertEquals("100", text(a, R.id.tv_game1_score));
        tap(R.id.tv_dialog_right);
        assertTrue(text(a, R.id.tv_game1_level).contains("3"));
        assertTrue(v.isRunning);
        Game1Activity again = Robolectric.setupActivity(Game1Activity.class);
        assertEquals("100", text(again, R.id.tv_game1_best));
    }

    @Test
    public void pinLandingOnAnotherLoses() {
        v.performClick();
        v.performClick();
        idle(500);
        assertFalse(v.isRunning);
        assertEquals(a.getString(R.string.game1_pin_hit), dialog(R.id.tv_dialog_text));
        assertEquals(a.getString(R.string.game_retry), dialog(R.id.tv_dialog_right));
        tap(R.id.tv_dialog_close);
        assertTrue(a.isFinishing());
    }

    @Test
    public void timerAtZeroFailsAndRetryRestarts() {
        idle(61_000);
        assertEquals("00:00", text(a, R.id.tv_game1_time));
        assertEquals(a.getString(R.string.game_time_up), dialog(R.id.tv_dialog_text));
        tap(R.id.tv_dialog_right);
        assertEquals("01:00", text(a, R.id.tv_game1_time));
        assertTrue(v.isRunning);
        assertEquals(5, v.pinList.size());
    }

    @Test
    public void pauseKeepsPinsWhereTheyWere() {
        ShadowChoreographer.setPaused(true);
        v.performClick();
        idle(40);
        AnimItem flying = v.pinList.get(0);
        float progress = flying.progress;
        assertTrue(progress > 0 && progress < 1);
        a.findViewById(R.id.tv_game1_pause).performClick();
        float angle = v.angle;
        idle(1000);
        assertEquals(angle, v.angle, 0f);
        assertEquals(progress, flying.progress, 0f);
        assertEquals(a.getString(R.string.game_continue), text(a, R.id.tv_game1_pause));
        a.findViewById(R.id.tv_game1_pause).performClick();
        assertTrue(flying.progress >= progress && flying.progress < 0.5f);
        ShadowChoreographer.setPaused(false);
        idle(500);
        assertTrue(v.insertedPinList.contains(flying));
        a.findViewById(R.id.iv_game1_back).performClick();
        assertTrue(a.isFinishing());
    }
}
