package com.talrator.common.ext

import androidx.lifecycle.viewModelScope
import com.talrator.common.base.BaseViewModel
import com.talrator.common.net.BaseBean
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs a backend call on the ViewModel's scope. Code 200 goes to success, any other code to error;
 * complete gets every answer that arrived, whatever its code. A call that fails without an answer
 * (no network, bad body) goes to error with code -1 and no complete.
 */
fun <T> BaseViewModel.request(block: suspend () -> BaseBean<T>): RequestBuilder<T> = RequestBuilder(this, block)

class RequestBuilder<T>(private val vm: BaseViewModel, private val block: suspend () -> BaseBean<T>) {
    private var onSuccess: ((T) -> Unit)? = null
    private var onError: ((Int, String?) -> Unit)? = null
    private var onComplete: ((BaseBean<T>?) -> Unit)? = null

    fun success(callback: (T) -> Unit) = apply { onSuccess = callback }

    fun error(callback: (code: Int, msg: String?) -> Unit) = apply { onError = callback }

    fun complete(callback: (BaseBean<T>?) -> Unit) = apply { onComplete = callback }

    fun launch(): Job = vm.viewModelScope.launch {
        val loading = vm.enableLoading
        if (loading) vm.loadingHost.showLoading()
        val bean = try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logD("request failed: $e")
            null
        } finally {
            if (loading) vm.loadingHost.hideLoading()
        }
        if (bean == null) {
            onError?.invoke(-1, "网络异常，请稍后重试")
            return@launch
        }
        onComplete?.invoke(bean)
        if (bean.code == 200) {
            // The answer's data may be null although T is not; the callers check for that.
            @Suppress("UNCHECKED_CAST")
            onSuccess?.invoke(bean.data as T)
        } else {
            onError?.invoke(bean.code, bean.msg)
        }
    }
}
