package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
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

import java.util.List;

import app.ads.AdManagerHolder;

import flc.ast.R;

@RunWith(RobolectricTestRunner.class)
public class Game3ActivityTest {
    private Game3Activity activity;
    private List<Integer> road;

    @Before
    public void setUp() {
        AdManagerHolder.instance = null;
        activity = Robolectric.buildActivity(Game3Activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        road = YibiRoadProvider.getRoadValuesList().get(1).get(0).getRoadList();
    }

    /** One gesture through the given cells of level 1's 3x3 grid; -1 is a point above the grid. */
    private void drag(int... cells) {
        View board = activity.findViewById(R.id.yibi_view);
        YibiRoad level = YibiRoadProvider.getRoadValuesList().get(1).get(0);
        float size = Math.min(board.getWidth() / (float) level.getWidth(), board.getHeight() / (float) level.getHeight());
        int[] loc = new int[2];
        board.getLocationInWindow(loc);
        float left = loc[0] + (board.getWidth() - size * level.getWidth()) / 2;
        float top = loc[1] + (board.getHeight() - size * level.getHeight()) / 2;
        for (int i = 0; i <= cells.length; i++) {
            int c = cells[Math.min(i, cells.length - 1)];
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == cells.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            float x = c < 0 ? left + size / 2 : left + (c % level.getWidth() + 0.5f) * size;
            float y = c < 0 ? top - size / 2 : top + (c / level.getWidth() + 0.5f) * size;
            long t = SystemClock.uptimeMillis();
            activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int[] roadCells(int... order) {
        int[] cells = new int[order.length];
        for (int i = 0; i < order.length; i++) {
            cells[i] = road.get(order[i]);
        }
        return cells;
    }

    private boolean dialogShown() {
        return Game3Activity.getMyPassDialog(activity).isShowing();
    }

    private static final int[] ALL = {0, 1, 2, 3, 4, 5, 6, 7, 8};

    @Test
    public void draggingTheRoadPassesAndNextOpensLevelTwo() {
        drag(roadCells(ALL));
        assertTrue(dialogShown());
        int next = YibiRoadProvider.getRoadValuesList().get(1).get(1).getRoadList().size();
        assertTrue(Game3Activity.getDialogText(activity).getText().toString().endsWith(" " + next));
        assertEquals(0, YibiPrefUtil.getPassedPosInLevel(1));

        Game3Activity.getDialogRight(activity).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialogShown());
        assertTrue(((TextView) activity.findViewById(R.id.tv_game3_level)).getText().toString().contains("2"));
        assertEquals("100", ((TextView) activity.findViewById(R.id.tv_game3_score)).getText().toString());
    }

    @Test
    public void skippingOrLeavingTheRoadDoesNotPass() {
        drag(roadCells(0, 2, 3, 4, 5, 6, 7, 8, 1));
        assertFalse(dialogShown());
        int[] leave = roadCells(0, 0, 1, 2, 3, 4, 5, 6, 7, 8);
        leave[1] = -1;
        drag(leave);
        assertFalse(dialogShown());
        // A new stroke from the path's end goes on.
        drag(roadCells(ALL));
        assertTrue(dialogShown());
    }

    @Test
    public void draggingBackUndoesTheLastCell() {
        drag(roadCells(0, 1, 2, 3, 4, 5, 6, 7, 6, 5, 6, 7, 8));
        assertTrue(dialogShown());
    }

    @Test
    public void pauseCoverTakesTheBoardsTaps() {
        activity.findViewById(R.id.tv_game3_pause).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.view_pause_cover).getVisibility());
        drag(roadCells(ALL));
        assertFalse(dialogShown());
    }
}
