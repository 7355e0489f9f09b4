/*
 * Concrete binding for the spin screen; it stores no variables and reduces binding to setting and
 * clearing a dirty flag under a lock on this object.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivityGame4BindingImpl extends ActivityGame4Binding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The three ids map to 1, 2 and 3, in the same order as the backButton, spinImage and
        // startText constructor arguments.
        sViewsWithIds.put(R.id.iv_game4_back, 1);
        sViewsWithIds.put(R.id.iv_game4_spin, 2);
        sViewsWithIds.put(R.id.startText, 3);
    }

    public ActivityGame4BindingImpl(DataBindingComponent bindingComponent, View root, ImageView backButton,
            ImageView spinImage, TextView startText) {
        super(bindingComponent, root, backButton, spinImage, startText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Marks everything dirty, then asks the framework to schedule executeBindings.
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
        // Accepts any variable id without storing the value.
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

    public long mDirtyFlags;
}
