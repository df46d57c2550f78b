/*
 * Draws a themed divider between RecyclerView items. The drawable is read once in init from the
 * theme's listDivider attribute. getItemOffsets reserves a gap after each child the size of the
 * divider, and onDraw paints the divider into that gap, inset by 16 dp at both ends. The
 * orientation field chooses the gap below each child or to its right.
 */
package ui.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

class DividerItemDecoration(activity: FragmentActivity) : RecyclerView.ItemDecoration() {
    val divider: Drawable?
    val context: Context = activity
    // 1 draws below each child, anything else to its right
    val orientation = 1
    val paddingDp = 16

    init {
        val a = activity.obtainStyledAttributes(ATTRS)
        divider = a.getDrawable(0)

        // Recycle returns the TypedArray to the system pool; the drawable was already taken from
        // it, so it stays usable.
        a.recycle()
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        if (orientation == 1) {
            // The bottom offset equals the divider height, which leaves exactly the gap that
            // onDraw fills.
            outRect.set(0, 0, 0, divider!!.intrinsicHeight)
        } else {
            outRect.set(0, 0, divider!!.intrinsicWidth, 0)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (orientation == 1) {
            val left = parent.paddingLeft
            val right = parent.width - parent.paddingRight
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                val params = child.layoutParams as RecyclerView.LayoutParams

                // The divider starts just past the child's bottom margin, inside the space that
                // getItemOffsets reserved.
                val top = child.bottom + params.bottomMargin
                val bottom = top + divider!!.intrinsicHeight

                divider.setBounds(left + toPx(paddingDp), top, right - toPx(paddingDp), bottom)
                divider.draw(c)
            }
        } else {
            val top = parent.paddingTop
            val bottom = parent.height - parent.paddingBottom
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                val params = child.layoutParams as RecyclerView.LayoutParams

                val left = child.right + params.rightMargin
                val right = left + divider!!.intrinsicHeight

                divider.setBounds(left, top + toPx(paddingDp), right, bottom - toPx(paddingDp))
                divider.draw(c)
            }
        }
    }

    /**
     * Converts dp to pixels with the screen density and rounds the result. For example, 16 dp at
     * density 2.0 gives 32 px.
     */
    fun toPx(input: Int): Int =
        Math.round(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                input * 1f,
                context.resources.displayMetrics
            )
        )

    companion object {
        @JvmField
        val ATTRS = intArrayOf(android.R.attr.listDivider)
    }
}
