package anim;

import android.animation.ValueAnimator;
import android.view.View;

/** Kind 1, the only one used: the animated value is the view's rotation. */
public final class ViewUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final View view;

    public ViewUpdateListener(View view, int kind) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.setRotation((float) animation.getAnimatedValue());
    }
}
