/*
 * Hands a stored Throwable to the task's errorCallback from inside a coroutine. It is a
 * two-argument suspend lambda: invoke makes a copy through create that carries the same error and
 * task, and runs invokeSuspend at once with a success result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.download

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * 使用 SuspendLambda 进行异常上报
 * 将异常信息交给任务的错误回调
 */
private class ErrorReporter(
    private val error: Throwable,
    completion: Continuation<Any?>,
    private val task: DownloadTask,
    private val onSuccess: Ref.ObjectRef<*>,
    private val onFailure: Ref.ObjectRef<*>
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    
    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        // A failed incoming result is rethrown here, so the callback is then skipped.
        result.getOrThrow()
        task.errorCallback(error)
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ErrorReporter(error, completion as Continuation<Any?>, task, onSuccess, onFailure)

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (create(scope, completion) as ErrorReporter).invokeSuspend(Result.success(Unit))
}
