package listener;

import android.view.View;

import app.dice.Dice;

/**
 * kind 1: a tap on a dice rolls the container again once its last roll is complete.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final View view;

    public ViewClickListener(int kind, Object target, View view) {
        this.kind = kind;
        this.target = target;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (kind == 1 && ((Dice) target).container.isComplete) {
            ((Dice) target).container.roll();
        }
    }
}
