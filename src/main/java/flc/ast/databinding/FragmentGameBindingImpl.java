/*
 * Concrete binding for the game fragment's four images; it carries no variables and tracks only
 * whether a rebind has been requested.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class FragmentGameBindingImpl extends FragmentGameBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Images one to four take indexes 1 to 4, in the same order as the constructor arguments.
        sViewsWithIds.put(R.id.image_one, 1);
        sViewsWithIds.put(R.id.image_two, 2);
        sViewsWithIds.put(R.id.image_three, 3);
        sViewsWithIds.put(R.id.image_four, 4);
    }

    public FragmentGameBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageOne,
            ImageView imageTwo, ImageView imageThree, ImageView imageFour) {
        super(bindingComponent, root, imageOne, imageTwo, imageThree, imageFour);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets the flag before requesting a rebind, so hasPendingBindings reports true in the
            // meantime.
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
        // Reports success for any variable id while keeping nothing.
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
