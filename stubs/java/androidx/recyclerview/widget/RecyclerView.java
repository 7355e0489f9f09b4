// Stand-in for androidx.recyclerview.widget.RecyclerView: makes and binds one holder per item (no
// recycling), stacks them in rows of the LayoutManager's spanCount and scrolls vertically by dragging.
// Without a LayoutManager it shows nothing.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class RecyclerView extends ViewGroup {
    private Adapter mAdapter;
    private LayoutManager mLayout;
    private int mSpanCount = 1;
    private int mContentHeight;
    private final int mTouchSlop;
    private float mDownY;
    private float mLastY;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * A null layout manager throws here, whereas RecyclerView accepts null.
     */
    public void setLayoutManager(LayoutManager layout) {
        mLayout = layout;
        // Only the span count is read; a LinearLayoutManager's orientation and reverse flag have
        // no effect, so items always stack vertically.
        mSpanCount = layout.mSpanCount;
        if (mAdapter != null) {
            rebuild();
        }
    }

    /**
     * A null adapter throws here because it is used at once, unlike RecyclerView, which accepts
     * null to clear the list.
     */
    public void setAdapter(Adapter adapter) {
        mAdapter = adapter;
        adapter.mRecyclerView = this;
        adapter.onAttachedToRecyclerView(this);
        rebuild();
    }

    public Adapter getAdapter() {
        return mAdapter;
    }

    @SuppressWarnings("unchecked")
    void rebuild() {
        removeAllViews();
        for (int i = 0; mLayout != null && i < mAdapter.getItemCount(); i++) {
            ViewHolder holder = mAdapter.onCreateViewHolder(this, mAdapter.getItemViewType(i));
            addView(holder.itemView);
            mAdapter.onBindViewHolder(holder, i);
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = MeasureSpec.getSize(widthSpec);
        int cellSpec = MeasureSpec.makeMeasureSpec(width / mSpanCount, MeasureSpec.EXACTLY);
        mContentHeight = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            child.measure(getChildMeasureSpec(cellSpec, lp.leftMargin + lp.rightMargin, lp.width),
                    getChildMeasureSpec(MeasureSpec.UNSPECIFIED, lp.topMargin + lp.bottomMargin, lp.height));
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            if (i % mSpanCount == mSpanCount - 1 || i == getChildCount() - 1) {
                mContentHeight += rowHeight;
                rowHeight = 0;
            }
        }
        setMeasuredDimension(width, resolveSize(mContentHeight, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int x = i % mSpanCount * getWidth() / mSpanCount + lp.leftMargin;
            int y = top + lp.topMargin;
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            if (i % mSpanCount == mSpanCount - 1) {
                top += rowHeight;
                rowHeight = 0;
            }
        }
        scrollTo(0, getScrollY());
    }

    /** Keeps the offset inside the content. */
    @Override
    public void scrollTo(int x, int y) {
        // RecyclerView itself does not support absolute scrollTo and leaves the offset as it is;
        // here y is applied and x is always dropped.
        super.scrollTo(0, Math.max(0, Math.min(y, mContentHeight - getHeight())));
    }

    @Override
    protected int computeVerticalScrollRange() {
        return mContentHeight;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
        }
        mLastY = ev.getY();
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(mLastY - mDownY) > mTouchSlop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            scrollTo(0, getScrollY() + Math.round(mLastY - ev.getY()));
        }
        mLastY = ev.getY();
        return true;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView mRecyclerView;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        /**
         * Abstract here, whereas RecyclerView.Adapter gives getItemViewType a default of 0 and
         * onAttachedToRecyclerView an empty body, so every subclass must define both.
         */
        public abstract int getItemViewType(int position);

        public abstract void onAttachedToRecyclerView(RecyclerView recyclerView);

        /** Rebuilds every item view of the list. */
        public final void notifyDataSetChanged() {
            if (mRecyclerView != null) {
                mRecyclerView.rebuild();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        /** The item's index in the list, or -1 once the list dropped this holder. */
        public final int getAdapterPosition() {
            View list = (View) itemView.getParent();
            return list == null ? -1 : ((ViewGroup) list).indexOfChild(itemView);
        }
    }

    /** Says in how many cells per row the items are placed. */
    public abstract static class LayoutManager {
        int mSpanCount = 1;
    }
}
