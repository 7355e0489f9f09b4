/*
 * Concrete home-tab binding whose binding logic only tracks a dirty flag, as it has no variables
 * or expressions. invalidateAll sets bit 0x1 and requests a rebind, hasPendingBindings is true
 * while the flag is nonzero, and executeBindings sets it back to 0. sViewsWithIds holds nine ids,
 * one per view the constructor takes after root, numbered 1 to 9 in that order; for example,
 * rv_home is 6.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.youth.banner.Banner;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /** Bound view id -> index, from 1 in the order of the constructor's views. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.banner_container, 2);
        sViewsWithIds.put(R.id.tv_banner_name, 3);
        sViewsWithIds.put(R.id.empty_view, 4);
        sViewsWithIds.put(R.id.loading_view, 5);
        sViewsWithIds.put(R.id.rv_home, 6);
        sViewsWithIds.put(R.id.tv_more_new, 7);
        sViewsWithIds.put(R.id.tv_more_hot, 8);
        sViewsWithIds.put(R.id.tv_more_grid, 9);
    }

    public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root,
            Banner banner, FrameLayout bannerContainer, TextView tvBannerName, View emptyView, View loadingView,
            StkRecycleView rvHome, TextView tvMoreNew, TextView tvMoreHot, TextView tvMoreGrid) {
        super(bindingComponent, root, banner, bannerContainer, tvBannerName, emptyView, loadingView, rvHome, tvMoreNew, tvMoreHot, tvMoreGrid);
    }

    @Override
    public final void invalidateAll() {
        // The lock keeps this write from racing with the read in hasPendingBindings and the clear
        // in executeBindings.
        synchronized(this) {
            // A single dirty bit is enough because a rebind has no expressions to choose between.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Every variable id is taken and dropped; returning true marks it as handled.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a change never dirties the binding.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole rebind: there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;
}
