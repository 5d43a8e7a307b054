package app.service

import app.models.DenoisedFileAnalyticsModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/** The scope background reports run in. */
object ServiceScopes {
    @JvmField
    val ioScope = CoroutineScope(Dispatchers.IO)
}

/** Sends the analytics of a saved file (sendAnalyticsWhenReady) as a coroutine body. */
class ServiceWaitCoroutine(val model: DenoisedFileAnalyticsModel, continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sendAnalyticsWhenReady(model)
}
