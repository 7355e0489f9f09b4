/*
 * Supplies the pages of a youth Banner from a list of StkResBean items. Each page is an ImageView
 * built in code that fills the page and is center-cropped. Binding a page loads the item's
 * thumbnail URL into that ImageView with Glide.
 */
package flc.ast.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import stark.common.bean.StkResBean;

/** Banner pages of the home tab: each page shows the thumbnail of its item. */
public class MyBannerAdapter extends BannerAdapter<StkResBean, MyBannerAdapter.ImageHolder> {

    /**
     * Must be set before any page binds, because onBindView hands it to Glide; the constructor
     * leaves it null.
     */
    public Context context;

    public MyBannerAdapter(List<StkResBean> datas) {
        super(datas);
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Center crop fills the whole page while keeping the image's aspect ratio, and trims
        // whatever overflows.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, StkResBean data, int position, int size) {
        // Only the item's data is used; position and size do not change what a page shows.
        Glide.with(context).load(data.getThumbUrl()).into((ImageView) holder.itemView);
    }

    public static class ImageHolder extends RecyclerView.ViewHolder {
        public ImageHolder(ImageView view) {
            super(view);
        }
    }
}
