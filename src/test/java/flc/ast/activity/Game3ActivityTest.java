/*
 * Tests the one-stroke puzzle screen by sending synthetic touch gestures to the board's parent.
 * drag turns road step indices of level 1's first road into cell centres on the board. The tests
 * cover passing a level and opening the next one, broken strokes and undo, time running out on the
 * last level, and the pause cover taking the board's touches.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.stark.game.yibi.YibiPrefUtil;
import com.stark.game.yibi.YibiRoad;
import com.stark.game.yibi.YibiRoadProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.AdManagerHolder;
import flc.ast.R;

@RunWith(RobolectricTestRunner.class)
public class Game3ActivityTest {
    private Game3Activity activity;

    @Before
    public void setUp() {
        AdManagerHolder.instance = null;
        activity = Robolectric.buildActivity(Game3Activity.class).setup().get();
    }

    /** One gesture along the given steps of level 1's road; -1 is above the grid. */
    private void drag(int... steps) {
        View board = activity.findViewById(R.id.yibi_view);
        YibiRoad level = YibiRoadProvider.getRoadValuesList().get(1).get(0);
        int w = level.width;
        // The cell size is the largest square that fits both the width and the height, so the grid
        // is centred along the other axis.
        float size = Math.min(board.getWidth() / (float) w, board.getHeight() / (float) level.height);
        // left and top are the centre of cell 0, after half of the unused space on each side and
        // half a cell.
        float left = board.getLeft() + (board.getWidth() - size * w) / 2 + size / 2;
        float top = board.getTop() + (board.getHeight() - size * level.height) / 2 + size / 2;
        // steps.length + 1 events are sent: DOWN on the first step, MOVE on each later one, and an
        // UP that repeats the last step.
        for (int i = 0; i <= steps.length; i++) {
            int step = steps[Math.min(i, steps.length - 1)];
            // Step -1 becomes cell -w, and -w % w = 0 and -w / w = -1 put the finger one row above
            // column 0.
            int c = step < 0 ? -w : level.getRoadList().get(step);
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == steps.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Cell c lies at column c % w and row c / w. With w = 3, cell 5 is column 2, row 1.
            MotionEvent event = MotionEvent.obtain(0, 0, action, left + c % w * size, top + c / w * size, 0);
            ((View) board.getParent()).dispatchTouchEvent(event);
        }
    }

    private boolean dialogShown() {
        return Game3Activity.getMyPassDialog(activity).isShowing();
    }

    @Test
    public void draggingTheRoadPassesAndNextOpensLevelTwo() {
        // Road steps 0 to 8 in order trace the whole road in one gesture.
        drag(0, 1, 2, 3, 4, 5, 6, 7, 8);
        assertTrue(dialogShown());
        int next = YibiRoadProvider.getRoadValuesList().get(1).get(1).getRoadList().size();
        // The pass dialog ends with the cell count of the next road in the same level.
        assertTrue(Game3Activity.getDialogText(activity).getText().toString().endsWith(" " + next));
        assertEquals(0, YibiPrefUtil.getPassedPosInLevel(1));
        Game3Activity.getDialogRight(activity).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialogShown());
        assertTrue(((TextView) activity.findViewById(R.id.tv_game3_level)).getText().toString().contains("2"));
        // Next loads level 2 and shows a score of 100.
        assertEquals("100", ((TextView) activity.findViewById(R.id.tv_game3_score)).getText().toString());
    }

    @Test
    public void wrongStepsBreakTheStrokeAndDraggingBackUndoes() {
        // The first drag skips step 1, and the second leaves the grid after step 0. Neither
        // completes the road.
        drag(0, 2, 3, 4, 5, 6, 7, 8, 1);
        drag(0, -1, 1, 2, 3, 4, 5, 6, 7, 8);
        assertFalse(dialogShown());
        // A new stroke from the path's end goes on; 7 then 6 is undone and redrawn.
        drag(0, 1, 2, 3, 4, 5, 6, 7, 6, 5, 6, 7, 8);
        assertTrue(dialogShown());
    }

    @Test
    public void timeUpOnTheLastLevelRetriesIt() throws Exception {
        java.lang.reflect.Field level = Game3Activity.class.getDeclaredField("selLevel");
        level.setAccessible(true);
        // selLevel is private, so it is set by reflection to 29, the last level.
        level.setInt(activity, 29);
        // Time 0 makes the next one-second tick time out and show the dialog.
        Game3Activity.setTime(activity, 0);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        Game3Activity.getDialogRight(activity).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialogShown());
        // Retry closes the dialog and restarts the timer at 01:00.
        assertEquals("01:00", ((TextView) activity.findViewById(R.id.tv_game3_time)).getText().toString());
    }

    @Test
    public void pauseCoverTakesTheBoardsTaps() {
        activity.findViewById(R.id.tv_game3_pause).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.view_pause_cover).getVisibility());
        // With the cover shown, a full correct drag must not pass the level.
        drag(0, 1, 2, 3, 4, 5, 6, 7, 8);
        assertFalse(dialogShown());
    }
}
