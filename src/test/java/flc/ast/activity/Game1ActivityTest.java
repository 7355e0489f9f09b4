/*
 * Each test starts with AdManagerHolder.instance cleared and a fresh Game1Activity with its pin
 * view. The helpers advance the main looper in virtual time, read text from the activity or the
 * latest dialog, and tap dialog buttons. shootBeside stops the disc and sets its angle so the next
 * pin lands a chosen number of degrees from the first inserted pin. That lets tests win a level,
 * collide two pins and check pausing. The last two tests cover the spin game and the game tab.
 */
package flc.ast.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import anim.AnimItem;
import app.ads.AdManagerHolder;
import com.stark.game.jfcz.JfczLevelDataProvider;
import com.stark.game.jfcz.JfczView;
import flc.ast.R;
import flc.ast.fragment.GameFragment;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import stark.common.basic.utils.SPUtil;

/** Game1 (pins), Game4 (spin) and the game tab. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class Game1ActivityTest {
    private Game1Activity a;
    private JfczView v;

    @Before
    public void open() {
        // Reset before every activity is built, so a value left by an earlier test cannot carry
        // over.
        AdManagerHolder.instance = null;
        a = Robolectric.setupActivity(Game1Activity.class);
        v = a.findViewById(R.id.jfcz_view);
    }

    private static void idle(long ms) {
        // idleFor moves the virtual clock forward and runs every task and frame due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private String text(int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String dialog(int id) {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    private static void tap(int dialogViewId) {
        ShadowDialog.getLatestDialog().findViewById(dialogViewId).performClick();
        idle(0);
    }

    /** Stops the disc and shoots a pin that lands gap degrees past its first pin. */
    private void shootBeside(float gap) {
        v.setRotateSpeed(0);
        // With speed 0 the angle stays put. For example, a first pin at 30 and a gap of 15 give an
        // angle of 90 - 30 - 15 = 45.
        v.angle = 90 - v.insertedPinList.get(0).angle - gap;
        v.performClick();
        // 500 ms lets the pin finish its flight and be inserted before the next shot.
        idle(500);
    }

    @Test
    public void levelWonLoadsNextLevelKeepsBestAndLevelsEnd() {
        // Gaps of 15, 30, 45 and so on keep neighbouring pins 15 degrees apart. The loop stops
        // once winning the level stops the view.
        for (int i = 1; v.isRunning; i++) {
            shootBeside(15 * i);
        }
        assertEquals(a.getString(R.string.next_level), dialog(R.id.tv_dialog_right));
        assertEquals("100", text(R.id.tv_game1_score));
        // The best score is stored under GAME1_SCORE as soon as the level is won, before any
        // dialog button is used.
        assertEquals(100, SPUtil.getInt(a, "GAME1_SCORE", 0)); // kept even if the dialog is closed
        tap(R.id.tv_dialog_right);
        assertTrue(text(R.id.tv_game1_level).contains("3"));
        assertTrue(v.isRunning);
        a = Robolectric.setupActivity(Game1Activity.class);
        // A new activity reads the best score back from the preferences.
        assertEquals("100", text(R.id.tv_game1_best));
        JfczLevelDataProvider provider = new JfczLevelDataProvider();
        // Level indices run from 0 to LEVEL_COUNT - 1, and one past the end returns null.
        assertNotNull(provider.getLevelData(JfczLevelDataProvider.LEVEL_COUNT - 1));
        assertNull(provider.getLevelData(JfczLevelDataProvider.LEVEL_COUNT));
    }

    @Test
    public void pinCloserThanMinGapLosesAndCloseEnds() {
        // A gap of MIN_GAP + 1 lands one degree outside the limit, so play goes on.
        shootBeside(JfczView.MIN_GAP + 1);
        assertTrue(v.isRunning);
        // A gap of 1 - MIN_GAP puts the pin MIN_GAP - 1 degrees on the other side of the first
        // pin, one degree inside the limit, so the round is lost.
        shootBeside(1 - JfczView.MIN_GAP);
        assertFalse(v.isRunning);
        assertEquals(a.getString(R.string.game1_pin_hit), dialog(R.id.tv_dialog_text));
        assertEquals(a.getString(R.string.game_retry), dialog(R.id.tv_dialog_right));
        tap(R.id.tv_dialog_close);
        assertTrue(a.isFinishing());
    }

    @Test
    public void timerAtZeroFailsAndRetryRestarts() {
        // 61 s of virtual time runs past the one-minute timer.
        idle(61_000);
        assertEquals(a.getString(R.string.game_time_up), dialog(R.id.tv_dialog_text));
        tap(R.id.tv_dialog_right);
        assertEquals("01:00", text(R.id.tv_game1_time));
        assertTrue(v.isRunning);
        // Retry restores the timer and refills pinList to 5 pins.
        assertEquals(5, v.pinList.size());
    }

    @Test
    public void pauseKeepsPinsWhereTheyWere() {
        // A paused choreographer delivers one frame per idle call, so the pin's flight can be
        // stopped partway.
        ShadowChoreographer.setPaused(true);
        v.performClick();
        idle(40);
        AnimItem flying = v.pinList.get(0);
        float progress = flying.progress;
        assertTrue(progress > 0);
        View pause = a.findViewById(R.id.tv_game1_pause);
        pause.performClick();
        float angle = v.angle;
        // A full second of idling while paused must leave both the disc angle and the pin's
        // progress unchanged.
        idle(1000);
        assertEquals(angle, v.angle, 0f);
        assertEquals(progress, flying.progress, 0f);
        assertEquals(a.getString(R.string.game_continue), text(R.id.tv_game1_pause));
        pause.performClick();
        // Resuming continues from the stored progress rather than restarting. Frames are still
        // held, so the pin stays under halfway.
        assertTrue(flying.progress >= progress && flying.progress < 0.5f);
        ShadowChoreographer.setPaused(false);
        idle(500);
        // Once frames flow again, the same pin finishes its flight and joins the inserted pins.
        assertTrue(v.insertedPinList.contains(flying));
    }

    @Test
    public void game4SpinsOncePerTap() {
        Game4Activity game4 = Robolectric.setupActivity(Game4Activity.class);
        ShadowChoreographer.setPaused(true); // one frame per idle, so a spin can be caught midway
        View start = game4.findViewById(R.id.startText);
        View spin = game4.findViewById(R.id.iv_game4_spin);
        start.performClick();
        idle(16); // the spin's first frame
        // The tap during the spin must not restart it. After a further 1600 ms the first spin has
        // ended at 3600 degrees or more.
        idle(1500);
        start.performClick(); // ignored while spinning
        idle(1600);
        float end = spin.getRotation();
        assertTrue(end >= 3600);
        start.performClick();
        idle(500);
        // A tap after the spin has ended starts a new one, so the rotation moves by more than 1
        // degree.
        assertNotEquals(end, spin.getRotation(), 1f);
        game4.findViewById(R.id.iv_game4_back).performClick();
        assertTrue(game4.isFinishing());
    }

    @Test
    public void gameTabImagesOpenTheirGames() {
        Activity host = Robolectric.setupActivity(Activity.class);
        // commitNow attaches the fragment at once, so its image views can be found on the next
        // line.
        host.getFragmentManager().beginTransaction().add(android.R.id.content, new GameFragment()).commitNow();
        int[] ids = {R.id.image_one, R.id.image_two, R.id.image_three, R.id.image_four};
        Class<?>[] games = {Game1Activity.class, Game2Activity.class, Game3Activity.class, Game4Activity.class};
        // The four images, in order, must start Game1 to Game4.
        for (int i = 0; i < 4; i++) {
            host.findViewById(ids[i]).performClick();
            assertEquals(games[i].getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
