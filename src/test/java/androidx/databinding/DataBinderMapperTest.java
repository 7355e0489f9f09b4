/*
 * Robolectric test that inflates the search fragment layout through DataBindingUtil. It checks
 * that each generated binding field holds the view with the matching id.
 */
package androidx.databinding;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;

import flc.ast.R;
import flc.ast.databinding.FragmentSearchBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperTest {

    /** The Impl's index order differs from its constructor's: each field must get its own view. */
    @Test
    public void searchBindingGetsTheViewsOfItsIds() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        // Inflated with a null parent and attachToRoot false, so the binding is built from the
        // layout alone.
        FragmentSearchBinding b = DataBindingUtil.inflate(inflater, R.layout.fragment_search, null, false);
        // A mismatch would mean that fields got swapped views; refreshLayout, for one, must hold
        // the view whose id is refresh_search.
        assertEquals(R.id.ad_container, b.adContainer.getId());
        assertEquals(R.id.clight, b.clight.getId());
        assertEquals(R.id.refresh_search, b.refreshLayout.getId());
        assertEquals(R.id.rv_search, b.rvSearch.getId());
        assertEquals(R.id.tv_kind1, b.tvKind1.getId());
        assertEquals(R.id.tv_kind4, b.tvKind4.getId());
    }
}
