@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

/**
 * Runs the block right away in the current thread.
 */
public fun <T> (suspend () -> T).startCoroutineUndispatched(completion: Continuation<T>) {
    val actualCompletion = kotlin.coroutines.jvm.internal.probeCoroutineCreated(completion)
    val result = try {
        // the thread context of the completion is installed only while the block runs
        val context = completion.context
        // A null element installs every thread-context element of the completion's context for the
        // duration of the call.
        val oldState = updateThreadContext(context, null)
        try {
            (this as Function1<Continuation<T>, Any?>).invoke(actualCompletion)
        } finally {
            restoreThreadContext(context, oldState)
        }
    } catch (e: Throwable) {
        // resume the completion with the exception directly
        actualCompletion.resumeWith(Result.failure(e))
        // Returning here ensures the completion is never resumed twice for a throwing block.
        return
    }
    // resume the completion unless the block suspended
    if (result !== COROUTINE_SUSPENDED) {
        // The cast is unchecked. The block's own return type guarantees the value is a T.
        actualCompletion.resumeWith(Result.success(result as T))
    }
}


/**
 * Starts an undispatched coroutine with a receiver type.
 */
public fun <R, T> (suspend R.() -> T).startCoroutineUndispatched(receiver: R, completion: Continuation<T>) {
    val actualCompletion = kotlin.coroutines.jvm.internal.probeCoroutineCreated(completion)
    val result = try {
        val context = completion.context
        val oldState = updateThreadContext(context, null)
        try {
            (this as Function2<R, Continuation<T>, Any?>).invoke(receiver, actualCompletion)
        } finally {
            restoreThreadContext(context, oldState)
        }
    } catch (e: Throwable) {
        actualCompletion.resumeWith(Result.failure(e))
        return
    }
    if (result !== COROUTINE_SUSPENDED) {
        actualCompletion.resumeWith(Result.success(result as T))
    }
}


/**
 * Runs [block] on this scope coroutine and returns its final value, or [COROUTINE_SUSPENDED]
 * while the block or its children are still running. A failed completion is thrown.
 */
internal fun <T, R> ScopeCoroutine<T>.startInScopeOrReturn(receiver: R, block: suspend R.() -> T): Any? {
    val result = try {
        (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, this)
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }
    if (result === COROUTINE_SUSPENDED) {
        return COROUTINE_SUSPENDED
    }
    // The state is moved to completing only once. If children are still active, the final value
    // arrives later by resuming this coroutine.
    val state = makeCompletingOnce(result)
    if (state === COMPLETING_WAITING_CHILDREN) {
        return COROUTINE_SUSPENDED
    }
    if (state is CompletedExceptionally) {
        // A failed completion is rethrown to the caller instead of being returned as a state
        // object.
        throw state.cause
    }
    return state.unboxState()
}
