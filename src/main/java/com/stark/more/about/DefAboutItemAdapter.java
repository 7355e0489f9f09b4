package com.stark.more.about;

import app.adapter.MultiItemProvider;

import com.stark.more.entity.AboutItem;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/** Rows of the about screen (item_about through MultiItemProvider type 2). */
public class DefAboutItemAdapter extends StkProviderMultiAdapter<AboutItem> {

    public DefAboutItemAdapter() {
        addItemProvider(new MultiItemProvider(this, 2));
    }

    /** The last row shows no divider. */
    public int getRealDataCount() {
        return getData().size();
    }
}
