/*
 * Concrete binding for the more-list screen, which holds a title container, a back button, a
 * refresh layout, a list and a title text. It has no bound data, so invalidation and execution
 * only flip a dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

import flc.ast.R;

public class ActivityHomeMoreBindingImpl extends ActivityHomeMoreBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Five view ids get indexes 1 to 5.
        sViewsWithIds.put(R.id.iv_more_back, 1);
        sViewsWithIds.put(R.id.tv_more_title, 2);
        sViewsWithIds.put(R.id.ad_container, 3);
        sViewsWithIds.put(R.id.refresh_more, 4);
        sViewsWithIds.put(R.id.rv_more, 5);
    }

    public ActivityHomeMoreBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container titleParent, ImageView ivBack, SmartRefreshLayout refreshLayout,
            StkRecycleView ivRv, TextView titleTv) {
        super(bindingComponent, root, titleParent, ivBack, refreshLayout, ivRv, titleTv);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from invalidateAll until the next executeBindings.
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
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resets the flag and updates no view.
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;
}
