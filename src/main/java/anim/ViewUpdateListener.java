package anim;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * kind 1: the animated float value is the view's rotation in degrees.
 */
public final class ViewUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;
    public final int kind;

    public ViewUpdateListener(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (kind == 1) {
            view.setRotation((float) animation.getAnimatedValue());
        }
    }
}
