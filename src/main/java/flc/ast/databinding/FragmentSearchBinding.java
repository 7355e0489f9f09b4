/*
 * Holds the search tab's views as final fields, each set once in the constructor. These are the
 * adContainer StkEvent1Container, the clight StkLinearLayout, the SmartRefreshLayout that wraps
 * the rvSearch list, and four kind labels, tvKind1 to tvKind4, whose handling lives in the screen
 * that uses this binding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentSearchBinding extends ViewDataBinding {
    public final StkEvent1Container adContainer;
    public final StkLinearLayout clight;
    public final SmartRefreshLayout refreshLayout;
    public final StkRecycleView rvSearch;
    public final TextView tvKind1;
    public final TextView tvKind2;
    public final TextView tvKind3;
    public final TextView tvKind4;
    public FragmentSearchBinding(DataBindingComponent _bindingComponent, View _root
        , StkEvent1Container adContainer
        , StkLinearLayout clight
        , SmartRefreshLayout refreshLayout
        , StkRecycleView rvSearch
        , TextView tvKind1
        , TextView tvKind2
        , TextView tvKind3
        , TextView tvKind4
    ) {
        // The 0 is the count of observable fields, so the base class never schedules a rebind on
        // its own for this binding.
        super(_bindingComponent, _root, 0);
        this.adContainer = adContainer;
        this.clight = clight;
        this.refreshLayout = refreshLayout;
        this.rvSearch = rvSearch;
        this.tvKind1 = tvKind1;
        this.tvKind2 = tvKind2;
        this.tvKind3 = tvKind3;
        this.tvKind4 = tvKind4;
    }
}
