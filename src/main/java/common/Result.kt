/*
 * Wraps a Flow's values in a loading, success or error state, so collectors get Loading before the
 * first value and an Error value instead of an exception. asResult builds that wrapped flow.
 * mapSuccess changes only the Success payloads and passes Loading and Error through as they are.
 */
package common

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * The state of a loading flow: Loading first, then each value as Success, or the failure as Error.
 */
sealed class Result<out T> {
    object Loading : Result<Nothing>()
    data class Success<T>(val data: T) : Result<T>()
    data class Error(val throwable: Throwable) : Result<Nothing>()

    inline fun onSuccess(block: (T) -> Unit) {
        if (this is Success) block(data)
    }

    inline fun onError(block: (Throwable) -> Unit) {
        if (this is Error) block(throwable)
    }
}

/**
 * catch comes last, so it also covers failures in map and onStart; after it emits Error the flow
 * completes, and an empty upstream gives only Loading.
 */
fun <T> Flow<T>.asResult(): Flow<Result<T>> =
    map<T, Result<T>> { Result.Success(it) }.onStart { emit(Result.Loading) }.catch { emit(Result.Error(it)) }

/**
 * An exception thrown by transform is not caught here; it ends the collection.
 */
fun <T, R> Flow<Result<T>>.mapSuccess(transform: suspend (T) -> R): Flow<Result<R>> = map {
    when (it) {
        is Result.Success -> Result.Success(transform(it.data))
        is Result.Error -> it
        Result.Loading -> Result.Loading
    }
}
