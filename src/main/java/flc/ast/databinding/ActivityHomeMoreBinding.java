/*
 * Holds the views of the "more" list screen as final fields. These are the titleParent
 * StkEvent1Container, the back icon, the SmartRefreshLayout that wraps the list, the ivRv
 * StkRecycleView and the title label.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityHomeMoreBinding extends ViewDataBinding {
    public final StkEvent1Container titleParent;
    public final ImageView ivBack;
    public final SmartRefreshLayout refreshLayout;
    public final StkRecycleView ivRv;
    public final TextView titleTv;
    public ActivityHomeMoreBinding(DataBindingComponent _bindingComponent, View _root
        , StkEvent1Container titleParent
        , ImageView ivBack
        , SmartRefreshLayout refreshLayout
        , StkRecycleView ivRv
        , TextView titleTv
    ) {
        // The 0 tells ViewDataBinding that this binding observes no fields.
        super(_bindingComponent, _root, 0);
        this.titleParent = titleParent;
        this.ivBack = ivBack;
        this.refreshLayout = refreshLayout;
        this.ivRv = ivRv;
        this.titleTv = titleTv;
    }
}
