package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.stark.game.shudu.ShuDuView;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityGame2BindingImpl extends ActivityGame2Binding  {

    /**
     * Maps each bound view's id to its index, numbered 1 to 7 in the order the views are put.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131296691, 1);
        sViewsWithIds.put(2131297801, 2);
        sViewsWithIds.put(2131297802, 3);
        sViewsWithIds.put(2131297803, 4);
        sViewsWithIds.put(2131297804, 5);
        sViewsWithIds.put(2131297644, 6);
        sViewsWithIds.put(2131297596, 7);
    }

    public ActivityGame2BindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView,
            StkRecycleView recycleView, ShuDuView shuDuView, TextView textOne, TextView textTwo,
            TextView textThree) {
        super(bindingComponent, root, imageView, recycleView, shuDuView, textOne, textTwo, textThree);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0 marks the whole layout dirty; requestRebind then schedules the pass.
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
        // Every variable is reported as accepted, though none is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so executing only resets the flags under the lock.
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;
}
