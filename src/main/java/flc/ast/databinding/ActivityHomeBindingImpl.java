/*
 * Concrete home-screen binding that has no variables or expressions to apply, so its binding logic
 * only tracks a dirty flag. invalidateAll marks the flag and asks for a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is set.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    /** Bound view id -> index, from 1 in the order of the constructor's views. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fragment_container, 1);
        sViewsWithIds.put(R.id.tab_home, 2);
        sViewsWithIds.put(R.id.tab_search, 3);
        sViewsWithIds.put(R.id.tab_game, 4);
        sViewsWithIds.put(R.id.iv_about, 5);
    }

    public ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root,
            FrameLayout fragmentContainer, TextView tabHome, TextView tabSearch, TextView tabGame, ImageView ivAbout) {
        super(bindingComponent, root, fragmentContainer, tabHome, tabSearch, tabGame, ivAbout);
    }

    @Override
    public final void invalidateAll() {
        // Each of the three methods that touch mDirtyFlags locks this, so a rebind request from
        // another thread and the clear in executeBindings do not overwrite each other unseen.
        synchronized(this) {
            // 0x1 is the only dirty bit used; any nonzero value means a rebind is pending.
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
        // Accepts any variable id, stores nothing, and reports the set as handled.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, no change ever calls for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only clears the flag, since there are no expressions to push into the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;
}
