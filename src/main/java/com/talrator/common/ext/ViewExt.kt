package com.talrator.common.ext

import android.content.res.Resources
import android.os.SystemClock
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Click listener that ignores a second click within 500 ms of the last one on the same view.
 */
fun View.onClick(block: (View) -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (last == 0L || now - last >= 500) {
            last = now
            block(it)
        }
    }
}

fun View.isShow(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}

/** Sizes the view to the status bar's height, so content below it clears the bar. */
fun View.setBarHeight() {
    val res = resources
    val id = res.getIdentifier("status_bar_height", "dimen", "android")
    layoutParams = layoutParams.also { it.height = if (id > 0) res.getDimensionPixelSize(id) else 0 }
}

fun getDp2px(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

@JvmName("intDp2px")
fun Int.getDp2px(): Int = getDp2px(this)

val Number.dp2px: Int get() = (toFloat() * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

fun RecyclerView.bindLinearManagerAdapter(
    orientation: Int = RecyclerView.VERTICAL,
    adapter: RecyclerView.Adapter<*>
) {
    layoutManager = LinearLayoutManager(context, orientation, false)
    this.adapter = adapter
}

fun RecyclerView.bindGridManagerAdapter(spanCount: Int, adapter: RecyclerView.Adapter<*>) {
    layoutManager = GridLayoutManager(context, spanCount)
    this.adapter = adapter
}
