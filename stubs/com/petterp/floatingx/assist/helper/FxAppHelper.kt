// Stand-in for FloatingX (com.petterp.floatingx): the library is not served here.
// Settings of an app-scope floating view, filled through Builder inside FloatingX.install { }.
package com.petterp.floatingx.assist.helper

import android.app.Activity
import android.content.Context
import android.view.View
import com.petterp.floatingx.assist.FxGravity
import com.petterp.floatingx.assist.FxScopeType

class FxAppHelper internal constructor(
    internal val scope: FxScopeType,
    internal val fxGravity: FxGravity,
    internal val offsetX: Int,
    internal val offsetY: Int,
    internal val blackList: List<Class<out Activity>>,
    internal val ctx: Context?,
    internal val view: View?,
    internal val clickListener: View.OnClickListener?,
) {
    class Builder {
        private var scope = FxScopeType.APP
        private var fxGravity = FxGravity.RIGHT_OR_CENTER
        private var offsetX = 0
        private var offsetY = 0
        private val blackList = mutableListOf<Class<out Activity>>()
        private var ctx: Context? = null
        private var view: View? = null
        private var clickListener: View.OnClickListener? = null

        fun setScopeType(type: FxScopeType): Builder = apply { scope = type }

        fun setGravity(gravity: FxGravity): Builder = apply { fxGravity = gravity }

        fun setOffsetXY(x: Int, y: Int): Builder = apply { offsetX = x; offsetY = y }

        fun addInstallBlackClass(list: List<Class<out Activity>>): Builder = apply { blackList.addAll(list) }

        fun setContext(context: Context): Builder = apply { ctx = context }

        fun setLayoutView(view: View): Builder = apply { this.view = view }

        fun setOnClickListener(listener: View.OnClickListener): Builder = apply { clickListener = listener }

        internal fun build() = FxAppHelper(
            scope, fxGravity, offsetX, offsetY, blackList.toList(), ctx, view, clickListener
        )
    }
}
