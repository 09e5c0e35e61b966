/*
 * Verifies a download by the size of the file at task.filePath and reports to the task: onComplete
 * if the file holds at least one byte, errorCallback otherwise. invoke clones the lambda through
 * create, then runs invokeSuspend directly with a success result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.download

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import java.io.File

/**
 * 使用 SuspendLambda 进行文件校验
 * 文件非空时回调完成，否则回调失败状态
 */
private class DownloadFileCheck(
    completion: Continuation<Any?>,
    private val task: DownloadTask,
    private val onSuccess: Ref.ObjectRef<*>,
    private val onFailure: Ref.ObjectRef<*>
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    
    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        result.getOrThrow()
        // File.length() gives 0 for a missing file, so a missing file also takes the error path.
        val isFileValid = File(task.filePath).length() > 0
        if (isFileValid) task.onComplete()
        if(!isFileValid) task.errorCallback(Throwable("文件下载错误"))
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        DownloadFileCheck(completion as Continuation<Any?>, task, onSuccess, onFailure)

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (create(scope, completion) as DownloadFileCheck).invokeSuspend(Result.success(Unit))
}
