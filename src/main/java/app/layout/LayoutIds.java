/*
 * Static map from a layout key string to its layout resource id, filled once when the class loads.
 */
package app.layout;

import java.util.HashMap;

import flc.ast.R;

public abstract class LayoutIds {
    public static final HashMap<String,Integer> layoutIds = new HashMap<>(1);
    static {
        layoutIds.put("layout/layout_common_no_data_0", R.layout.layout_common_no_data);
    }
}
