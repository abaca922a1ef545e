// Stand-in for FloatingX (com.petterp.floatingx): the library is not served here.
// Scope of the floating view; only the app-wide scope is used.
package com.petterp.floatingx.assist

enum class FxScopeType { APP }
