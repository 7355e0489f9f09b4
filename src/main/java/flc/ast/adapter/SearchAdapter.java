/*
 * Adapter for resource entries, built from a single-span provider and a MultiItemProvider, which
 * also exposes a constant LAYOUT_MODE of 0.
 */
package flc.ast.adapter;

import app.adapter.MultiItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;

public class SearchAdapter extends StkProviderMultiAdapter<StkResBean> {
    public static final int LAYOUT_MODE = 0;

    public SearchAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(235));
        addItemProvider(new MultiItemProvider(this, 4));
    }
}
