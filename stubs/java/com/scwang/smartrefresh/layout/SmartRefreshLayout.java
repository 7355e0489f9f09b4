// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout): a FrameLayout around one list
// that turns a pull down at the list's top into a refresh and a pull up at its end into a
// load-more, showing the header / footer view until finishRefresh / finishLoadMore. Member names
// are the ones the app's code uses (W, V_3, B, U, q, p).
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import app.refresh.RefreshLoadListener;

public class SmartRefreshLayout extends FrameLayout {
    /** Load-more listener. */
    public RefreshLoadListener W;
    /** Refresh listener. */
    public RefreshLoadListener V_3;
    /** Load-more enabled. */
    public boolean B;
    /** Load-more was enabled or disabled by hand. */
    public boolean U;
    public final Handler mHandler = new Handler(Looper.getMainLooper());

    private View header;
    private View footer;
    private boolean refreshing;
    private boolean loading;
    /** Direction of the pull this layout took over: 1 down (refresh), -1 up (load-more), 0 none. */
    private int pull;
    private float downY;
    private final int touchSlop;
    private final float threshold;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = 60 * context.getResources().getDisplayMetrics().density;
    }

    /** Sets the header view shown while refreshing. */
    public void q(View header) {
        this.header = attach(this.header, header, Gravity.TOP);
    }

    /** Sets the footer view shown while loading more. */
    public void p(View footer) {
        this.footer = attach(this.footer, footer, Gravity.BOTTOM);
    }

    /** Hides the header after delayMs and allows the next pull. */
    public void finishRefresh(int delayMs) {
        later(() -> {
            refreshing = false;
            show(header, false);
        }, delayMs);
    }

    /** Hides the footer after delayMs and allows the next pull; success and noMoreData are not used. */
    public void finishLoadMore(int delayMs, boolean success, boolean noMoreData) {
        later(() -> {
            loading = false;
            show(footer, false);
        }, delayMs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
            pull = 0;
        }
        float dy = e.getY() - downY;
        if (pull == 0 && action == MotionEvent.ACTION_MOVE && (pull = direction(dy)) != 0) {
            // The pull is ours from here on: the list sees the gesture end.
            MotionEvent cancel = MotionEvent.obtain(e);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.dispatchTouchEvent(cancel);
            cancel.recycle();
        }
        if (pull == 0) {
            super.dispatchTouchEvent(e);
            return true;
        }
        View content = content();
        if (action == MotionEvent.ACTION_MOVE) {
            if (content != null) {
                content.setTranslationY(pull * dy > 0 ? dy / 2 : 0);
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (content != null) {
                content.setTranslationY(0);
            }
            if (action == MotionEvent.ACTION_UP && pull * dy >= threshold) {
                if (pull > 0) {
                    refreshing = true;
                    show(header, true);
                    V_3.onRefresh();
                } else {
                    loading = true;
                    show(footer, true);
                    W.onLoadMore();
                }
            }
            pull = 0;
        }
        return true;
    }

    /** 1 when a downward drag of dy may refresh, -1 when an upward one may load more, else 0. */
    private int direction(float dy) {
        if (refreshing || loading) {
            return 0;
        }
        View content = content();
        if (dy > touchSlop && V_3 != null && (content == null || !content.canScrollVertically(-1))) {
            return 1;
        }
        if (dy < -touchSlop && B && W != null && (content == null || !content.canScrollVertically(1))) {
            return -1;
        }
        return 0;
    }

    /** The list: the first child that is not the header or footer. */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    private View attach(View old, View view, int gravity) {
        if (old != null) {
            removeView(old);
        }
        view.setVisibility(GONE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    private static void show(View view, boolean shown) {
        if (view != null) {
            view.setVisibility(shown ? VISIBLE : GONE);
        }
    }

    private void later(Runnable r, int delayMs) {
        if (delayMs > 0) {
            mHandler.postDelayed(r, delayMs);
        } else {
            r.run();
        }
    }
}
