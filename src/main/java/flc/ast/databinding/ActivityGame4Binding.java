/*
 * Base binding for the spin screen that keeps its back button, spinning image and start text as
 * public final fields for Game4Activity to use.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityGame4Binding extends ViewDataBinding {
    public final ImageView backButton;
    public final ImageView spinImage;
    public final TextView startText;
    public ActivityGame4Binding(DataBindingComponent _bindingComponent, View _root
        , ImageView backButton
        , ImageView spinImage
        , TextView startText
    ) {
        // The 0 tells ViewDataBinding that there are no observable local fields to track.
        super(_bindingComponent, _root, 0);
        this.backButton = backButton;
        this.spinImage = spinImage;
        this.startText = startText;
    }
}
