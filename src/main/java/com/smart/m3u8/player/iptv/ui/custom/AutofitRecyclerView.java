package com.smart.m3u8.player.iptv.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView backed by a GridLayoutManager; reads android:columnWidth from its attributes.
 */
public class AutofitRecyclerView extends RecyclerView {

    private GridLayoutManager manager;
    /**
     * -1 means no column width is set. onMeasure only treats values above zero as set.
     */
    private int columnWidth = -1;

    public AutofitRecyclerView(Context context) {
        super(context);
        // Without attributes, columnWidth stays -1 and the grid starts with one column.
        init(context, /* attrs= */ null);
    }

    public AutofitRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public AutofitRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            int[] attrsArray = new int[] {
                android.R.attr.columnWidth
            };
            TypedArray array = context.obtainStyledAttributes(attrs, attrsArray);
            // Falls back to -1 when android:columnWidth is absent, keeping the unset state.
            columnWidth = array.getDimensionPixelSize(0, -1);
            // TypedArray must be recycled after reading because the framework reuses these arrays.
            array.recycle();
        }

        // Every constructor reaches this line, so manager is never null by the time onMeasure
        // runs.
        manager = new GridLayoutManager(getContext(), 1);
        setLayoutManager(manager);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // The superclass measures first so that getMeasuredWidth reflects this pass.
        super.onMeasure(widthSpec, heightSpec);
        // As many columns as fit the width, at least one; without a column width, one column.
        if (columnWidth > 0) {
            int spanCount = Math.max(1, getMeasuredWidth() / columnWidth);
            manager.setSpanCount(spanCount);
        } else {
            manager.setSpanCount(1);
        }
    }

    /**
     * Sets the desired column width in pixels.
     * @param columnWidth Column width in pixels.
     */
    public void setColumnWidth(int columnWidth) {
        // Only stores the value. It takes effect at the next measure pass.
        this.columnWidth = columnWidth;
    }
}
