/*
 * Concrete binding for the first game screen; it binds no variables or expressions and only tracks
 * whether a rebind is pending. invalidateAll marks it dirty and requests a rebind,
 * hasPendingBindings reports that mark, and executeBindings clears it without touching any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.stark.game.jfcz.JfczView;

import flc.ast.R;

public class ActivityGame1BindingImpl extends ActivityGame1Binding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each listed view id maps to a distinct index from 1 to 7.
        sViewsWithIds.put(R.id.iv_game1_back, 1);
        sViewsWithIds.put(R.id.tv_game1_best, 2);
        sViewsWithIds.put(R.id.tv_game1_level, 3);
        sViewsWithIds.put(R.id.tv_game1_score, 4);
        sViewsWithIds.put(R.id.tv_game1_time, 5);
        sViewsWithIds.put(R.id.jfcz_view, 6);
        sViewsWithIds.put(R.id.tv_game1_pause, 7);
    }

    public ActivityGame1BindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBack,
            JfczView jfczView, TextView tvBestScore, TextView tvLevel, TextView tvPause, TextView tvScore,
            TextView tvTime) {
        super(bindingComponent, root, ivBack, jfczView, tvBestScore, tvLevel, tvPause, tvScore, tvTime);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Every variable id is reported as set, yet the value is ignored.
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
            mDirtyFlags = 0;
        }
    }

    /**
     * A nonzero value means a rebind is pending; it is read and written only inside blocks
     * synchronized on this object.
     */
    public long mDirtyFlags;
}
