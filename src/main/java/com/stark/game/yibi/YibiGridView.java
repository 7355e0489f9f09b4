package com.stark.game.yibi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import callback.YibiListener;

/**
 * The one-stroke board: draws the grid, the road cells and the path drawn so far. The player
 * drags from the road's first cell through neighbouring road cells (no diagonals), each once,
 * and may drag back along the path to undo. A step off the road, onto a used cell or past a
 * cell breaks the stroke until the finger is lifted; a new touch on a path cell cuts the path
 * back to it and goes on from there.
 */
public class YibiGridView extends View {
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint roadPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Integer> path = new ArrayList<>();
    private YibiRoad road;
    private YibiListener listener;
    private boolean broken;
    private boolean passed;

    public YibiGridView(Context context) {
        this(context, null);
    }

    public YibiGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gridPaint.setColor(Color.parseColor("#E0E0E0"));
        roadPaint.setColor(Color.parseColor("#8D99AE"));
        pathPaint.setColor(Color.parseColor("#FFB703"));
        linePaint.setColor(Color.parseColor("#FB8500"));
        linePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /** Shows the road's grid with an empty path. */
    public void loadRoad(YibiRoad road, YibiListener listener) {
        this.road = road;
        this.listener = listener;
        path.clear();
        broken = false;
        passed = false;
        invalidate();
    }

    private float cellSize() {
        return Math.min(getWidth() / (float) road.getWidth(), getHeight() / (float) road.getHeight());
    }

    private float left() {
        return (getWidth() - cellSize() * road.getWidth()) / 2;
    }

    private float top() {
        return (getHeight() - cellSize() * road.getHeight()) / 2;
    }

    /** The cell index under (x, y), or -1 outside the grid. */
    private int cellAt(float x, float y) {
        float size = cellSize();
        if (size <= 0) {
            return -1;
        }
        int cx = (int) Math.floor((x - left()) / size);
        int cy = (int) Math.floor((y - top()) / size);
        if (cx < 0 || cy < 0 || cx >= road.getWidth() || cy >= road.getHeight()) {
            return -1;
        }
        return cy * road.getWidth() + cx;
    }

    private boolean isNeighbour(int a, int b) {
        int w = road.getWidth();
        return Math.abs(a % w - b % w) + Math.abs(a / w - b / w) == 1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (road == null || passed || (listener != null && listener.isHelping())) {
            return false;
        }
        int cell = cellAt(event.getX(), event.getY());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                int index = path.indexOf(cell);
                broken = false;
                if (path.isEmpty() && cell == road.getRoadList().get(0)) {
                    step(cell);
                } else if (index >= 0 && index < path.size() - 1) {
                    path.subList(index + 1, path.size()).clear();
                    changed();
                } else if (index < 0) {
                    broken = true;
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (broken || path.isEmpty() || cell == path.get(path.size() - 1)) {
                    return true;
                }
                if (path.size() > 1 && cell == path.get(path.size() - 2)) {
                    path.remove(path.size() - 1);
                    changed();
                } else if (road.getRoadList().contains(cell) && !path.contains(cell)
                        && isNeighbour(path.get(path.size() - 1), cell)) {
                    step(cell);
                } else {
                    broken = true;
                }
                return true;
            default:
                broken = false;
                return true;
        }
    }

    private void step(int cell) {
        path.add(cell);
        changed();
        if (path.size() == road.getRoadList().size()) {
            passed = true;
            YibiPrefUtil.savePassedPos(road.getLevel(), road.getPos());
            if (listener != null) {
                listener.passed(road);
            }
        }
    }

    private void changed() {
        if (listener != null) {
            listener.saveYibi(road, new ArrayList<>(path));
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (road == null) {
            return;
        }
        float size = cellSize();
        float left = left();
        float top = top();
        float gap = size * 0.06f;
        for (int i = 0; i < road.getWidth() * road.getHeight(); i++) {
            Paint paint = path.contains(i) ? pathPaint : road.getRoadList().contains(i) ? roadPaint : gridPaint;
            float x = left + (i % road.getWidth()) * size;
            float y = top + (i / road.getWidth()) * size;
            canvas.drawRoundRect(x + gap, y + gap, x + size - gap, y + size - gap, gap * 2, gap * 2, paint);
        }
        linePaint.setStrokeWidth(size * 0.2f);
        for (int i = 1; i < path.size(); i++) {
            int a = path.get(i - 1);
            int b = path.get(i);
            canvas.drawLine(left + (a % road.getWidth() + 0.5f) * size, top + (a / road.getWidth() + 0.5f) * size,
                    left + (b % road.getWidth() + 0.5f) * size, top + (b / road.getWidth() + 0.5f) * size, linePaint);
        }
        if (path.isEmpty()) {
            int start = road.getRoadList().get(0);
            canvas.drawCircle(left + (start % road.getWidth() + 0.5f) * size,
                    top + (start / road.getWidth() + 0.5f) * size, size * 0.15f, linePaint);
        }
    }
}
