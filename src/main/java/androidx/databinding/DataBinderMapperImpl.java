/*
 * Maps a layout resource id to its generated binding object. Each branch asks mapBindings to walk
 * the root view and collect the views listed in that binding's sViewsWithIds table into an array
 * indexed by slot. It then casts selected slots to the view types the binding's constructor
 * expects, in the constructor's parameter order. No branch reads slot 0, since the root view is
 * passed on its own. A layout id that no branch handles yields null.
 */
package androidx.databinding;

import static androidx.databinding.ViewDataBinding.mapBindings;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stark.game.jfcz.JfczView;
import com.stark.game.shudu.ShuDuView;
import com.stark.game.yibi.YibiGridView;
import com.youth.banner.Banner;

import flc.ast.R;
import flc.ast.databinding.ActivityGame1BindingImpl;
import flc.ast.databinding.ActivityGame2BindingImpl;
import flc.ast.databinding.ActivityGame3BindingImpl;
import flc.ast.databinding.ActivityGame4BindingImpl;
import flc.ast.databinding.ActivityHomeBindingImpl;
import flc.ast.databinding.ActivityHomeMoreBindingImpl;
import flc.ast.databinding.ActivitySearchBindingImpl;
import flc.ast.databinding.FragmentGameBindingImpl;
import flc.ast.databinding.FragmentHomeBindingImpl;
import flc.ast.databinding.FragmentSearchBindingImpl;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/** What the data binding compiler generates: per bound layout, passes the views of the Impl's ids to it. */
public class DataBinderMapperImpl {

    /**
     * Slot order and argument order differ. For example, Game1 passes b[6], the JfczView, as its
     * second view argument. A slot whose view does not match its cast throws ClassCastException,
     * so a layout edit must keep sViewsWithIds, the slot numbers and the casts in step.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent c, View root, int layoutId) {
        Object[] b;
        if (layoutId == R.layout.activity_game1) {
            b = mapBindings(root, ActivityGame1BindingImpl.sViewsWithIds);
            return new ActivityGame1BindingImpl(c, root, (ImageView) b[1], (JfczView) b[6], (TextView) b[2],
                    (TextView) b[3], (TextView) b[7], (TextView) b[4], (TextView) b[5]);
        } else if (layoutId == R.layout.activity_game2) {
            b = mapBindings(root, ActivityGame2BindingImpl.sViewsWithIds);
            return new ActivityGame2BindingImpl(c, root, (ImageView) b[1], (StkRecycleView) b[7], (ShuDuView) b[6],
                    (TextView) b[2], (TextView) b[3], (TextView) b[4]);
        } else if (layoutId == R.layout.activity_game3) {
            b = mapBindings(root, ActivityGame3BindingImpl.sViewsWithIds);
            return new ActivityGame3BindingImpl(c, root, (ImageView) b[1], (StkRelativeLayout) b[6],
                    (TextView) b[2], (TextView) b[3], (TextView) b[8], (TextView) b[4], (TextView) b[5],
                    (YibiGridView) b[7]);
        } else if (layoutId == R.layout.activity_game4) {
            b = mapBindings(root, ActivityGame4BindingImpl.sViewsWithIds);
            return new ActivityGame4BindingImpl(c, root, (ImageView) b[1], (ImageView) b[2], (TextView) b[3]);
        } else if (layoutId == R.layout.activity_home_more) {
            b = mapBindings(root, ActivityHomeMoreBindingImpl.sViewsWithIds);
            // HomeMore takes its container from slot 3, the back image from slot 1, the refresh
            // layout from slot 4, the list from slot 5 and the title from slot 2.
            return new ActivityHomeMoreBindingImpl(c, root, (StkEvent1Container) b[3], (ImageView) b[1],
                    (SmartRefreshLayout) b[4], (StkRecycleView) b[5], (TextView) b[2]);
        } else if (layoutId == R.layout.fragment_game) {
            b = mapBindings(root, FragmentGameBindingImpl.sViewsWithIds);
            return new FragmentGameBindingImpl(c, root, (ImageView) b[1], (ImageView) b[2], (ImageView) b[3],
                    (ImageView) b[4]);
        } else if (layoutId == R.layout.fragment_search) {
            b = mapBindings(root, FragmentSearchBindingImpl.sViewsWithIds);
            return new FragmentSearchBindingImpl(c, root, (StkEvent1Container) b[2], (StkLinearLayout) b[1],
                    (SmartRefreshLayout) b[7], (StkRecycleView) b[8], (TextView) b[3], (TextView) b[4],
                    (TextView) b[5], (TextView) b[6]);
        } else if (layoutId == R.layout.fragment_home) {
            b = mapBindings(root, FragmentHomeBindingImpl.sViewsWithIds);
            // Slots 4 and 5 are cast only to View, so any view type in those positions is
            // accepted.
            return new FragmentHomeBindingImpl(c, root, (Banner) b[1], (FrameLayout) b[2], (TextView) b[3],
                    (View) b[4], (View) b[5], (StkRecycleView) b[6], (TextView) b[7], (TextView) b[8],
                    (TextView) b[9]);
        } else if (layoutId == R.layout.activity_home) {
            b = mapBindings(root, ActivityHomeBindingImpl.sViewsWithIds);
            return new ActivityHomeBindingImpl(c, root, (FrameLayout) b[1], (TextView) b[2], (TextView) b[3],
                    (TextView) b[4], (ImageView) b[5]);
        } else if (layoutId == R.layout.activity_search) {
            b = mapBindings(root, ActivitySearchBindingImpl.sViewsWithIds);
            return new ActivitySearchBindingImpl(c, root, (ImageView) b[1], (EditText) b[2], (TextView) b[3],
                    (StkRecycleView) b[4]);
        }
        // Every layout without a branch ends here, so callers must handle a null binding.
        return null;
    }
}
