/*
 * Adds view helpers: a rounded colour background built from dp and resources, and regex-driven
 * styled links inside a TextView's current text.
 */
package com.talrator.common.util

import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** A rounded solid background of [color] (a colour resource, white by default). */
fun View.drawableShape(
    radius: Float = 8f,
    @ColorRes color: Int = android.R.color.white,
    block: GradientDrawable.() -> Unit = {}
) {
    background = GradientDrawable().apply {
        // The radius is in dp, so 8 at density 2.75 becomes 22 px.
        cornerRadius = radius * resources.displayMetrics.density
        setColor(ContextCompat.getColor(context, color))
        // block runs last, so it can override the radius or colour set above.
        block()
    }
}

/**
 * Styles every match of [regex] in the text (size in sp, colour resource, underline, bold, italic)
 * and makes it a link that runs [tBlock].
 */
fun TextView.textRegularFilter(
    regex: Regex,
    textSize: Float,
    @ColorRes color: Int,
    underLine: Boolean = false,
    bold: Boolean = false,
    italic: Boolean = false,
    tBlock: () -> Unit
) {
    // Built from the text already set, which must be in place before the call. Spans the text
    // already carries are copied along.
    val spannable = SpannableString(text)
    val linkColor = ContextCompat.getColor(context, color)
    // The two flags combine into one Typeface style, for example bold plus italic gives
    // BOLD_ITALIC.
    val style = when {
        bold && italic -> Typeface.BOLD_ITALIC
        bold -> Typeface.BOLD
        italic -> Typeface.ITALIC
        else -> Typeface.NORMAL
    }
    regex.findAll(text).forEach { match ->
        val start = match.range.first
        // range.last is inclusive while setSpan's end is exclusive, so a match at 4..6 spans 4 to
        // 7.
        val end = match.range.last + 1
        // With the flag true, the size is taken in density-independent pixels, and the float is
        // truncated, so 14.9 becomes 14.
        spannable.setSpan(AbsoluteSizeSpan(textSize.toInt(), true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(StyleSpan(style), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = tBlock()

            // This replaces the default link look with the given colour and underline choice.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = linkColor
                ds.isUnderlineText = underLine
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    text = spannable
    // ClickableSpan gets no clicks without LinkMovementMethod. This is set even when nothing
    // matched.
    movementMethod = LinkMovementMethod.getInstance()
}
