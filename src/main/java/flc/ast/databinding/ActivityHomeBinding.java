/*
 * Holds the home screen's views as final fields: the fragmentContainer FrameLayout, the three tab
 * labels for home, search and game, and the about icon.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHomeBinding extends ViewDataBinding {
    public final FrameLayout fragmentContainer;
    public final TextView tabHome;
    public final TextView tabSearch;
    public final TextView tabGame;
    public final ImageView ivAbout;
    public ActivityHomeBinding(DataBindingComponent _bindingComponent, View _root
        , FrameLayout fragmentContainer
        , TextView tabHome
        , TextView tabSearch
        , TextView tabGame
        , ImageView ivAbout
    ) {
        // 0 observable fields are registered with the base class, so the binding never rebinds
        // because data changed.
        super(_bindingComponent, _root, 0);
        this.fragmentContainer = fragmentContainer;
        this.tabHome = tabHome;
        this.tabSearch = tabSearch;
        this.tabGame = tabGame;
        this.ivAbout = ivAbout;
    }
}
