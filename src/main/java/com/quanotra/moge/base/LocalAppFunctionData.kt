/*
 * Finds a function entry by exact name in a shared, externally assigned list; a null list or no
 * match returns null.
 */
package com.quanotra.moge.base

import com.talrator.common.model.AppFunctionData

object LocalAppFunctionData {

    var appFunctionList: MutableList<AppFunctionData>? = null

    /**
     * @param functionName 功能名称
     */
    fun getFunctionData(functionName: String): Pair<String, Int>? {
        // The first match wins and becomes Pair(id, token).
        return appFunctionList?.find { it.name == functionName }?.let { Pair(it.id, it.token) }
    }

}
