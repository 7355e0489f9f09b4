package listener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import flc.ast.activity.Game4Activity;

/** Kind 2: the end of Game4's spin lets the next tap spin again. */
public class AnimListener extends AnimatorListenerAdapter {
    private final Game4Activity activity;

    public AnimListener(Game4Activity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Game4Activity.resetStart(activity);
    }
}
