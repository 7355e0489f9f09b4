package app.common;

import android.app.Activity;
import android.content.Intent;

import com.youth.banner.listener.OnPageChangeListener;

import app.listeners.HomeDataCallback;

import flc.ast.activity.HomeActivity;
import flc.ast.databinding.FragmentHomeBinding;

import stark.common.bean.StkResBean;

/**
 * One listener class for several callers; kind picks the branch. Kind 16: the home banner's page
 * changes (target HomeDataCallback) show the current item's name. Kind 0: ends the splash screen.
 */
public final class EventDispatcher implements OnPageChangeListener {
    public final Object target;
    public final int kind;

    public EventDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** Kind 0: opens the home screen and closes the splash screen (once, if several paths end it). */
    public void onFinish() {
        Activity splash = kind == 0 ? (Activity) target : null;
        if (splash != null && !splash.isFinishing()) {
            splash.startActivity(new Intent(splash, HomeActivity.class));
            splash.finish();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (kind == 16) {
            FragmentHomeBinding binding = ((HomeDataCallback) target).fragment.mDataBinding;
            binding.tvBannerName.setText(((StkResBean) binding.banner.getAdapter().getData(position)).getName());
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
