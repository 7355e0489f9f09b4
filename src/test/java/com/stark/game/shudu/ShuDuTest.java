package com.stark.game.shudu;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.ads.AdManagerHolder;
import flc.ast.R;
import flc.ast.activity.Game2Activity;
import stark.common.basic.view.container.StkRecycleView;

@RunWith(RobolectricTestRunner.class)
public class ShuDuTest {
    private static int[][] solution(int[][] puzzle) {
        int[][] s = new int[9][];
        for (int r = 0; r < 9; r++) {
            s[r] = puzzle[r].clone();
        }
        assertTrue(ShuDuGenerator.fill(s));
        return s;
    }

    private static void play(ShuDuView v, int r, int c, int n) {
        v.selRow = r;
        v.selCol = c;
        v.setNewNumber(n);
    }

    private static void solve(ShuDuView v) {
        int[][] s = solution(v.puzzle);
        for (int i = 0; i < 81; i++) {
            play(v, i / 9, i % 9, s[i / 9][i % 9]);
        }
    }

    @Test
    public void generatorGivesPuzzleWithOneSolution() {
        int[][] puzzle = ShuDuGenerator.generate(ShuDuLevel.EASY);
        int empty = 0;
        for (int i = 0; i < 81; i++) {
            empty += puzzle[i / 9][i % 9] == 0 ? 1 : 0;
        }
        assertEquals(ShuDuLevel.EASY.holes, empty);
        assertEquals(1, ShuDuGenerator.count(puzzle, 2));
        assertEquals(2, ShuDuGenerator.count(new int[9][9], 2));
    }

    @Test
    public void viewKeepsGivensAndChecksTheBoard() {
        ShuDuView v = new ShuDuView(RuntimeEnvironment.getApplication());
        int[][] puzzle = ShuDuGenerator.generate(ShuDuLevel.EASY);
        v.setNumber(puzzle);
        v.layout(0, 0, 900, 900);
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 150, 250, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 150, 250, 0));
        assertEquals(2, v.selRow);
        assertEquals(1, v.selCol);
        int given = 0, free = 0;
        while (puzzle[given / 9][given % 9] == 0) given++;
        while (puzzle[free / 9][free % 9] != 0) free++;
        play(v, given / 9, given % 9, puzzle[given / 9][given % 9] % 9 + 1);
        assertEquals(puzzle[given / 9][given % 9], v.board[given / 9][given % 9]);
        assertEquals(ShuDuView.PlayRet.UNCOMPLETE, v.checkResult());
        solve(v);
        assertEquals(ShuDuView.PlayRet.SUCCESS, v.checkResult());
        play(v, free / 9, free % 9, v.board[free / 9][(free + 1) % 9]);
        assertEquals(ShuDuView.PlayRet.ERR, v.checkResult());
        play(v, free / 9, free % 9, 0);
        assertEquals(ShuDuView.PlayRet.UNCOMPLETE, v.checkResult());
    }

    @Test
    public void game2PadFlow() {
        AdManagerHolder.instance = null; // the click gate lets clicks through at once
        Game2Activity a = Robolectric.buildActivity(Game2Activity.class).setup().get();
        ShuDuView board = a.findViewById(R.id.shu_du_view);
        BaseQuickAdapter<?, ?> pad = (BaseQuickAdapter<?, ?>) ((StkRecycleView) a.findViewById(R.id.rv_num_btn)).getAdapter();
        a.onItemClick(pad, board, 11);
        assertEquals(a.getString(R.string.finish_board_first), ShadowToast.getTextOfLatestToast());
        a.onItemClick(pad, board, 10);
        assertEquals(a.getString(R.string.board_not_full), ShadowToast.getTextOfLatestToast());
        solve(board);
        a.onItemClick(pad, board, 10);
        assertTrue(Game2Activity.getMyPassDialog(a).isShowing());
        Game2Activity.getDialogRight(a).performClick();
        shadowOf(getMainLooper()).idle();
        String level = a.getString(R.string.level_prefix) + 2 + a.getString(R.string.level_suffix);
        assertEquals(level, ((TextView) a.findViewById(R.id.tv_game2_level)).getText().toString());
        assertEquals("100", ((TextView) a.findViewById(R.id.tv_game2_best)).getText().toString());
        assertEquals(ShuDuView.PlayRet.UNCOMPLETE, board.checkResult());
    }
}
