package app.denoise

import app.models.Process
import balance.sync.ConfigHolder
import com.jalleRia.common.data.enums.Status

/**
 * The process a ProcessingController runs, its run status and the wake lock holder.
 */
class ProcessSession {
    @JvmField
    var process: Process? = null

    @JvmField
    var status: Status = Status.IDLE

    @JvmField
    val configHolder = ConfigHolder()

    /** The step at the process's index, or null before the first and after the last step. */
    fun currentProcess(): Process? {
        val process = process ?: return null
        return process.processlist?.getOrNull(process.processIndex)
    }
}
