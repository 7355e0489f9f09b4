package com.stark.game.adapter;

import com.stark.game.yibi.YibiRoad;

import app.adapter.MultiItemProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/** Level list of one group: each row shows its number, selected once passed. */
public class YbLevelAdapter extends StkProviderMultiAdapter<YibiRoad> {
    public int level;

    public YbLevelAdapter() {
        addItemProvider(new MultiItemProvider(this, 0));
    }
}
