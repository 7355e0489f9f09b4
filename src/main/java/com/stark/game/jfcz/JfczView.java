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

/**
 * The pin game: a turning disc holding pins. A tap shoots the next waiting pin up into the disc's
 * bottom; a pin that lands closer than {@link #MIN_GAP} degrees to a pin in the disc loses the game,
 * placing the last one wins it. The disc turns only while {@link #isRunning}.
 */
public class JfczView extends View {
    /** Smallest angle in degrees between two pins in the disc. */
    public static final float MIN_GAP = 10f;

    public interface InitListener {
        /** The view has its size: the level can be loaded. */
        void onInit();
    }

    public interface OnGameFinishedListener {
        void onGameFinished(boolean pass);
    }

    public int initCount;
    public int restCount;
    /** 1 turns clockwise, -1 counter-clockwise. */
    public int rotateDirection = 1;
    /** The smaller side of the view, 0 until it is laid out. */
    public float measuredSize;
    public boolean isRunning;
    /** Pins still to shoot, the flying ones first. */
    public final List<AnimItem> pinList = new ArrayList<>();
    public final List<AnimItem> insertedPinList = new ArrayList<>();
    /** The disc's rotation in degrees. */
    public float angle;

    private float rotateSpeed = 60f;
    private float biuSpeed = 3f;
    private InitListener initListener;
    private OnGameFinishedListener finishedListener;
    private long lastTurn;
    /** Turns the disc by the time gone since the last turn, every frame while the game is on. */
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            long now = SystemClock.uptimeMillis();
            if (isRunning) {
                angle = (angle + rotateDirection * rotateSpeed * (now - lastTurn) / 1000f) % 360f;
                invalidate();
            }
            lastTurn = now;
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

    /** Stops the game and empties the disc. */
    public void reset() {
        isRunning = false;
        removeCallbacks(turn);
        for (AnimItem pin : pinList) {
            if (pin.animHolder != null) {
                pin.animHolder.animator.cancel();
            }
        }
        pinList.clear();
        insertedPinList.clear();
        angle = 0;
        invalidate();
    }

    /** Puts initCount pins evenly into the disc, leaving its bottom (where shots land) in a gap, and restCount pins to shoot. */
    public void prepare() {
        pinList.clear();
        insertedPinList.clear();
        for (int i = 0; i < restCount; i++) {
            pinList.add(new AnimItem());
        }
        for (int i = 0; i < initCount; i++) {
            AnimItem pin = new AnimItem();
            pin.angle = 90f + (i + 0.5f) * 360f / initCount;
            insertedPinList.add(pin);
        }
        invalidate();
    }

    /** Starts the disc turning; with again the pins are laid out anew first (a retry). */
    public void startGame(boolean again) {
        if (again) {
            prepare();
        }
        isRunning = true;
        removeCallbacks(turn);
        lastTurn = SystemClock.uptimeMillis();
        postDelayed(turn, 16);
        invalidate();
    }

    private void shoot() {
        if (!isRunning) {
            return;
        }
        for (AnimItem pin : pinList) {
            if (pin.animHolder == null) {
                fly(pin);
                return;
            }
        }
    }

    private void fly(AnimItem pin) {
        ValueAnimator flight = ValueAnimator.ofFloat(0f, 1f);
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
        if (!isRunning || pin.animHolder == null || !pinList.remove(pin)) {
            return;
        }
        pin.animHolder = null;
        pin.angle = (((90f - angle) % 360f) + 360f) % 360f;
        boolean hit = false;
        for (AnimItem other : insertedPinList) {
            hit |= gap(pin.angle, other.angle) < MIN_GAP;
        }
        insertedPinList.add(pin);
        if (hit || pinList.isEmpty()) {
            isRunning = false;
            removeCallbacks(turn);
            if (finishedListener != null) {
                finishedListener.onGameFinished(!hit);
            }
        }
    }

    /** Angular distance in degrees between two angles, 0 to 180. */
    static float gap(float a, float b) {
        float d = Math.abs(a - b) % 360f;
        return Math.min(d, 360f - d);
    }

    private float radius() {
        return measuredSize * 0.12f;
    }

    private float pinLength() {
        return measuredSize * 0.22f;
    }

    /** Where a pin's ball is when it lands: straight below the disc's centre. */
    private float landY() {
        return getHeight() * 0.35f + radius() + pinLength();
    }

    private float launchY() {
        return getHeight() * 0.85f;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        boolean first = measuredSize == 0;
        measuredSize = Math.min(w, h);
        if (first && measuredSize > 0 && initListener != null) {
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
        float cx = getWidth() / 2f, cy = getHeight() * 0.35f, r = radius(), len = pinLength();
        float ball = measuredSize * 0.025f;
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
        canvas.drawText(String.valueOf(pinList.size()), cx, cy + r * 0.2f, paint);
    }
}
