/*
 * Binding for the second game screen, which holds a ShuDuView and a number-button list. It stores
 * no variable, so its binding cycle only sets and clears a dirty flag, and executeBindings writes
 * nothing to the views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.stark.game.shudu.ShuDuView;

import stark.common.basic.view.container.StkRecycleView;

import flc.ast.R;

public class ActivityGame2BindingImpl extends ActivityGame2Binding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_game2_back, 1);
        sViewsWithIds.put(R.id.tv_game2_best, 2);
        sViewsWithIds.put(R.id.tv_game2_level, 3);
        sViewsWithIds.put(R.id.tv_game2_time, 4);
        sViewsWithIds.put(R.id.tv_game2_label, 5);
        sViewsWithIds.put(R.id.shu_du_view, 6);
        sViewsWithIds.put(R.id.rv_num_btn, 7);
    }

    public ActivityGame2BindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBack,
            StkRecycleView rvNumBtn, ShuDuView shuDuView, TextView tvBestScore, TextView tvLevel,
            TextView tvTime) {
        // The views go to the superclass in its own parameter order, which differs from the index
        // order in sViewsWithIds, so match views by name rather than by position.
        super(bindingComponent, root, ivBack, rvNumBtn, shuDuView, tvBestScore, tvLevel, tvTime);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Setting the flag to 1 before requestRebind keeps hasPendingBindings true until
            // executeBindings runs.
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
        // Returns false because no observable field is watched, so no change ever triggers a
        // rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;
}
