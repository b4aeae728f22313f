@file:OptIn(InternalCoroutinesApi::class)

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith

/**
 * Resumes this continuation with [exception] and then rethrows it.
 */
fun Continuation<*>.resumeAndRethrow(exception: Throwable) {
    resumeWith(Result.failure(exception))
    // Callers in the catch blocks below therefore see the failure twice: once through the
    // continuation and once as a thrown exception.
    throw exception
}

/**
 * Dispatches this already created continuation; a failure while dispatching goes to [completion].
 */
internal fun Continuation<Unit>.startCoroutineCancellable(completion: Continuation<*>) =
        try {
            // intercepted() routes the start through the context's dispatcher, and the cancellable
            // resume lets a job cancelled before it runs be skipped.
            intercepted().resumeCancellableWith(Result.success(Unit))
        } catch (e: Throwable) {
            completion.resumeAndRethrow(e)
        }


/**
 * Creates, dispatches and starts the block with cancellable dispatch. A failure while creating or
 * dispatching is handed to the completion and also rethrown.
 */
internal fun <T> (suspend () -> T).startCoroutineCatching(completion: Continuation<T>) =
        try {
            createCoroutineUnintercepted(completion).intercepted().resumeCancellableWith(Result.success(Unit))
        } catch (e: Throwable) {
            completion.resumeAndRethrow(e)
        }

/**
 * Like [startCoroutineCatching], but starts the block with [receiver] and hands [onCancellation] to the dispatch.
 */
internal fun <R, T> (suspend R.() -> T).startCoroutineCatchingWith(receiver: R, completion: Continuation<T>, onCancellation: ((cause: Throwable) -> Unit)? = null) =
        try {
            // onCancellation is passed along unchanged to the cancellable resume.
            createCoroutineUnintercepted(receiver, completion).intercepted().resumeCancellableWith(Result.success(Unit), onCancellation)
        } catch (e: Throwable) {
            completion.resumeAndRethrow(e)
        }
