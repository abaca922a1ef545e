/*
 * A FrameLayout that builds its own children in code: a back label at the left, a bold title
 * centred over the whole bar, and a one-pixel divider at the bottom. setTitle is the only way to
 * change the title text.
 */
package com.talrator.common.widget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.android.base.R
import com.talrator.common.ext.getDp2px

/**
 * A 48dp bar: back on the left (finishes the activity), the title in the middle, a line below.
 */
class TitleBar(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val titleView = TextView(context).apply {
        id = R.id.layout_title_title
        setTextColor(Color.parseColor("#333333"))
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        typeface = Typeface.DEFAULT_BOLD
    }

    init {
        minimumHeight = getDp2px(48)
        val back = TextView(context).apply {
            id = R.id.layout_title_back
            text = "‹ 返回"
            setTextColor(Color.parseColor("#333333"))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            gravity = Gravity.CENTER_VERTICAL
            setPadding(getDp2px(16), 0, getDp2px(16), 0)
            // The finish happens only when the view's context is itself an Activity; for any other
            // context the click does nothing.
            setOnClickListener { (context as? Activity)?.finish() }
        }
        addView(back, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
        // The title is centred in the full bar width, not in the space right of the back label, so
        // a long title can overlap the label.
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(View(context).apply {
            id = R.id.layout_title_top_line
            setBackgroundColor(Color.parseColor("#EEEEEE"))
        }, LayoutParams(LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM))
    }

    fun setTitle(title: String) {
        titleView.text = title
    }
}
