package app.common;

import android.app.Activity;
import android.content.Intent;

import com.youth.banner.listener.OnPageChangeListener;

import app.listeners.HomeDataCallback;

import flc.ast.activity.HomeActivity;
import flc.ast.databinding.FragmentHomeBinding;
import flc.ast.fragment.HomeFragment;

/**
 * One listener class for several callers; kind picks the branch. Kind 16: banner page changes
 * of the home tab (target HomeDataCallback) show the current item's name. Kind 0: the splash
 * screen (target the SplashActivity) ends with onFinish.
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
            HomeFragment fragment = ((HomeDataCallback) target).fragment;
            ((FragmentHomeBinding) fragment.mDataBinding).tvBannerName.setText(HomeFragment.getBannerList(fragment).get(position).getName());
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
