package com.stark.game.view;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.Random;

import app.dice.DiceAnimatorListener;

/** Spins a FingerTurnView a random number of turns, slowing down to a stop. */
public class FingerTurnAnimation {
    private final Random random = new Random();
    public final FingerTurnView turnView;
    /** Cleared by DiceAnimatorListener when the spin ends or is cancelled. */
    public boolean running;

    public FingerTurnAnimation(FingerTurnView turnView) {
        this.turnView = turnView;
    }

    public void start() {
        if (running) {
            return;
        }
        running = true;
        turnView.updateTurnState(true);
        float from = turnView.getRotation() % 360;
        ObjectAnimator spin = ObjectAnimator.ofFloat(turnView, View.ROTATION, from,
                from + 360 * (3 + random.nextInt(4)) + random.nextInt(360));
        spin.setDuration(3000);
        spin.setInterpolator(new DecelerateInterpolator());
        spin.addListener(new DiceAnimatorListener(this, 1));
        spin.start();
    }
}
