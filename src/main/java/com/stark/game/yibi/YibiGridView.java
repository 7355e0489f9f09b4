/*
 * Draws a YibiRoad grid centred in the view and turns touches into a path of cell indexes. Each
 * change to the path is handed to listener.saveYibi as a copy and triggers a redraw. When the path
 * holds as many cells as the road, the level is stored as passed and listener.passed is called,
 * after which touches are refused until the next loadRoad. loadRoad must run before the first draw
 * or touch, since every geometry helper reads road.
 */
package com.stark.game.yibi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import callback.YibiListener;

/**
 * One-stroke board: drag from the road's start through every road cell once, back to undo. A wrong
 * step breaks the stroke until the finger lifts; a touch on a path cell cuts the path back to it.
 */
public class YibiGridView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Integer> path = new ArrayList<>();
    private YibiRoad road;
    private YibiListener listener;
    /**
     * Set when a gesture strays; while it is set, moves change nothing until a down or any other
     * action clears it.
     */
    private boolean broken;
    private boolean passed;

    public YibiGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void loadRoad(YibiRoad road, YibiListener listener) {
        this.road = road;
        this.listener = listener;
        path.clear();
        passed = false;
        invalidate();
    }

    private float cellSize() {
        // Cells are square and sized by the tighter side: a 600x900 view with a 5x6 grid gives
        // min(120, 150) = 120.
        return Math.min(getWidth() / (float) road.width, getHeight() / (float) road.height);
    }

    private float cellLeft(int cell) {
        // The spare width is split on both sides; in that example the offset is 0, and cell 7
        // (column 2) starts at x 240.
        return (getWidth() - cellSize() * road.width) / 2 + cell % road.width * cellSize();
    }

    private float cellTop(int cell) {
        // Vertically the offset is (900-720)/2 = 90, so cell 7 (row 1) starts at y 210.
        return (getHeight() - cellSize() * road.height) / 2 + cell / road.width * cellSize();
    }

    /** The cell index under (x, y), or -1 outside the grid. */
    private int cellAt(float x, float y) {
        // floor rather than an int cast makes a touch just left of or above the grid give -1
        // instead of 0.
        int column = (int) Math.floor((x - cellLeft(0)) / cellSize());
        int row = (int) Math.floor((y - cellTop(0)) / cellSize());
        boolean inside = column >= 0 && row >= 0 && column < road.width && row < road.height;
        return inside ? row * road.width + column : -1;
    }

    private boolean isNeighbour(int a, int b) {
        int w = road.width;
        // Comparing columns and rows separately stops the last cell of one row and the first of
        // the next from counting as neighbours, though their indexes differ by one.
        return Math.abs(a % w - b % w) + Math.abs(a / w - b / w) == 1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false while the listener is helping or after the level is passed drops the
        // whole gesture.
        if (passed || listener.isHelping()) {
            return false;
        }
        int cell = cellAt(event.getX(), event.getY());
        int last = path.isEmpty() ? -1 : path.get(path.size() - 1);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                int index = path.indexOf(cell);
                broken = false;
                // A stroke can begin only on the road's first cell, and only while the path is
                // empty.
                if (path.isEmpty() && cell == road.getRoadList().get(0)) {
                    step(cell);
                } else if (index >= 0 && cell != last) {
                    // A touch on an earlier path cell cuts the path back to it; a touch on the
                    // last cell keeps the path so dragging can continue.
                    path.subList(index + 1, path.size()).clear();
                    changed();
                } else if (index < 0) {
                    // Any other cell, including a touch outside the grid, spoils the gesture until
                    // the finger lifts.
                    broken = true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (broken || path.isEmpty() || cell == last) {
                    break;
                }
                // Dragging back onto the second-to-last cell undoes the last step.
                if (path.size() > 1 && cell == path.get(path.size() - 2)) {
                    path.remove(path.size() - 1);
                    changed();
                } else if (road.getRoadList().contains(cell) && !path.contains(cell) && isNeighbour(last, cell)) {
                    step(cell);
                } else {
                    broken = true;
                }
                break;
            default:
                // Lifting or any other action ends the spoiled state for the next gesture.
                broken = false;
        }
        return true;
    }

    private void step(int cell) {
        path.add(cell);
        changed();
        // The path holds only distinct road cells, so equal sizes mean every road cell is covered.
        if (path.size() == road.getRoadList().size()) {
            passed = true;
            YibiPrefUtil.savePassedPos(road.level, road.pos);
            listener.passed(road);
        }
    }

    private void changed() {
        // The listener gets a copy, so later path edits do not change what it saved.
        listener.saveYibi(road, new ArrayList<>(path));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = cellSize();
        float gap = size * 0.06f;
        float half = size / 2;
        for (int i = 0; i < road.width * road.height; i++) {
            // Path cells, other road cells and cells off the road each get their own colour.
            paint.setColor(path.contains(i) ? 0xFFFFB703 : road.getRoadList().contains(i) ? 0xFF8D99AE : 0xFFE0E0E0);
            float x = cellLeft(i);
            float y = cellTop(i);
            canvas.drawRoundRect(x + gap, y + gap, x + size - gap, y + size - gap, gap * 2, gap * 2, paint);
        }
        paint.setColor(0xFFFB8500);
        paint.setStrokeWidth(size * 0.2f);
        for (int i = 1; i < path.size(); i++) {
            int a = path.get(i - 1);
            int b = path.get(i);
            canvas.drawLine(cellLeft(a) + half, cellTop(a) + half, cellLeft(b) + half, cellTop(b) + half, paint);
        }
        // With no path yet, a dot marks the cell where the stroke must begin.
        if (path.isEmpty()) {
            int start = road.getRoadList().get(0);
            canvas.drawCircle(cellLeft(start) + half, cellTop(start) + half, size * 0.15f, paint);
        }
    }
}
