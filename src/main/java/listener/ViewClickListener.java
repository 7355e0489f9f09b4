package listener;

import android.view.View;

import app.dice.Dice;

/** kind 1, the only one: a tap on a dice rolls again once the last roll is complete. */
public final class ViewClickListener implements View.OnClickListener {
    private final Dice dice;

    public ViewClickListener(int kind, Object target, View view) {
        dice = (Dice) target;
    }

    @Override
    public void onClick(View v) {
        if (dice.container.isComplete) {
            dice.container.roll();
        }
    }
}
