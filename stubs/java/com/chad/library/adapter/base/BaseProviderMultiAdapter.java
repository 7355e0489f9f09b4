// Stand-in for BRVAH (com.chad.library.adapter.base.BaseProviderMultiAdapter): an adapter whose item
// types each have a provider giving the layout and the binding.
package com.chad.library.adapter.base;

import android.util.SparseArray;
import android.view.ViewGroup;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class BaseProviderMultiAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    private final SparseArray<BaseItemProvider<T>> providers = new SparseArray<>();

    /** Registers provider for its item view type (a later one for the same type replaces it). */
    public void addItemProvider(BaseItemProvider<T> provider) {
        provider.setAdapter(this);
        providers.put(provider.getItemViewType(), provider);
    }

    /** The item view type of the item at position. */
    protected abstract int getItemType(List<? extends T> data, int position);

    @Override
    public int getItemViewType(int position) {
        return getItemType(getData(), position);
    }

    private BaseItemProvider<T> provider(int viewType) {
        BaseItemProvider<T> provider = providers.get(viewType);
        if (provider == null) {
            throw new IllegalStateException("No item provider for view type " + viewType);
        }
        return provider;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, provider(viewType).getLayoutId());
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        provider(getItemViewType(position)).convert(holder, getItem(position));
    }

    @Override
    protected void convert(BaseViewHolder holder, T item) {
        // Binding goes through the providers (onBindViewHolder).
    }
}
