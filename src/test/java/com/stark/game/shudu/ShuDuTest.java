/*
 * Robolectric tests of the sudoku generator and of Game2Activity's number pad, which is driven
 * through onItemClick with a pad position. Positions 0 to 8 enter the numbers 1 to 9 into the
 * selected cell, 9 empties it, 10 checks the board, and 11 is refused until the board is finished.
 * The second test fills a board wrongly, then correctly, passes to level 2, runs the timer out and
 * retries.
 */
package com.stark.game.shudu;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.ads.AdManagerHolder;
import flc.ast.R;
import flc.ast.activity.Game2Activity;
import stark.common.basic.view.container.StkRecycleView;

@RunWith(RobolectricTestRunner.class)
public class ShuDuTest {
    /** Types solution + shift into every cell with the pad (position n - 1 is n), then taps complete. */
    private static void enter(Game2Activity a, BaseQuickAdapter<?, ?> pad, ShuDuView board, int[][] solution, int shift) {
        for (int i = 0; i < 81; i++) {
            board.selRow = i / 9;
            board.selCol = i % 9;
            // Example with shift 1: a solution value of 9 gives (9 - 1 + 1) % 9 = 0, the pad's 1,
            // so each value moves up by one and 9 wraps to 1.
            a.onItemClick(pad, board, (solution[i / 9][i % 9] - 1 + shift) % 9);
        }
        a.onItemClick(pad, board, 10);
    }

    @Test
    public void generatorGivesPuzzleWithOneSolution() {
        int[][] puzzle = ShuDuGenerator.generate(ShuDuLevel.EASY);
        // EASY must leave exactly its holes count of cells empty, as 0.
        assertEquals(ShuDuLevel.EASY.holes, Arrays.stream(puzzle).flatMapToInt(Arrays::stream).filter(v -> v == 0).count());
        // count stops at its limit: a result of 1 means a unique solution, and the empty grid
        // reaches the limit of 2.
        assertEquals(1, ShuDuGenerator.count(puzzle, 2));
        assertEquals(2, ShuDuGenerator.count(new int[9][9], 2));
    }

    @Test
    public void game2PadPlaysAndChecksTheBoard() {
        AdManagerHolder.instance = null; // the click gate lets clicks through at once
        Game2Activity a = Robolectric.buildActivity(Game2Activity.class).setup().get();
        ShuDuView board = a.findViewById(R.id.shu_du_view);
        BaseQuickAdapter<?, ?> pad = (BaseQuickAdapter<?, ?>) ((StkRecycleView) a.findViewById(R.id.rv_num_btn)).getAdapter();
        board.layout(0, 0, 900, 900);
        // On a 900 px board the cells are 100 px, so a tap at (150, 250) selects row 250 / 100 = 2
        // and column 150 / 100 = 1.
        board.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 150, 250, 0));
        assertEquals(2, board.selRow);
        assertEquals(1, board.selCol);
        a.onItemClick(pad, board, 11);
        assertEquals(a.getString(R.string.finish_board_first), ShadowToast.getTextOfLatestToast());
        a.onItemClick(pad, board, 10);
        assertEquals(a.getString(R.string.board_not_full), ShadowToast.getTextOfLatestToast());
        // The copy is filled by count below, which leaves the solution in it; enter needs a value
        // in every cell.
        int[][] solution = Arrays.stream(board.puzzle).map(int[]::clone).toArray(int[][]::new);
        assertEquals(1, ShuDuGenerator.count(solution, 1));
        // given is the first prefilled cell and free the first empty one, both as row-major
        // indices.
        int given = 0, free = 0;
        while (board.puzzle[given / 9][given % 9] == 0) given++;
        while (board.puzzle[free / 9][free % 9] != 0) free++;
        enter(a, pad, board, solution, 1); // every number one up: the givens stay and repeat
        // Pad input does not change prefilled cells, so they keep their solution values.
        assertEquals(solution[given / 9][given % 9], board.board[given / 9][given % 9]);
        assertEquals(a.getString(R.string.board_has_mistake), ShadowToast.getTextOfLatestToast());
        board.selRow = free / 9;
        board.selCol = free % 9;
        // Emptying one cell makes the board incomplete again.
        a.onItemClick(pad, board, 9);
        assertEquals(ShuDuView.PlayRet.UNCOMPLETE, board.checkResult());
        enter(a, pad, board, solution, 0);
        // A correct board shows the pass dialog.
        assertTrue(Game2Activity.getMyPassDialog(a).isShowing());
        Game2Activity.getDialogRight(a).performClick();
        shadowOf(getMainLooper()).idle();
        String level = a.getString(R.string.level_prefix) + 2 + a.getString(R.string.level_suffix);
        assertEquals(level, ((TextView) a.findViewById(R.id.tv_game2_level)).getText().toString());
        assertEquals("100", ((TextView) a.findViewById(R.id.tv_game2_best)).getText().toString());
        assertEquals(ShuDuView.PlayRet.UNCOMPLETE, board.checkResult());
        enter(a, pad, board, solution, 1); // time up with the board full: retry empties it all
        // With time at 0, the next tick fails the level and shows the dialog with the retry
        // button.
        Game2Activity.setTime(a, 0);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        Game2Activity.getDialogRight(a).performClick();
        shadowOf(getMainLooper()).idle();
        // Retry after the failure must leave only the prefilled cells and reset the timer to five
        // minutes.
        assertArrayEquals(board.puzzle, board.board);
        assertEquals("05:00", ((TextView) a.findViewById(R.id.tv_game2_time)).getText().toString());
    }
}
