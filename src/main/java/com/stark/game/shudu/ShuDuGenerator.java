package com.stark.game.shudu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/** Makes 9x9 sudoku puzzles (0 = empty cell) with exactly one solution, and the number pad. */
public final class ShuDuGenerator {
    private static final Random RANDOM = new Random();

    /** Fills a grid at random, then empties cells in random order while the solution stays unique. */
    public static int[][] generate(ShuDuLevel level) {
        int[][] grid = new int[9][9];
        count(grid, 1);
        List<Integer> cells = new ArrayList<>();
        for (int i = 0; i < 81; i++) {
            cells.add(i);
        }
        Collections.shuffle(cells, RANDOM);
        int holes = 0;
        for (int i = 0; i < 81 && holes < level.holes; i++) {
            int r = cells.get(i) / 9, c = cells.get(i) % 9, value = grid[r][c];
            grid[r][c] = 0;
            if (count(Arrays.stream(grid).map(int[]::clone).toArray(int[][]::new), 2) == 1) {
                holes++;
            } else {
                grid[r][c] = value;
            }
        }
        return grid;
    }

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

    /** Counts solutions up to limit, trying values from a random one on; grid then holds the last, or is unchanged. */
    static int count(int[][] grid, int limit) {
        int cell = mostConstrained(grid);
        if (cell < 0) {
            return 1;
        }
        int r = cell / 9, c = cell % 9, mask = candidates(grid, r, c), start = RANDOM.nextInt(9), found = 0;
        for (int k = 0; k < 9 && found < limit; k++) {
            int v = (start + k) % 9 + 1;
            if ((mask >> v & 1) != 0) {
                grid[r][c] = v;
                found += count(grid, limit - found);
            }
        }
        if (found < limit) {
            grid[r][c] = 0;
        }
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
