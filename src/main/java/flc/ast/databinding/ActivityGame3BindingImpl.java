/*
 * Binding for the third game screen, which holds a YibiGridView, a pause cover, and score, level,
 * time and pause texts. It binds no variables and keeps only a pending-rebind flag that
 * invalidateAll sets and executeBindings clears.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.stark.game.yibi.YibiGridView;

import stark.common.basic.view.container.StkRelativeLayout;

import flc.ast.R;

public class ActivityGame3BindingImpl extends ActivityGame3Binding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Eight view ids get indexes 1 to 8; the pause cover is index 6 and the grid view is index
        // 7.
        sViewsWithIds.put(R.id.iv_game3_back, 1);
        sViewsWithIds.put(R.id.tv_game3_best, 2);
        sViewsWithIds.put(R.id.tv_game3_level, 3);
        sViewsWithIds.put(R.id.tv_game3_score, 4);
        sViewsWithIds.put(R.id.tv_game3_time, 5);
        sViewsWithIds.put(R.id.view_pause_cover, 6);
        sViewsWithIds.put(R.id.yibi_view, 7);
        sViewsWithIds.put(R.id.tv_game3_pause, 8);
    }

    public ActivityGame3BindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBack,
            StkRelativeLayout viewPauseCover, TextView tvBestScore, TextView tvLevel, TextView tvPause,
            TextView tvScore, TextView tvTime, YibiGridView yibiView) {
        // Hands every view to the superclass in the order received.
        super(bindingComponent, root, ivBack, viewPauseCover, tvBestScore, tvLevel, tvPause, tvScore, tvTime,
                yibiView);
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
            // The check runs under the same lock as the writers, so a flag set on another thread
            // is seen.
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only clears the flag, because there are no binding expressions to evaluate.
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;
}
