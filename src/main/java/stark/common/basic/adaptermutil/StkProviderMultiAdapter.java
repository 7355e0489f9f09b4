package stark.common.basic.adaptermutil;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

/** Multi-provider adapter whose data items all have view type 1, the type of the app's item providers. */
public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {
    @Override
    public int getItemViewType(int position) {
        return 1;
    }
}
