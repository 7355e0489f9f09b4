/*
 * Acts as both the refresh/load-more listener and the result callback for HomeMoreActivity's list.
 * A refresh sets the page to 1 and a load-more raises it by one before asking the activity to
 * load. onResult then reads that same page number to choose between replacing and appending, so
 * the page must be set before loadData runs.
 */
package callback;

import app.callback.ResultCallback;
import app.refresh.RefreshLoadListener;
import app.widget.FinishLoadMoreRunnable;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import flc.ast.R;
import flc.ast.activity.HomeMoreActivity;

import java.util.List;

/** Drives the paged list of HomeMoreActivity: page 1 replaces the list, later pages append. */
public final class DataCallback implements RefreshLoadListener, ResultCallback {
    public final HomeMoreActivity activity;

    public DataCallback(HomeMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        HomeMoreActivity.setPage(activity, HomeMoreActivity.getPage(activity) + 1);
        HomeMoreActivity.loadData(activity);
        SmartRefreshLayout layout = activity.findViewById(R.id.refresh_more);
        // The load-more indicator ends after the activity's refresh time, not when data arrives.
        // noMoreData is false, so loading more stays enabled.
        layout.mHandler.postDelayed(new FinishLoadMoreRunnable(layout, 0, false), HomeMoreActivity.getRefreshTime(activity));
    }

    @Override
    public void onRefresh() {
        HomeMoreActivity.setPage(activity, 1);
        HomeMoreActivity.loadData(activity);
        ((SmartRefreshLayout) activity.findViewById(R.id.refresh_more)).finishRefresh(HomeMoreActivity.getRefreshTime(activity));
    }

    @Override
    public void onResult(boolean success, String message, Object data) {
        // On failure data may be null; that is harmless because success is tested before isEmpty.
        List list = (List) data;
        // A failed or empty page leaves the list as it is.
        if (success && !list.isEmpty()) {
            // Example: after two load-mores the page is 3, so the results are appended; a refresh
            // resets it to 1, and the next results replace the list.
            if (HomeMoreActivity.getPage(activity) == 1) {
                HomeMoreActivity.getMoreAdapter(activity).setList(list);
            } else {
                HomeMoreActivity.getMoreAdapter(activity).addData(list);
            }
        }
    }
}
