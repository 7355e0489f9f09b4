/*
 * Holds a 9x9 sudoku as two grids: puzzle keeps the given digits and board keeps what is currently
 * shown. setNumber loads both grids from one array. A tap picks the cell that setNewNumber writes
 * into, and checkResult judges board. onDraw paints the selection, the digits (givens black,
 * entries blue) and the grid lines. It uses the same cell size of width/9 that onTouchEvent uses
 * to map a tap to a cell.
 */
package com.stark.game.shudu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** The 9x9 sudoku board; a tap selects a cell. */
public class ShuDuView extends View {
    public enum PlayRet { UNCOMPLETE, ERR, SUCCESS }

    /**
     * Only setNumber writes puzzle; setNewNumber reads a nonzero entry here as a given cell and
     * refuses to change it.
     */
    public final int[][] puzzle = new int[9][9];
    final int[][] board = new int[9][9];
    /**
     * -1 means no selection; the two are always set together, so checking selRow alone is enough.
     */
    int selRow = -1, selCol = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ShuDuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /** Starts the board from a puzzle (0 for an empty cell). */
    public void setNumber(int[][] number) {
        for (int r = 0; r < 9; r++) {
            // Rows are copied, so later changes to number do not reach either grid, and board
            // edits never touch puzzle.
            System.arraycopy(number[r], 0, puzzle[r], 0, 9);
            System.arraycopy(number[r], 0, board[r], 0, 9);
        }
        // Clearing the selection keeps a cell chosen on the old puzzle from being written on the
        // new one.
        selRow = selCol = -1;
        invalidate();
    }

    /**
     * An all-zero puzzle leaves every cell empty and editable.
     */
    public void reset() {
        setNumber(new int[9][9]);
    }

    /** Writes n (0 clears) into the selected cell when the puzzle left it empty. */
    public void setNewNumber(int n) {
        // Only the selection and the given-cell rule are checked; n is stored as passed.
        if (selRow >= 0 && puzzle[selRow][selCol] == 0) {
            board[selRow][selCol] = n;
            invalidate();
        }
    }

    public PlayRet checkResult() {
        boolean repeat = false;
        // Pass i checks row i, column i and box i together, so nine passes cover all 27 groups.
        for (int i = 0; i < 9; i++) {
            int row = 0, col = 0, box = 0;
            for (int j = 0; j < 9; j++) {
                // An empty cell ends the check at once with UNCOMPLETE, even if filled cells
                // already conflict.
                if (board[i][j] == 0) {
                    return PlayRet.UNCOMPLETE;
                }
                // Digit d sets bit d, so a group holding 1 to 9 once each gives bits 1..9, which
                // is 0x3FE.
                row |= 1 << board[i][j];
                col |= 1 << board[j][i];
                // Box i spans rows i/3*3 to +2 and columns i%3*3 to +2; for i=5, j=7 this reads
                // board[3+2][6+1], that is board[5][7].
                box |= 1 << board[i / 3 * 3 + j / 3][i % 3 * 3 + j % 3];
            }
            // ANDing the three masks clears any bit missing from any group, so one bad row, column
            // or box marks the board wrong.
            repeat |= (row & col & box) != 0x3FE;
        }
        return repeat ? PlayRet.ERR : PlayRet.SUCCESS;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the smaller of the two offered sizes so the board is square.
        int size = Math.min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        setMeasuredDimension(size, size);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float cell = getWidth() / 9f;
        // With width 900 a cell is 100 px, so a tap at (250, 430) selects row 4, column 2.
        int r = (int) (event.getY() / cell), c = (int) (event.getX() / cell);
        // The selection changes only when the finger lifts inside the grid; returning true keeps
        // the whole gesture coming here.
        if (event.getAction() == MotionEvent.ACTION_UP && r >= 0 && r < 9 && c >= 0 && c < 9) {
            selRow = r;
            selCol = c;
            invalidate();
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / 9f;
        canvas.drawColor(Color.WHITE);
        if (selRow >= 0) {
            paint.setColor(0xFFFFE082);
            canvas.drawRect(selCol * cell, selRow * cell, (selCol + 1) * cell, (selRow + 1) * cell, paint);
        }
        paint.setTextSize(cell * 0.6f);
        for (int r = 0; r < 9; r++) {
            for (int c = 0; c < 9; c++) {
                if (board[r][c] != 0) {
                    paint.setColor(puzzle[r][c] != 0 ? Color.BLACK : 0xFF1E88E5);
                    // An x of c+0.5 centres the text in its cell; a baseline at 0.72 of the cell
                    // height places the digits low enough to look centred.
                    canvas.drawText(String.valueOf(board[r][c]), (c + 0.5f) * cell, (r + 0.72f) * cell, paint);
                }
            }
        }
        paint.setColor(Color.DKGRAY);
        for (int i = 0; i <= 9; i++) {
            paint.setStrokeWidth(i % 3 == 0 ? 4 : 1);
            canvas.drawLine(0, i * cell, 9 * cell, i * cell, paint);
            canvas.drawLine(i * cell, 0, i * cell, 9 * cell, paint);
        }
    }
}
