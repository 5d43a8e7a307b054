package app.mediapicker

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Resumes [cont] with [Unit] when invoked, whatever the given cause.
 */
class ResumeCallback(private val cont: CancellableContinuation<Unit>) : (Throwable?) -> Unit {
    /**
     * A non-null cause still resumes normally, and no exception propagates.
     */
    override fun invoke(t: Throwable?) { cont.resume(Unit) }
}
