package com.stark.game.adapter;

import app.adapter.MultiItemProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/** Page dots: the item equal to curPos shows the "on" image. */
public class YbPageIndicatorAdapter extends StkProviderMultiAdapter<Integer> {
    public int curPos;

    public YbPageIndicatorAdapter() {
        addItemProvider(new MultiItemProvider(this, 1));
    }
}
