// Stand-in for FloatingX (com.petterp.floatingx): the library is not served here.
// Where the floating view sits inside the activity's content frame.
package com.petterp.floatingx.assist

import android.view.Gravity

enum class FxGravity(internal val value: Int) {
    RIGHT_OR_CENTER(Gravity.END or Gravity.CENTER_VERTICAL)
}
