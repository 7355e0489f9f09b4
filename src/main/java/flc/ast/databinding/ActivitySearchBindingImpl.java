/*
 * Concrete search-screen binding whose binding work consists only of a dirty flag, since there is
 * nothing to bind. invalidateAll sets the flag and requests a rebind, hasPendingBindings reads it,
 * and executeBindings resets it to 0. sViewsWithIds pairs each view id with the constructor slot
 * of the view it belongs to; for example, iv_search_back is slot 1, which is ivBack.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    /** Bound view id -> index, from 1 in the order of the constructor's views. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_search_back, 1);
        sViewsWithIds.put(R.id.et_keyword, 2);
        sViewsWithIds.put(R.id.tv_search, 3);
        sViewsWithIds.put(R.id.rv_result, 4);
    }

    public ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root,
            ImageView ivBack, EditText etKeyword, TextView tvSearch, StkRecycleView rvResult) {
        super(bindingComponent, root, ivBack, etKeyword, tvSearch, rvResult);
    }

    @Override
    public final void invalidateAll() {
        // Locks this so the write cannot interleave with hasPendingBindings or executeBindings on
        // another thread.
        synchronized(this) {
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
        // Any variable id is accepted and ignored; true still tells the caller the set succeeded.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a field change never needs a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing to apply to the views; resetting the flag is all that makes hasPendingBindings
        // false again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;
}
