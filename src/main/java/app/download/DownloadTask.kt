package app.download

/**
 * 一个文件下载任务：保存路径与下载完成、出错、进度的回调
 */
class DownloadTask(
    val filePath: String,
    val onComplete: () -> Unit,
    val errorCallback: (Throwable) -> Unit,
    val progressListener: (Long, Long) -> Unit
)

/**
 * 下载上下文：当前任务与服务器返回的总长度
 */
class DownloadContext(val task: DownloadTask, var contentLength: Long)
