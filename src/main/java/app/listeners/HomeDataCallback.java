/*
 * Receives home screen data for a HomeFragment; kind chooses where it goes. A kind of 0 feeds the
 * banner, and any other value fills the fragment's list adapter. A failed call, null data or an
 * empty list is ignored, so the views keep whatever state they had. The data must be a List, since
 * it is cast before it is checked.
 */
package app.listeners;

import android.content.Context;
import android.view.View;

import app.callback.ResultCallback;
import app.common.EventDispatcher;
import app.util.BannerClickListener;

import com.youth.banner.Banner;

import flc.ast.adapter.MyBannerAdapter;
import flc.ast.fragment.HomeFragment;

import java.util.List;

public final class HomeDataCallback implements ResultCallback {
    public final int kind;
    public final HomeFragment fragment;

    public HomeDataCallback(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean success, String message, Object data) {
        // kind is fixed at construction, so each callback instance serves only one target.
        switch (this.kind) {
            case 0:
                List list = (List) data;
                if (success && list != null && list.size() != 0) {
                    HomeFragment homeFragment = this.fragment;
                    Banner banner = homeFragment.mDataBinding.banner;
                    Context context = homeFragment.mContext;
                    MyBannerAdapter myBannerAdapter = new MyBannerAdapter(list);
                    // The context is set on the adapter straight after construction, before the
                    // banner receives the adapter.
                    myBannerAdapter.context = context;
                    // After the adapter is set, the banner container is shown, the empty and
                    // loading views are hidden, and autoplay starts.
                    banner.setAdapter(myBannerAdapter);
                    // The click listener holds the same list that fills the adapter, so clicks
                    // refer to the items shown.
                    homeFragment.mDataBinding.banner.setOnBannerListener(new BannerClickListener(8, this, list));
                    homeFragment.mDataBinding.bannerContainer.setVisibility(View.VISIBLE);
                    homeFragment.mDataBinding.emptyView.setVisibility(View.INVISIBLE);
                    homeFragment.mDataBinding.loadingView.setVisibility(View.INVISIBLE);
                    homeFragment.mDataBinding.banner.addOnPageChangeListener(new EventDispatcher(this, 16));
                    homeFragment.mDataBinding.banner.start();
                    return;
                }
                return;
            default:
                List list2 = (List) data;
                if (success && list2 != null && list2.size() != 0) {
                    // Replaces the adapter's contents rather than appending, so only the latest
                    // result is shown.
                    HomeFragment.getListAdapter(this.fragment).setList(list2);
                    return;
                }
                return;
        }
    }
}
