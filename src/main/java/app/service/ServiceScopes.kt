package app.service

import app.models.DenoisedFileAnalyticsModel
import kotlinx.coroutines.CoroutineScope

/** The scope background reports run in: the app's shared I/O scope. */
object ServiceScopes {
    @JvmField
    val ioScope: CoroutineScope = balance.sync.Dispatchers.ioScope
}

/** Sends the analytics of a saved file (sendAnalyticsWhenReady) as a coroutine body. */
class ServiceWaitCoroutine(val model: DenoisedFileAnalyticsModel, continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sendAnalyticsWhenReady(model)
}
