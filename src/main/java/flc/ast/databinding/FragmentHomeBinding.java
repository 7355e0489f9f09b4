/*
 * Holds the home tab's views as final fields. These are the Banner and its bannerContainer
 * FrameLayout, the banner name label, the emptyView and loadingView placeholders, the rvHome list,
 * and the three "more" labels whose clicks HomeFragment turns into HomeMoreActivity starts.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    public final Banner banner;
    public final FrameLayout bannerContainer;
    public final TextView tvBannerName;
    public final View emptyView;
    public final View loadingView;
    public final StkRecycleView rvHome;
    public final TextView tvMoreNew;
    public final TextView tvMoreHot;
    public final TextView tvMoreGrid;
    public FragmentHomeBinding(DataBindingComponent _bindingComponent, View _root
        , Banner banner
        , FrameLayout bannerContainer
        , TextView tvBannerName
        , View emptyView
        , View loadingView
        , StkRecycleView rvHome
        , TextView tvMoreNew
        , TextView tvMoreHot
        , TextView tvMoreGrid
    ) {
        // 0 observable fields are declared, so no data change triggers a rebind through the base
        // class.
        super(_bindingComponent, _root, 0);
        this.banner = banner;
        this.bannerContainer = bannerContainer;
        this.tvBannerName = tvBannerName;
        this.emptyView = emptyView;
        this.loadingView = loadingView;
        this.rvHome = rvHome;
        this.tvMoreNew = tvMoreNew;
        this.tvMoreHot = tvMoreHot;
        this.tvMoreGrid = tvMoreGrid;
    }
}
