/*
 * Shows a two-column grid of resources, fetched page by page from one of four tag-list URLs chosen
 * by four kind tabs. getData sends the current dataUrl, page and 6 to StkResApi with a new
 * SearchListCallback. That callback reads and changes page, the adapter and refreshTime through
 * the static accessors at the end of the class, and it also serves pull-to-refresh and load-more.
 * A tab click restyles the tabs, switches the URL, resets page to 1 and reloads. An item click
 * opens the item's URL in a web view.
 */
package flc.ast.fragment;

import footer.RefreshFooterView;

import header.RefreshHeaderView;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import flc.ast.R;
import flc.ast.activity.SearchActivity;
import flc.ast.adapter.SearchAdapter;
import flc.ast.databinding.FragmentSearchBinding;

import app.listeners.SearchListCallback;

import stark.common.api.StkApi;
import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;

public class SearchFragment extends BaseNoModelFragment<FragmentSearchBinding> {

    private String dataUrl = "";
    /**
     * Never changed in this class; the callback only reads it through getRefreshTime.
     */
    private int refreshTime = 200;
    /**
     * The page that the next request sends. A tab change resets it to 1; otherwise only setPage
     * changes it.
     */
    private int page = 1;
    /**
     * Index 0 to 3 of the selected tab. It starts at 0 to match the URL set in initData, so a
     * first tap on the first tab does nothing.
     */
    private int kind = 0;

    private SearchAdapter searchAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_search;
    }

    @Override
    public void initData() {
        // The URL must be set before getData, because getData reads dataUrl when it is called.
        dataUrl = "http://content.example/api/tag/getTagResourceList/1NN4NbFvzRE";
        getData();
        mDataBinding.refreshLayout.setRefreshHeader(new RefreshHeaderView(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new RefreshFooterView(mContext));
        SmartRefreshLayout refreshLayout = mDataBinding.refreshLayout;
        // one listener serves both refresh and load-more
        refreshLayout.mLoadMoreListener = refreshLayout.mRefreshListener = new SearchListCallback(this);
        // Turns load-more on unless manual load-more is set, in which case the current flag is
        // kept. Example: with mManualLoadMore false the flag becomes true; with it true, a false
        // flag stays false.
        refreshLayout.mEnableLoadMore = refreshLayout.mEnableLoadMore || !refreshLayout.mManualLoadMore;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.adContainer);
        mDataBinding.clight.setOnClickListener(this);
        mDataBinding.tvKind1.setOnClickListener(this);
        mDataBinding.tvKind2.setOnClickListener(this);
        mDataBinding.tvKind3.setOnClickListener(this);
        mDataBinding.tvKind4.setOnClickListener(this);
        // Two columns, so each row shows two resources.
        mDataBinding.rvSearch.setLayoutManager(new GridLayoutManager(mContext, 2));
        searchAdapter = new SearchAdapter();
        mDataBinding.rvSearch.setAdapter(searchAdapter);
        // Item clicks reach onItemClickCallback through the base fragment.
        searchAdapter.setOnItemClickListener(this);
    }

    /**
     * Sets all four tabs to gray text and a gray background, so the caller can then highlight only
     * the chosen tab.
     */
    private void clearView() {
        mDataBinding.tvKind1.setTextColor(Color.parseColor("#8A8D92"));
        mDataBinding.tvKind2.setTextColor(Color.parseColor("#8A8D92"));
        mDataBinding.tvKind3.setTextColor(Color.parseColor("#8A8D92"));
        mDataBinding.tvKind4.setTextColor(Color.parseColor("#8A8D92"));

        mDataBinding.tvKind1.setBackgroundResource(R.drawable.shape_gray);
        mDataBinding.tvKind2.setBackgroundResource(R.drawable.shape_gray);
        mDataBinding.tvKind3.setBackgroundResource(R.drawable.shape_gray);
        mDataBinding.tvKind4.setBackgroundResource(R.drawable.shape_gray);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.clight:
                startActivity(SearchActivity.class);
                break;
            case R.id.tv_kind1:
                // A tab acts only when it is not already selected, so repeated taps do not refetch
                // page 1.
                if (kind != 0) {
                    kind = 0;
                    clearView();
                    mDataBinding.tvKind1.setTextColor(Color.WHITE);
                    mDataBinding.tvKind1.setBackgroundResource(R.drawable.shape_yellow);
                    dataUrl = "http://content.example/api/tag/getTagResourceList/1NN4NbFvzRE";
                    // Resetting page before getData makes the new tag's list start from its first
                    // page.
                    page = 1;
                    getData();
                }
                break;
            case R.id.tv_kind2:
                if (kind != 1) {
                    kind = 1;
                    clearView();
                    mDataBinding.tvKind2.setTextColor(Color.WHITE);
                    mDataBinding.tvKind2.setBackgroundResource(R.drawable.shape_yellow);
                    dataUrl = "http://content.example/api/tag/getTagResourceList/yMvXmwJNQsQ";
                    page = 1;
                    getData();
                }
                break;
            case R.id.tv_kind3:
                if (kind != 2) {
                    kind = 2;
                    clearView();
                    mDataBinding.tvKind3.setTextColor(Color.WHITE);
                    mDataBinding.tvKind3.setBackgroundResource(R.drawable.shape_yellow);
                    dataUrl = "http://content.example/api/tag/getTagResourceList/RaVBnJ8btvo";
                    page = 1;
                    getData();
                }
                break;
            case R.id.tv_kind4:
                if (kind != 3) {
                    kind = 3;
                    clearView();
                    mDataBinding.tvKind4.setTextColor(Color.WHITE);
                    mDataBinding.tvKind4.setBackgroundResource(R.drawable.shape_yellow);
                    dataUrl = "http://content.example/api/tag/getTagResourceList/eReUXx0Rx0Y";
                    page = 1;
                    getData();
                }
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The cast assumes that every adapter item is a StkResBean.
        StkResBean stkResBean = (StkResBean) adapter.getItem(position);
        BaseWebviewActivity.open(mContext, stkResBean.getUrl(), stkResBean.getName());
    }

    @Override
    public int getPageType() {
        return 2;
    }

    private void getData() {
        // Each request gets a new callback bound to this fragment; dataUrl and page are read at
        // call time.
        StkResApi.getTagResourceList(null, dataUrl, StkApi.createParamMap(page, 6), new SearchListCallback(this));
    }

    // Accessors used by SearchListCallback
    public static int getPage(SearchFragment fragment) {
        return fragment.page;
    }

    public static int getRefreshTime(SearchFragment fragment) {
        return fragment.refreshTime;
    }

    public static SearchAdapter getSearchAdapter(SearchFragment fragment) {
        return fragment.searchAdapter;
    }

    public static void setPage(SearchFragment fragment, int page) {
        // There is no range check; the next getData sends the value as it is.
        fragment.page = page;
    }

    public static void loadData(SearchFragment fragment) {
        // Requests the page that is stored now; for example, after setPage(fragment, 3) it fetches
        // page 3 of the current tag.
        fragment.getData();
    }
}
