package com.syderia.shenjjjs.network.ext

import com.syderia.shenjjjs.network.response.BaseResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs [request] on the IO dispatcher; a response whose code is not 200 is reported as a failure carrying its message.
 */
fun <T> CoroutineScope.launchApi(
    onStart: (() -> Unit)? = null,
    onComplete: (() -> Unit)? = null,
    request: suspend () -> BaseResponse<T>,
    onResult: (Result<T>) -> Unit
): Job = launch {
    try {
        onStart?.invoke()
        // Only the request leaves the caller's dispatcher; onStart, onResult and onComplete run
        // where the scope launches.
        withContext(Dispatchers.IO) {
            request()
        }.let {
            if (it.code != 200) {
                onResult(Result.failure(Throwable(it.msg)))
            } else {
                onResult(Result.success(it.data))
            }
        }
    } catch (e: Exception) {
        // CancellationException is an Exception too, so a cancelled job reaches onResult as a
        // failure.
        onResult(Result.failure(e))
    } finally {
        // Runs after onResult on every path, including errors.
        onComplete?.invoke()
    }
}

/**
 * Runs [request] on the IO dispatcher; a null result is reported as a failure.
 */
fun <T> CoroutineScope.launchTask(
    onStart: (() -> Unit)? = null,
    onComplete: (() -> Unit)? = null,
    request: suspend () -> T,
    onResult: (Result<T>) -> Unit
): Job = launch {
    try {
        onStart?.invoke()
        withContext(Dispatchers.IO) {
            request()
        }?.let {
            onResult(Result.success(it))
        } ?: run {
            onResult(Result.failure(Throwable("result is null")))
        }
    } catch (e: Exception) {
        onResult(Result.failure(e))
    } finally {
        onComplete?.invoke()
    }
}
