/*
 * Runs the pin game inside a View. The turn runnable reposts itself about every 16 ms and, while
 * isRunning, advances angle by the speed times the real elapsed time. A tap starts a linear flight
 * for the first pin not yet flying. When that flight's fraction reaches 1, land moves the pin from
 * pinList to insertedPinList at the disc's current bottom and checks the gaps. The game ends
 * through the finished listener on the first hit, or once pinList is empty. initListener fires on
 * the first nonzero size, and both listeners must be set before they are needed.
 */
package com.stark.game.jfcz;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

import anim.AnimItem;

/** Pin game: taps shoot pins into the turning disc; landing within MIN_GAP degrees of a pin loses. */
public class JfczView extends View {
    public static final float MIN_GAP = 10f;

    public interface InitListener {
        void onInit();
    }

    public interface OnGameFinishedListener {
        void onGameFinished(boolean pass);
    }

    public int initCount;
    public int restCount;
    /**
     * Acts as a multiplier on rotateSpeed; -1 turns the disc the other way.
     */
    public int rotateDirection = 1;
    public float measuredSize;
    public boolean isRunning;
    /** Pins still to shoot, the flying ones first. */
    public final List<AnimItem> pinList = new ArrayList<>();
    public final List<AnimItem> insertedPinList = new ArrayList<>();
    /** Disc rotation in degrees. */
    public float angle;

