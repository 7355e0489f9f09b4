/*
 * Callbacks for pull-to-refresh and load-more events.
 */
package app.refresh;

public interface RefreshLoadListener {
    /**
     * 下拉刷新
     */
    void onRefresh();
    
    /**
     * 上拉加载更多
     */
    void onLoadMore();
}
