package app.utils

import kotlinx.coroutines.Job

/** True while the job has started and is neither finished nor cancelled. */
fun isJobActive(job: Job?): Boolean = job?.isActive == true
