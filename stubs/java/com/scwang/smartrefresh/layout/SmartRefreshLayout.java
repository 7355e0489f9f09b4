// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout): a FrameLayout around one list
// that turns a pull down at the list's top into a refresh and a pull up at its end into a
// load-more, showing the header / footer view until finishRefresh / finishLoadMore. The fields are
// public because the app's code sets them directly.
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
    public RefreshLoadListener mLoadMoreListener;
    /** Refresh listener. */
    public RefreshLoadListener mRefreshListener;
    /** Load-more enabled. */
    public boolean mEnableLoadMore;
    /** Load-more was enabled or disabled by hand. */
    public boolean mManualLoadMore;
    public final Handler mHandler = new Handler(Looper.getMainLooper());

    private View header;
    private View footer;
    private boolean refreshing;
    private boolean loading;
    /** Direction of the pull this layout took over: 1 down (refresh), -1 up (load-more), 0 none. */
    private int pull;
    private float downY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the header view shown while refreshing. */
    public void setRefreshHeader(View header) {
        this.header = attach(header, Gravity.TOP);
    }

    /** Sets the footer view shown while loading more. */
    public void setRefreshFooter(View footer) {
        this.footer = attach(footer, Gravity.BOTTOM);
    }

    public void finishRefresh(int delayMs) {
        later(() -> {
            refreshing = false;
            header.setVisibility(GONE);
        }, delayMs);
    }

    /** success and noMoreData are not used. */
    public void finishLoadMore(int delayMs, boolean success, boolean noMoreData) {
        later(() -> {
            loading = false;
            footer.setVisibility(GONE);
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
        View list = getChildAt(0);
        if (pull == 0 && action == MotionEvent.ACTION_MOVE && (pull = direction(dy, list)) != 0) {
            // The pull is ours from here on: the list sees the gesture end.
            MotionEvent cancel = MotionEvent.obtain(e);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.dispatchTouchEvent(cancel);
            cancel.recycle();
        }
        if (pull == 0) {
            super.dispatchTouchEvent(e);
        } else if (action == MotionEvent.ACTION_MOVE) {
            list.setTranslationY(pull * dy > 0 ? dy / 2 : 0);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            list.setTranslationY(0);
            if (action == MotionEvent.ACTION_UP && pull * dy >= 60 * getResources().getDisplayMetrics().density) {
                if (pull > 0) {
                    refreshing = true;
                    header.setVisibility(VISIBLE);
                    mRefreshListener.onRefresh();
                } else {
                    loading = true;
                    footer.setVisibility(VISIBLE);
                    mLoadMoreListener.onLoadMore();
                }
            }
            pull = 0;
        }
        return true;
    }

    /** 1 when a downward drag of dy may refresh, -1 when an upward one may load more, else 0. */
    private int direction(float dy, View list) {
        int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        if (refreshing || loading) {
            return 0;
        }
        if (dy > touchSlop && mRefreshListener != null && !list.canScrollVertically(-1)) {
            return 1;
        }
        return dy < -touchSlop && mEnableLoadMore && mLoadMoreListener != null && !list.canScrollVertically(1) ? -1 : 0;
    }

    private View attach(View view, int gravity) {
        view.setVisibility(GONE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    private void later(Runnable r, int delayMs) {
        if (delayMs > 0) {
            mHandler.postDelayed(r, delayMs);
        } else {
            r.run();
        }
    }
}
