// Stand-in for androidx.recyclerview.widget.RecyclerView: a plain list view that makes and binds one
// holder per item (no recycling), places them with its LayoutManager and scrolls along its axis.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Children are the item views in adapter order. The content is laid out in lines (rows for a
 * vertical list, columns for a horizontal one) of spanCount cells and scrolls by dragging.
 */
public class RecyclerView extends ViewGroup {
    private Adapter mAdapter;
    private LayoutManager mLayout;
    private final List<ViewHolder> mHolders = new ArrayList<>();
    /** Length of the laid out content along the scroll axis, padding included. */
    private int mContentLength;
    private final int mTouchSlop;
    private float mDownPos;
    private float mLastPos;
    private boolean mDragging;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setLayoutManager(LayoutManager layout) {
        mLayout = layout;
        requestLayout();
    }

    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.mRecyclerView = null;
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.mRecyclerView = this;
            adapter.onAttachedToRecyclerView(this);
        }
        rebuild();
    }

    public Adapter getAdapter() {
        return mAdapter;
    }

    /** Drops every item view and makes and binds a new holder per item. */
    @SuppressWarnings("unchecked")
    void rebuild() {
        removeAllViews();
        for (ViewHolder holder : mHolders) {
            holder.mPosition = -1;
        }
        mHolders.clear();
        int count = mAdapter == null ? 0 : mAdapter.getItemCount();
        for (int i = 0; i < count; i++) {
            ViewHolder holder = mAdapter.onCreateViewHolder(this, mAdapter.getItemViewType(i));
            holder.mPosition = i;
            mAdapter.onBindViewHolder(holder, i);
            mHolders.add(holder);
            addView(holder.itemView);
        }
        scrollTo(getScrollX(), getScrollY());
        requestLayout();
        invalidate();
    }

    private boolean isHorizontal() {
        return mLayout != null && mLayout.mOrientation == LinearLayoutManager.HORIZONTAL;
    }

    private int spanCount() {
        return mLayout == null ? 1 : Math.max(1, mLayout.mSpanCount);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        boolean horizontal = isHorizontal();
        int span = spanCount();
        int crossSpec = horizontal ? heightSpec : widthSpec;
        int crossPadding = horizontal ? getPaddingTop() + getPaddingBottom() : getPaddingLeft() + getPaddingRight();
        int cellSpec;
        if (MeasureSpec.getMode(crossSpec) == MeasureSpec.UNSPECIFIED) {
            cellSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        } else {
            int cell = Math.max(0, MeasureSpec.getSize(crossSpec) - crossPadding) / span;
            cellSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        }
        int freeSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int length = 0;
        int widestCross = 0;
        int lineCross = 0;
        int line = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int hMargins = lp.leftMargin + lp.rightMargin;
            int vMargins = lp.topMargin + lp.bottomMargin;
            if (horizontal) {
                child.measure(getChildMeasureSpec(freeSpec, hMargins, lp.width),
                        getChildMeasureSpec(cellSpec, vMargins, lp.height));
                line = Math.max(line, child.getMeasuredWidth() + hMargins);
                lineCross += child.getMeasuredHeight() + vMargins;
            } else {
                child.measure(getChildMeasureSpec(cellSpec, hMargins, lp.width),
                        getChildMeasureSpec(freeSpec, vMargins, lp.height));
                line = Math.max(line, child.getMeasuredHeight() + vMargins);
                lineCross += child.getMeasuredWidth() + hMargins;
            }
            if (i % span == span - 1 || i == getChildCount() - 1) {
                length += line;
                widestCross = Math.max(widestCross, lineCross);
                line = 0;
                lineCross = 0;
            }
        }
        if (horizontal) {
            mContentLength = length + getPaddingLeft() + getPaddingRight();
            setMeasuredDimension(resolveSize(mContentLength, widthSpec),
                    resolveSize(widestCross + crossPadding, heightSpec));
        } else {
            mContentLength = length + getPaddingTop() + getPaddingBottom();
            setMeasuredDimension(resolveSize(widestCross + crossPadding, widthSpec),
                    resolveSize(mContentLength, heightSpec));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        boolean horizontal = isHorizontal();
        boolean reverse = mLayout != null && mLayout.mReverse;
        int span = spanCount();
        int count = getChildCount();
        int cell = horizontal ? (getHeight() - getPaddingTop() - getPaddingBottom()) / span
                : (getWidth() - getPaddingLeft() - getPaddingRight()) / span;
        int pos = horizontal ? getPaddingLeft() : getPaddingTop();
        int line = 0;
        for (int slot = 0; slot < count; slot++) {
            View child = getChildAt(reverse ? count - 1 - slot : slot);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int column = slot % span;
            if (horizontal) {
                int x = pos + lp.leftMargin;
                int y = getPaddingTop() + column * cell + lp.topMargin;
                child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
                line = Math.max(line, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
            } else {
                int x = getPaddingLeft() + column * cell + lp.leftMargin;
                int y = pos + lp.topMargin;
                child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
                line = Math.max(line, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            }
            if (column == span - 1) {
                pos += line;
                line = 0;
            }
        }
        scrollTo(getScrollX(), getScrollY());
    }

    /** Keeps the offset inside the content: 0 .. content length - view length. */
    @Override
    public void scrollTo(int x, int y) {
        if (isHorizontal()) {
            super.scrollTo(Math.max(0, Math.min(x, mContentLength - getWidth())), 0);
        } else {
            super.scrollTo(0, Math.max(0, Math.min(y, mContentLength - getHeight())));
        }
    }

    @Override
    protected int computeVerticalScrollRange() {
        return isHorizontal() ? getHeight() : Math.max(mContentLength, getHeight());
    }

    @Override
    protected int computeVerticalScrollOffset() {
        return getScrollY();
    }

    @Override
    protected int computeVerticalScrollExtent() {
        return getHeight();
    }

    @Override
    protected int computeHorizontalScrollRange() {
        return isHorizontal() ? Math.max(mContentLength, getWidth()) : getWidth();
    }

    @Override
    protected int computeHorizontalScrollOffset() {
        return getScrollX();
    }

    @Override
    protected int computeHorizontalScrollExtent() {
        return getWidth();
    }

    private float axis(MotionEvent ev) {
        return isHorizontal() ? ev.getX() : ev.getY();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownPos = mLastPos = axis(ev);
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(axis(ev) - mDownPos) > mTouchSlop) {
                    mDragging = true;
                    mLastPos = axis(ev);
                }
                break;
            default:
                mDragging = false;
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownPos = mLastPos = axis(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                int delta = Math.round(mLastPos - axis(ev));
                mLastPos = axis(ev);
                if (isHorizontal()) {
                    scrollTo(getScrollX() + delta, 0);
                } else {
                    scrollTo(0, getScrollY() + delta);
                }
                return true;
            default:
                mDragging = false;
                return true;
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return isHorizontal()
                ? new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
                : new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p)
                : new MarginLayoutParams(p);
    }

    /** Makes and binds the item views of a RecyclerView. */
    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView mRecyclerView;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        }

        /** Rebuilds every item view of the attached list. */
        public final void notifyDataSetChanged() {
            if (mRecyclerView != null) {
                mRecyclerView.rebuild();
            }
        }
    }

    /** One item view and the adapter position it is bound to. */
    public abstract static class ViewHolder {
        public final View itemView;
        int mPosition = -1;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        /** The position bound last, or -1 once the list dropped this holder. */
        public final int getAdapterPosition() {
            return mPosition;
        }
    }

    /** Says how the items are placed: along which axis, in how many cells per line, in which order. */
    public abstract static class LayoutManager {
        int mOrientation = LinearLayoutManager.VERTICAL;
        int mSpanCount = 1;
        boolean mReverse;
    }
}
