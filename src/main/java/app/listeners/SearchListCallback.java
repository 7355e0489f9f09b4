/*
 * Links a SearchFragment's pull-to-refresh and load-more gestures to its paging. Refresh resets
 * the page to 1, load-more advances it, and both call loadData, whose results come back through
 * onResult. Page 1 results replace the adapter's list; later pages are appended. The refresh
 * layout is finished after the fragment's refresh time, not when the data arrives.
 */
package app.listeners;

import app.callback.ResultCallback;
import app.refresh.RefreshLoadListener;
import app.widget.FinishLoadMoreRunnable;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import flc.ast.fragment.SearchFragment;

import java.util.List;

public final class SearchListCallback implements RefreshLoadListener, ResultCallback {
    public final SearchFragment fragment;

    public SearchListCallback(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public void onLoadMore() {
        SearchFragment searchFragment = this.fragment;
        // The page is advanced before loading, so loadData and onResult both see the new page
        // number.
        SearchFragment.setPage(searchFragment, SearchFragment.getPage(searchFragment) + 1);
        SearchFragment.loadData(searchFragment);
        SmartRefreshLayout smartRefreshLayout = searchFragment.mDataBinding.refreshLayout;
        int finishDelay = SearchFragment.getRefreshTime(searchFragment);
        // low 16 bits hold the delay, high bits the load-more flag
        int delay = (finishDelay << 16) >> 16;
        // With a refresh time of 300, delay is 300 and 0 is passed as the second argument.
        FinishLoadMoreRunnable finishTask = new FinishLoadMoreRunnable(smartRefreshLayout, finishDelay >> 16, false);
        // A positive delay posts the finish task on the layout's handler; zero or a negative value
        // runs it at once.
        if (delay > 0) {
            smartRefreshLayout.mHandler.postDelayed(finishTask, delay);
        } else {
            finishTask.run();
        }
    }

    @Override
    public void onRefresh() {
        SearchFragment searchFragment = this.fragment;
        SearchFragment.setPage(searchFragment, 1);
        SearchFragment.loadData(searchFragment);
        searchFragment.mDataBinding.refreshLayout.finishRefresh(SearchFragment.getRefreshTime(searchFragment));
    }

    @Override
    public void onResult(boolean success, String message, Object data) {
        List list = (List) data;
        if (success && list != null && list.size() != 0) {
            SearchFragment searchFragment = this.fragment;
            // Page 1 replaces the list, so a refresh drops earlier pages. A failed or empty page
            // leaves the list as it was, although the page number has already been advanced.
            if (SearchFragment.getPage(searchFragment) == 1) {
                SearchFragment.getSearchAdapter(searchFragment).setList(list);
            } else {
                SearchFragment.getSearchAdapter(searchFragment).addData(list);
            }
        }
    }
}