    private float rotateSpeed;
    private float biuSpeed;
    private InitListener initListener;
    private OnGameFinishedListener finishedListener;
    private long lastTurn;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            long now = SystemClock.uptimeMillis();
            if (isRunning) {
                // Example: at 60 degrees per second, 16 ms elapsed adds 0.96 degrees. Measuring
                // real time keeps the speed steady when frames arrive late. The modulo keeps angle
                // between -360 and 360.
                angle = (angle + rotateDirection * rotateSpeed * (now - lastTurn) / 1000f) % 360f;
                invalidate();
            }
            // lastTurn moves on even while paused, so the disc does not jump when isRunning turns
            // true again.
            lastTurn = now;
            // The runnable keeps reposting itself until removeCallbacks is called in reset or
            // land.
            postDelayed(this, 16);
        }
    };
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public JfczView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        setOnClickListener(v -> shoot());
    }

    public void setRotateSpeed(float degreesPerSecond) {
        rotateSpeed = degreesPerSecond;
    }

    public void setBiuSpeed(float sizesPerSecond) {
        biuSpeed = sizesPerSecond;
    }

    public void setInitListener(InitListener listener) {
        initListener = listener;
    }

    public void setOnGameFinishedListener(OnGameFinishedListener listener) {
        finishedListener = listener;
    }

    /** Stops the game; prepare() lays out the next. */
    public void reset() {
        isRunning = false;
        removeCallbacks(turn);
        for (AnimItem pin : pinList) {
            if (pin.animHolder != null) {
                pin.animHolder.animator.cancel();
            }
        }
        angle = 0;
    }

    /** Lays out initCount pins clear of the disc's bottom and restCount pins to shoot. */
    public void prepare() {
        pinList.clear();
        insertedPinList.clear();
        for (int i = 0; i < restCount; i++) {
            pinList.add(new AnimItem());
        }
        for (int i = 0; i < initCount; i++) {
            AnimItem pin = new AnimItem();
            // Pins are spaced evenly with a half-step offset. For example, initCount 3 gives 150,
            // 270 and 390. With the disc at 0, the first landing at 90 is then 60 degrees from its
            // nearest neighbour.
            pin.angle = 90f + (i + 0.5f) * 360f / initCount;
            insertedPinList.add(pin);
        }
    }

    /** Starts the disc turning; again lays the pins out anew. */
    public void startGame(boolean again) {
        if (again) {
            prepare();
        }
        isRunning = true;
        lastTurn = SystemClock.uptimeMillis();
        postDelayed(turn, 16);
    }

    private void shoot() {
        for (AnimItem pin : pinList) {
            // No pin is launched while the game is stopped. Flying pins come first in the list, so
            // each tap launches just the next waiting pin.
            if (isRunning && pin.animHolder == null) {
                fly(pin);
                return;
            }
        }
    }

    private void fly(AnimItem pin) {
        ValueAnimator flight = ValueAnimator.ofFloat(0f, 1f);
        // Example: an 800x1000 view gives launchY 850 and landY 622. At 3 sizes per second (2400
        // px/s), the flight lasts 1000 * 228 / 2400 = 95 ms.
        flight.setDuration((long) (1000 * (launchY() - landY()) / (biuSpeed * measuredSize)));
        flight.setInterpolator(new LinearInterpolator());
        flight.addUpdateListener(a -> {
            pin.progress = a.getAnimatedFraction();
            if (pin.progress >= 1f) {
                // Posted: a resume may seek the flight to its end while the pins are being walked.
                post(() -> land(pin));
            }
            invalidate();
        });
        pin.animHolder = new AnimItem.AnimHolder();
        pin.animHolder.animator = flight;
        flight.start();
    }

    private void land(AnimItem pin) {
        // The remove check makes repeated posts at fraction 1 land the pin once. It also drops
        // landings after the game has ended.
        if (!isRunning || !pinList.remove(pin)) {
            return;
        }
        pin.animHolder = null;
        // Converting to a disc-relative angle makes onDraw's angle + pin.angle equal 90, which is
        // straight below the centre.
        pin.angle = 90f - angle;
        boolean hit = false;
        for (AnimItem other : insertedPinList) {
            // Example: pins at -265 and 448 give |-713| % 360 = 353, and min(353, 7) = 7, which is
            // below MIN_GAP, so it counts as a hit. Angles may be negative, down to -270.
            float gap = Math.abs(pin.angle - other.angle) % 360f;
            hit |= Math.min(gap, 360f - gap) < MIN_GAP;
        }
        // A pin that hits is still added, so it stays drawn where it struck.
        insertedPinList.add(pin);
        if (hit || pinList.isEmpty()) {
            isRunning = false;
            removeCallbacks(turn);
            finishedListener.onGameFinished(!hit);
        }
    }

    /** A landing pin's ball: disc radius plus pin length below the centre. */
    private float landY() {
        // 0.34 is the disc radius 0.12 plus the pin length 0.22 used in onDraw.
        return getHeight() * 0.35f + measuredSize * 0.34f;
    }

    private float launchY() {
        return getHeight() * 0.85f;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // initListener fires only on the first nonzero size, so it must be set before layout.
        boolean first = measuredSize == 0;
        measuredSize = Math.min(w, h);
        if (first && measuredSize > 0) {
            initListener.onInit();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        reset();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() * 0.35f;
        float r = measuredSize * 0.12f, len = measuredSize * 0.22f, ball = measuredSize * 0.025f;
        paint.setColor(Color.DKGRAY);
        paint.setStrokeWidth(ball / 3);
        for (AnimItem pin : insertedPinList) {
            double a = Math.toRadians(angle + pin.angle);
            float x = cx + (float) Math.cos(a) * (r + len), y = cy + (float) Math.sin(a) * (r + len);
            canvas.drawLine(cx, cy, x, y, paint);
            canvas.drawCircle(x, y, ball, paint);
        }
        canvas.drawCircle(cx, cy, r, paint);
        int waiting = 0;
        // Flying pins are drawn along their path with their shaft. Waiting pins are stacked below
        // launchY, 3 ball radii apart, in list order.
        for (AnimItem pin : pinList) {
            float y = launchY() - (launchY() - landY()) * pin.progress;
            if (pin.animHolder == null) {
                y = launchY() + 3 * ball * waiting++;
            } else {
                canvas.drawLine(cx, y - len, cx, y, paint);
            }
            canvas.drawCircle(cx, y, ball, paint);
        }
        paint.setColor(Color.WHITE);
        paint.setTextSize(r * 0.6f);
        // The count includes pins that are still in flight.
        canvas.drawText(String.valueOf(pinList.size()), cx, cy + r * 0.2f, paint);
    }
}
