package app.widget;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Ends the load-more state of a SmartRefreshLayout when run (SearchListCallback posts it after
 * the low 16 bits of its packed delay).
 */
public final class FinishLoadMoreRunnable implements Runnable {
    public final SmartRefreshLayout layout;
    /** The high part of the packed delay: a further delay before the footer hides (0 normally). */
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
