/*
 * Fills the home tab from two tag requests and turns clicks into navigation. initData asks for
 * page 1 of the "banner" tag with up to 5 items and of the "latest" tag with up to 8, handing each
 * reply to a HomeDataCallback of its own kind. The three "more" labels write the list style, the
 * full tag URL and the title into HomeMoreActivity's static fields, then start that activity. A
 * tapped list item opens its url in BaseWebviewActivity.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.activity.HomeMoreActivity;
import flc.ast.adapter.HomeMoreAdapter;
import flc.ast.databinding.FragmentHomeBinding;

import app.listeners.HomeDataCallback;

import stark.common.api.StkApi;
import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResBean;

/** The home tab: a banner, the latest items, and three entries that open HomeMoreActivity on a tag. */
public class HomeFragment extends BaseNoModelFragment<FragmentHomeBinding> {

    /**
     * Each tag is appended to this URL, so "hot" requests ".../getTagResourceList/hot".
     */
    private static final String TAG_URL = "http://content.example/api/tag/getTagResourceList/";

    private HomeMoreAdapter listAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        mDataBinding.rvHome.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        listAdapter = new HomeMoreAdapter();
        listAdapter.layoutMode = 2;
        mDataBinding.rvHome.setAdapter(listAdapter);
        // List taps reach onItemClickCallback, and the three label clicks reach onClickCallback,
        // which tells them apart by id.
        listAdapter.setOnItemClickListener(this);
        mDataBinding.tvMoreNew.setOnClickListener(this);
        mDataBinding.tvMoreHot.setOnClickListener(this);
        mDataBinding.tvMoreGrid.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The two requests run in parallel, so either reply may arrive first; the number given to
        // each HomeDataCallback selects what it fills.
        StkResApi.getTagResourceList(null, TAG_URL + "banner", StkApi.createParamMap(1, 5), new HomeDataCallback(this, 0));
        StkResApi.getTagResourceList(null, TAG_URL + "latest", StkApi.createParamMap(1, 8), new HomeDataCallback(this, 1));
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tv_more_new) {
            // The "latest" tag here is the same one initData loads for this tab's list, shown on
            // its own screen in linear form.
            openMore(true, "latest", getString(R.string.action_zuixin));
        } else if (id == R.id.tv_more_hot) {
            openMore(true, "hot", getString(R.string.more_hot));
        } else if (id == R.id.tv_more_grid) {
            openMore(false, "grid", getString(R.string.more_grid));
        }
    }

    /**
     * The static fields are written before startActivity so they are already set when the new
     * screen starts. They are shared, so the last call wins.
     */
    private void openMore(boolean linear, String tag, String title) {
        HomeMoreActivity.isLinear = linear;
        HomeMoreActivity.dataUrl = TAG_URL + tag;
        HomeMoreActivity.title = title;
        startActivity(HomeMoreActivity.class);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The only adapter given this listener is listAdapter, so each item is a StkResBean.
        StkResBean bean = (StkResBean) adapter.getItem(position);
        BaseWebviewActivity.open(mContext, bean.getUrl(), bean.getName());
    }

    @Override
    public int getPageType() {
        return 1;
    }

    /** The home list's adapter (HomeDataCallback kind 1 fills it). */
    public static HomeMoreAdapter getListAdapter(HomeFragment fragment) {
        return fragment.listAdapter;
    }
}
