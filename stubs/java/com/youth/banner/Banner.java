// Stand-in for youth Banner (com.youth.banner.Banner): a FrameLayout showing one page of its
// adapter at a time; start() turns to the next page every 3 s on the main thread (and reports
// the current page at once); a tap on a page calls the OnBannerListener.
package com.youth.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
    private static final int DELAY_MS = 3000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<OnPageChangeListener> pageListeners = new ArrayList<>();
    private final List<View> pages = new ArrayList<>();
    private BannerAdapter adapter;
    private OnBannerListener bannerListener;
    private int current;
    private boolean started;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            select((current + 1) % pages.size());
            handler.postDelayed(this, DELAY_MS);
        }
    };

    public Banner(Context context) {
        super(context);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Makes and binds every page and shows the first one; autoplay waits for start(). */
    @SuppressWarnings("unchecked")
    public Banner setAdapter(BannerAdapter adapter) {
        this.adapter = adapter;
        started = false;
        handler.removeCallbacks(next);
        for (View page : pages) {
            removeView(page);
        }
        pages.clear();
        int size = adapter.getRealCount();
        for (int i = 0; i < size; i++) {
            RecyclerView.ViewHolder holder = adapter.onCreateHolder(this, 0);
            adapter.onBindView(holder, adapter.getData(i), i, size);
            int position = i;
            holder.itemView.setOnClickListener(v -> {
                if (bannerListener != null) {
                    bannerListener.OnBannerClick(this.adapter.getData(position), position);
                }
            });
            holder.itemView.setVisibility(i == 0 ? VISIBLE : GONE);
            addView(holder.itemView);
            pages.add(holder.itemView);
        }
        current = 0;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        bannerListener = listener;
        return this;
    }

    public Banner addOnPageChangeListener(OnPageChangeListener listener) {
        pageListeners.add(listener);
        return this;
    }

    /** Starts autoplay and reports the page shown now. */
    public Banner start() {
        started = !pages.isEmpty();
        if (started) {
            select(current);
            play();
        }
        return this;
    }

    private void play() {
        handler.removeCallbacks(next);
        handler.postDelayed(next, DELAY_MS);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (started) {
            play();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(next);
    }

    private void select(int position) {
        pages.get(current).setVisibility(GONE);
        current = position;
        pages.get(current).setVisibility(VISIBLE);
        for (OnPageChangeListener l : pageListeners) {
            l.onPageSelected(position);
        }
    }
}
