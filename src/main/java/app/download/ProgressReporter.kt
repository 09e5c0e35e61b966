/*
 * Delivers one progress update from a coroutine by passing the byte count fixed at construction
 * and the context's contentLength to the task's progressListener. invoke copies the lambda through
 * create with the same context and count, then runs invokeSuspend synchronously.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.download

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * 使用 SuspendLambda 实现协程续体
 * 执行进度更新回调
 * @param continuation 用于协程调度
 * @param context 下载上下文，包含必要参数
 * @param bytesRead 需要上报的已读字节数
 */
private class ProgressReporter(
    continuation: Continuation<Any?>,
    private val downloadContext: DownloadContext,
    private val bytesRead: Long
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    // 上报已读字节数与总长度
    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        result.getOrThrow()
        downloadContext.task.progressListener(bytesRead, downloadContext.contentLength)
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ProgressReporter(completion as Continuation<Any?>, downloadContext, bytesRead)

    /**
     * The scope is only passed to create, which ignores it, and each call builds its own instance.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (create(scope, completion) as ProgressReporter).invokeSuspend(Result.success(Unit))
}
