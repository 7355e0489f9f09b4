/*
 * Lists resources fetched from the static dataUrl under the static title, and opens a tapped entry
 * in a web view. The static isLinear, dataUrl and title must be set before the screen starts,
 * because initView and initData read them. initData fetches the first page and routes both
 * pull-to-refresh and load-more to a DataCallback. The static accessors let such helpers read the
 * adapter and refreshTime, change page and fetch again.
 */
package flc.ast.activity;

import footer.RefreshFooterView;

import header.RefreshHeaderView;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.HomeMoreAdapter;
import flc.ast.databinding.ActivityHomeMoreBinding;

import callback.ClickHandler;
import callback.DataCallback;

import stark.common.api.StkApi;
import stark.common.api.StkResApi;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;

public class HomeMoreActivity extends BaseAc<ActivityHomeMoreBinding> {

    /**
     * When true, the list is one vertical column; when false, it is a two-column grid. It also
     * decides the adapter's layoutMode.
     */
    public static boolean isLinear;
    public static String dataUrl = "";
    public static String title = "";
    private HomeMoreAdapter moreAdapter;
    private int refreshTime = 200;
    /**
     * Page number sent with each request; it starts at 1 and changes only through setPage.
     */
    private int page = 1;

    @Override
    public int onCreate() {
        return R.layout.activity_home_more;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.titleParent);
        mDataBinding.ivBack.setOnClickListener(new ClickHandler(this, 4));
        if (isLinear) {
            mDataBinding.ivRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        } else {
            mDataBinding.ivRv.setLayoutManager(new GridLayoutManager(mContext, 2));
        }
        moreAdapter = new HomeMoreAdapter();
        mDataBinding.ivRv.setAdapter(moreAdapter);
        moreAdapter.setOnItemClickListener(this);
        // Linear lists whose title equals the action_zuixin string use mode 2, other linear lists
        // use mode 0, and grids use mode 1.
        if (isLinear) {
            if (title.equals(getString(R.string.action_zuixin))) {
                moreAdapter.layoutMode = 2;
            } else {
                moreAdapter.layoutMode = 0;
            }
        } else {
            moreAdapter.layoutMode = 1;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        StkResBean resBean = (StkResBean) adapter.getItem(position);
        BaseWebviewActivity.open(mContext, resBean.getUrl(), resBean.getName());
    }

    @Override
    public void initData() {
        // With no URL, the screen keeps its default title and never fetches data or wires up the
        // refresh layout.
        if (TextUtils.isEmpty(dataUrl)) {
            return;
        }
        mDataBinding.titleTv.setText(title);

        getData();

        mDataBinding.refreshLayout.setRefreshHeader(new RefreshHeaderView(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new RefreshFooterView(mContext));
        mDataBinding.refreshLayout.mLoadMoreListener = mDataBinding.refreshLayout.mRefreshListener = new DataCallback(this);
        // Turns load-more on unless it was already off and manual load-more had been set.
        mDataBinding.refreshLayout.mEnableLoadMore = mDataBinding.refreshLayout.mEnableLoadMore || !mDataBinding.refreshLayout.mManualLoadMore;
    }

    private void getData() {
        // Asks for the current page with 8 entries per page, and the reply goes to a new
        // DataCallback for this activity.
        StkResApi.getTagResourceList(null, dataUrl, StkApi.createParamMap(page, 8), new DataCallback(this));
    }

    public static HomeMoreAdapter getMoreAdapter(HomeMoreActivity activity) {
        return activity.moreAdapter;
    }

    public static int getPage(HomeMoreActivity activity) {
        return activity.page;
    }

    public static int getRefreshTime(HomeMoreActivity activity) {
        return activity.refreshTime;
    }

    public static void setPage(HomeMoreActivity activity, int page) {
        activity.page = page;
    }

    public static void loadData(HomeMoreActivity activity) {
        activity.getData();
    }
}
