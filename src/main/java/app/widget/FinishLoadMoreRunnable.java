package app.widget;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** Ends the load-more state of a SmartRefreshLayout, after a further delay of more ms. */
public final class FinishLoadMoreRunnable implements Runnable {
    public final SmartRefreshLayout layout;
    public final int more;
    public final boolean noMoreData;

    public FinishLoadMoreRunnable(SmartRefreshLayout layout, int more, boolean noMoreData) {
        this.layout = layout;
        this.more = more;
        this.noMoreData = noMoreData;
    }

    @Override
    public void run() {
        layout.finishLoadMore(more, true, noMoreData);
    }
}
