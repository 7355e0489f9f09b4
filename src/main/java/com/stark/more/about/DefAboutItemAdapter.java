package com.stark.more.about;

import app.adapter.MultiItemProvider;

import com.stark.more.entity.AboutItem;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * Rows of the about screen (item_about through MultiItemProvider type 2).
 */
public class DefAboutItemAdapter extends StkProviderMultiAdapter<AboutItem> {

    public DefAboutItemAdapter() {
        addItemProvider(new MultiItemProvider(this, 2));
    }

    /** Number of items in the data; the last one shows no divider. */
    public int getRealDataCount() {
        return getData().size();
    }
}
