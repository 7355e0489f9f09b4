package com.stark.game.shudu;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Makes sudoku puzzles (9x9, 0 = empty cell) that have exactly one solution, and the number pad.
 */
public final class ShuDuGenerator {
    private static final Random RANDOM = new Random();

    private ShuDuGenerator() {
    }

    /** Fills a grid at random, then empties cells in random order while the solution stays unique. */
    public static int[][] generate(ShuDuLevel level) {
        int[][] grid = new int[9][9];
        fill(grid);
        List<Integer> cells = new ArrayList<>();
        for (int i = 0; i < 81; i++) {
            cells.add(i);
        }
        Collections.shuffle(cells, RANDOM);
        int holes = 0;
        for (int i = 0; i < 81 && holes < level.holes; i++) {
            int r = cells.get(i) / 9, c = cells.get(i) % 9, value = grid[r][c];
            grid[r][c] = 0;
            if (count(grid, 2) == 1) {
                holes++;
            } else {
                grid[r][c] = value;
            }
        }
        return grid;
    }

    /** The pad: 1 to 9, then clear, complete and next. */
    public static List<SdNumBtnBean> getNumBtnList() {
        List<SdNumBtnBean> list = new ArrayList<>();
        for (int i = 1; i <= 9; i++) {
            list.add(new SdNumBtnBean(String.valueOf(i), SdNumBtnBean.Type.NUM));
        }
        list.add(new SdNumBtnBean("清除", SdNumBtnBean.Type.CLEAR));
        list.add(new SdNumBtnBean("完成", SdNumBtnBean.Type.COMPLETE));
        list.add(new SdNumBtnBean("下一局", SdNumBtnBean.Type.NEXT));
        return list;
    }

    /** Fills the empty cells of grid by randomized backtracking; false when no solution exists. */
    static boolean fill(int[][] grid) {
        int cell = mostConstrained(grid);
        if (cell < 0) {
            return true;
        }
        int r = cell / 9, c = cell % 9, mask = candidates(grid, r, c);
        List<Integer> values = new ArrayList<>();
        for (int v = 1; v <= 9; v++) {
            if ((mask >> v & 1) != 0) {
                values.add(v);
            }
        }
        Collections.shuffle(values, RANDOM);
        for (int v : values) {
            grid[r][c] = v;
            if (fill(grid)) {
                return true;
            }
        }
        grid[r][c] = 0;
        return false;
    }

    /** Counts the solutions of grid, stopping at limit; grid is left as it was. */
    static int count(int[][] grid, int limit) {
        int cell = mostConstrained(grid);
        if (cell < 0) {
            return 1;
        }
        int r = cell / 9, c = cell % 9, mask = candidates(grid, r, c), found = 0;
        for (int v = 1; v <= 9 && found < limit; v++) {
            if ((mask >> v & 1) != 0) {
                grid[r][c] = v;
                found += count(grid, limit - found);
            }
        }
        grid[r][c] = 0;
        return found;
    }

    /** The empty cell (r * 9 + c) with the fewest candidates, or -1 when the grid is full. */
    private static int mostConstrained(int[][] grid) {
        int best = -1, fewest = 10;
        for (int i = 0; i < 81 && fewest > 0; i++) {
            if (grid[i / 9][i % 9] == 0) {
                int n = Integer.bitCount(candidates(grid, i / 9, i % 9));
                if (n < fewest) {
                    fewest = n;
                    best = i;
                }
            }
        }
        return best;
    }

    /** Bit v set when v may go into (r, c) without a repeat in its row, column or box. */
    private static int candidates(int[][] grid, int r, int c) {
        int used = 0;
        for (int i = 0; i < 9; i++) {
            used |= 1 << grid[r][i] | 1 << grid[i][c] | 1 << grid[r / 3 * 3 + i / 3][c / 3 * 3 + i % 3];
        }
        return ~used & 0x3FE;
    }
}
