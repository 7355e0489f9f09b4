/*
 * Runs a keyword search against the content server and shows the hits in a two-column grid. A tap
 * on the search label trims the typed keyword and asks StkResApi for the first page of up to 20
 * matches. When the reply succeeds, the adapter's list is replaced with those matches. The back
 * icon closes the screen, and a tapped hit opens its url in BaseWebviewActivity together with its
 * name.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SearchAdapter;
import flc.ast.databinding.ActivitySearchBinding;

import java.util.List;
import java.util.Map;

import stark.common.api.StkApi;
import stark.common.api.StkResApi;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResBean;

/** Searches the content by keyword; a result opens its page. */
public class SearchActivity extends BaseAc<ActivitySearchBinding> {

    /**
     * Created in initView; both the search reply and the item taps go through this one adapter.
     */
    private SearchAdapter searchAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_search;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvSearch.setOnClickListener(this);
        mDataBinding.rvResult.setLayoutManager(new GridLayoutManager(mContext, 2));
        searchAdapter = new SearchAdapter();
        mDataBinding.rvResult.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        // This id is the one ActivitySearchBindingImpl maps to ivBack, the view given this
        // listener in initView.
        if (v.getId() == R.id.iv_search_back) {
            finish();
        } else if (v.getId() == R.id.tv_search) {
            // The keyword is trimmed so that one made only of spaces counts as empty: "  cat " is
            // sent as "cat".
            String keyword = mDataBinding.etKeyword.getText().toString().trim();
            if (keyword.isEmpty()) {
                ToastUtils.showShort(R.string.search_keyword_empty);
                return;
            }
            // Always page 1 with 20 items, so at most the first 20 matches are shown; the keyword
            // is added as a third query parameter after page and pageSize.
            Map<String, Object> params = StkApi.createParamMap(1, 20);
            params.put("keyword", keyword);
            StkResApi.getTagResourceList(null, "http://content.example/api/search", params, (success, message, data) -> {
                // On failure the list is left as it was, so the results of an earlier search stay
                // on screen.
                if (success) {
                    searchAdapter.setList((List<StkResBean>) data);
                }
            });
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // searchAdapter is the only adapter given this listener, so the item is a StkResBean from
        // the last successful search.
        StkResBean bean = (StkResBean) adapter.getItem(position);
        BaseWebviewActivity.open(mContext, bean.getUrl(), bean.getName());
    }
}
