// Stand-in for the bundled kotlinx launch and exception helpers: launch runs its block as a BaseCoroutine.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.TypeIntrinsics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.handleCoroutineException

object CoroutineLauncher {
    /** What makeCompletingOnce returns to a completion that comes too late. */
    @JvmField
    val ALREADY_COMPLETING: Any = Any()

    @JvmStatic
    @OptIn(InternalCoroutinesApi::class)
    fun handleException(context: CoroutineContext, failure: Throwable) = handleCoroutineException(context, failure)

    @JvmStatic
    fun checkArity(arity: Int, block: Any?) {
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, arity)
    }

    /**
     * Starts the block as a BaseCoroutine in DEFAULT mode. A kotlinx child job stands for it in the
     * scope, so the scope waits for it and its cancellation reaches the block's suspension points.
     */
    @JvmStatic
    fun launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> kotlin.Unit): BaseCoroutine {
        val job = Job(scope.coroutineContext[Job])
        val coroutine = LaunchedCoroutine(TaskContext.of(scope.coroutineContext + job), job)
        coroutine.start(CoroutineStart.DEFAULT, coroutine, block as Function2<*, *, *>)
        return coroutine
    }
}
