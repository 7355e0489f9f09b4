// Stand-in for youth Banner (com.youth.banner.Banner): a FrameLayout showing one page of its
// adapter at a time; start() reports the current page and turns to the next every 3 s; a tap on
// a page calls the OnBannerListener.
package com.youth.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<OnPageChangeListener> pageListeners = new ArrayList<>();
    private BannerAdapter adapter;
    private OnBannerListener bannerListener;
    private int current;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            select((current + 1) % getChildCount());
            // The period is fixed at 3 s; the library also defaults to 3000 ms, but it lets
            // callers change the period with setLoopTime.
            handler.postDelayed(this, 3000);
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Makes, binds and adds a page per item, showing the first. */
    @SuppressWarnings("unchecked")
    public Banner setAdapter(BannerAdapter adapter) {
        this.adapter = adapter;
        for (int i = 0; i < adapter.getRealCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.onCreateHolder(this, 0);
            adapter.onBindView(holder, adapter.getData(i), i, adapter.getRealCount());
            int position = i;
            holder.itemView.setOnClickListener(v -> {
                if (bannerListener != null) {
                    bannerListener.OnBannerClick(adapter.getData(position), position);
                }
            });
            holder.itemView.setVisibility(i == 0 ? VISIBLE : GONE);
            addView(holder.itemView);
        }
        return this;
    }

    public BannerAdapter getAdapter() {
        return adapter;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        bannerListener = listener;
        return this;
    }

    public Banner addOnPageChangeListener(OnPageChangeListener listener) {
        pageListeners.add(listener);
        return this;
    }

    /** Reports the page shown now and starts autoplay. */
    public Banner start() {
        select(current);
        handler.removeCallbacks(next);
        handler.postDelayed(next, 3000);
        return this;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(next);
    }

    private void select(int position) {
        getChildAt(current).setVisibility(GONE);
        current = position;
        getChildAt(current).setVisibility(VISIBLE);
        // Only onPageSelected is ever called here. The library's Banner, built on ViewPager2, also
        // reports page scrolling and scroll-state changes, and lets the user swipe between pages,
        // which this stub cannot do.
        for (OnPageChangeListener l : pageListeners) {
            l.onPageSelected(position);
        }
    }
}
