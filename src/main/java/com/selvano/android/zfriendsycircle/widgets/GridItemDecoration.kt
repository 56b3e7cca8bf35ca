/*
 * Sets the gaps between cells of a RecyclerView grid. getItemOffsets picks one of three schemes:
 * an even split across columns, the same split shifted past a header at position 0, or offsets
 * that follow the GridLayoutManager's SpanSizeLookup. Each scheme writes only some sides of the
 * rect and leaves the others as super.getItemOffsets set them.
 */
package com.selvano.android.zfriendsycircle.widgets

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridItemDecoration(private val spanCount: Int,
                         private val spacing: Int, private val reversed: Boolean,
                         private val spanSize: Int, private val hasHeader: Boolean) : RecyclerView.ItemDecoration() {

    /**
     * 一行带有fullspan的 span长度
     */

    constructor(spanCount: Int,
                spacing: Int, reversed: Boolean, hasHeader: Boolean) : this(spanCount, spacing, reversed, 0, hasHeader) {}

    /**
     * Splits spacing so that neighbouring columns add up to one full gap. With spanCount 3 and
     * spacing 30, the left/right offsets of the columns are 0/20, 10/10 and 20/0.
     */
    private fun setStandardOffsets(rect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount
        // The reversed branch pads the outer edges too (30/10, 20/20, 10/30 in the example above).
        // It puts top spacing only on the first row and bottom spacing on every row, while the
        // normal branch adds top spacing from the second row on.
        if (reversed) {
            rect.left = spacing - column * spacing / spanCount
            rect.right = (column + 1) * spacing / spanCount
            if (position < spanCount) {
                rect.top = spacing
            }
            rect.bottom = spacing
        } else {
            rect.left = column * spacing / spanCount
            rect.right = spacing - (column + 1) * spacing / spanCount
            if (position >= spanCount) {
                rect.top = spacing
            }
        }
    }

    private fun setSpanAwareOffsets(rect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // The cast throws unless the RecyclerView uses a GridLayoutManager.
        val layoutManager = parent.layoutManager as GridLayoutManager
        val provider = layoutManager.spanSizeLookup ?: return
        if (hasHeader && position == 0) {
            return
        }
        // An item whose span equals spanSize fills its row by itself, so it gets right spacing.
        if (provider.getSpanSize(position) == spanSize) {
            rect.right = spacing
        } else {
            // sum of the span sizes up to this item; a multiple of spanSize ends a row
            var totalSpanSize = 0
            // With spanSize 4 and items spanning 2 and 2, the second item reaches a total of 4 and
            // gets right spacing. NO_POSITION (-1) skips the loop, and the total of 0 also counts
            // as a row end.
            if (position >= 0)
                (0..position).forEach {
                    totalSpanSize += provider.getSpanSize(it)
                }
            if (totalSpanSize % spanSize == 0) {
                rect.right = spacing
            }
        }
        // Every cell reached here gets left and top spacing.
        rect.top = spacing
        rect.left = spacing
    }

    private fun setHeaderOffsets(rect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == 0) {
            return
        }
        // Subtracting 1 makes the first item after the header column 0. With spanCount 2,
        // positions 1 and 2 form the first row.
        val column = (position - 1) % spanCount
        if (reversed) {
            rect.left = spacing - column * spacing / spanCount
            rect.right = (column + 1) * spacing / spanCount
            if (position < spanCount + 1) {
                rect.top = spacing
            }
            rect.bottom = spacing
        } else {
            rect.left = column * spacing / spanCount
            rect.right = spacing - (column + 1) * spacing / spanCount
            if (position >= spanCount + 1) {
                rect.top = spacing
            }
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // hasHeader is checked before spanSize, so a grid with a header uses the header column
        // offsets even when spanSize is set.
        when {
            spanSize == 0 && !hasHeader -> setStandardOffsets(outRect, view, parent, state)
            hasHeader -> setHeaderOffsets(outRect, view, parent, state)
            else -> setSpanAwareOffsets(outRect, view, parent, state)
        }
    }

}
