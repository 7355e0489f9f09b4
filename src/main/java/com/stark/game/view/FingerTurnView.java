/*
 * Draws a three-armed spinner centred in the view, red while updateTurnState(true) holds and blue
 * otherwise; any turning motion comes from the view's rotation property, not from this drawing.
 */
package com.stark.game.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/** A three-armed finger spinner; its colour shows whether it is turning. */
public class FingerTurnView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean turning;

    public FingerTurnView(Context context) {
        super(context);
    }

    public void updateTurnState(boolean turning) {
        this.turning = turning;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // r is a third of the smaller half-size, so arms at distance 2r with radius r reach 3r,
        // the edge along the shorter side.
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy) / 3f;
        paint.setColor(turning ? 0xFFE53935 : 0xFF1E88E5);
        for (int i = 0; i < 3; i++) {
            // Arms sit at 90, 210 and 330 degrees; sin is subtracted because canvas y grows
            // downward, so the first arm points up.
            double a = Math.toRadians(90 + 120 * i);
            canvas.drawCircle(cx + (float) Math.cos(a) * 2 * r, cy - (float) Math.sin(a) * 2 * r, r, paint);
        }
        canvas.drawCircle(cx, cy, r * 1.2f, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, r * 0.5f, paint);
    }
}
