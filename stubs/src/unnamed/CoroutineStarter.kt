// Stand-in for the stdlib's coroutine start intrinsics as BaseCoroutine calls them.
@file:Suppress("UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object CoroutineStarter {
    @JvmStatic
    fun create(receiver: Any?, completion: Continuation<Any?>, block: Any): Continuation<kotlin.Unit> =
        (block as suspend Any?.() -> Any?).createCoroutineUnintercepted(receiver, completion)

    @JvmStatic
    fun intercepted(c: Continuation<kotlin.Unit>): Continuation<kotlin.Unit> = c.intercepted()

    @JvmStatic
    fun startUndispatched(block: Any, receiver: Any?, completion: Continuation<Any?>): Any? =
        (block as suspend Any?.() -> Any?).startCoroutineUninterceptedOrReturn(receiver, completion)
}
