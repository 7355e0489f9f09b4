/*
 * Spins an image by a random extra angle each time the start text is tapped, and ignores taps
 * while a spin is running. The isStart flag is set when a spin begins and is cleared only by the
 * static resetStart, so no new spin can start until that is called.
 */
package flc.ast.activity;

import listener.AnimListener;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityGame4Binding;

import callback.ClickHandler;

public class Game4Activity extends BaseAc<ActivityGame4Binding> {
    private boolean isStart = false;

    public static void resetStart(Game4Activity activity) {
        activity.isStart = false;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_game4;
    }

    @Override
    public void initView() {
        mDataBinding.backButton.setOnClickListener(new ClickHandler(this, 3));
        mDataBinding.startText.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.startText) {
            if (isStart) {
                return;
            }
            startAnimation();
        }
    }

    private void startAnimation() {
        isStart = true;
        // Ten full turns plus a random 0 to 360 degrees; for example, a random value of 0.25 gives
        // 90 + 3600 = 3690.
        float target = (float) Math.random() * 360 + 360 * 10.0f;
        // Folds the current rotation into one turn, so an image left at 3690 starts the next spin
        // from 90 instead of 3690.
        float start = mDataBinding.spinImage.getRotation() % 360;
        ObjectAnimator animator = ObjectAnimator.ofFloat(mDataBinding.spinImage, "rotation", start, target).setDuration(3000);
        animator.addListener(new AnimListener(this, 2));
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
    }
}
