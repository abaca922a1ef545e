package com.talrator.common.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * The class given as type argument [index] where [owner]'s hierarchy extends [base].
 */
internal fun typeArgument(owner: Class<*>, base: Class<*>, index: Int): Class<*> {
    var type = owner.genericSuperclass
    while (!(type is ParameterizedType && type.rawType == base)) {
        type = ((if (type is ParameterizedType) type.rawType else type) as Class<*>).genericSuperclass
    }
    return type.actualTypeArguments[index] as Class<*>
}

/** Inflates the binding class through its static inflate(LayoutInflater, ViewGroup, boolean). */
@Suppress("UNCHECKED_CAST")
internal fun <VB : ViewBinding> inflateBinding(cls: Class<*>, inflater: LayoutInflater, parent: ViewGroup?): VB =
    cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        .invoke(null, inflater, parent, false) as VB
