/*
 * Concrete binding for the search fragment, which holds an event container, a linear layout, four
 * kind labels, a refresh layout and a result list. It has no bound variables, so the flag cycle of
 * invalidateAll, hasPendingBindings and executeBindings is its only bookkeeping.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

import flc.ast.R;

public class FragmentSearchBindingImpl extends FragmentSearchBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Eight ids get indexes 1 to 8, while the constructor takes its views in alphabetical
        // order of field name, so match views by name rather than by position.
        sViewsWithIds.put(R.id.clight, 1);
        sViewsWithIds.put(R.id.ad_container, 2);
        sViewsWithIds.put(R.id.tv_kind1, 3);
        sViewsWithIds.put(R.id.tv_kind2, 4);
        sViewsWithIds.put(R.id.tv_kind3, 5);
        sViewsWithIds.put(R.id.tv_kind4, 6);
        sViewsWithIds.put(R.id.refresh_search, 7);
        sViewsWithIds.put(R.id.rv_search, 8);
    }

    public FragmentSearchBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container adContainer, StkLinearLayout clight, SmartRefreshLayout refreshLayout,
            StkRecycleView rvSearch, TextView tvKind1, TextView tvKind2, TextView tvKind3,
            TextView tvKind4) {
        super(bindingComponent, root, adContainer, clight, refreshLayout, rvSearch, tvKind1, tvKind2,
                tvKind3, tvKind4);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The value 1 marks all bindings stale before requestRebind schedules executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, since no observable object is registered.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the pending state; there are no expressions to apply to the views.
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;
}
