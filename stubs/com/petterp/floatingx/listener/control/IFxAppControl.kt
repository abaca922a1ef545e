// Stand-in for FloatingX (com.petterp.floatingx): the library is not served here.
// Handle returned by FloatingX.install.
package com.petterp.floatingx.listener.control

interface IFxAppControl {
    fun show()
}
