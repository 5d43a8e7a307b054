/*
 * Sends the denoised-file analytics model through the shared client and expects an
 * AnalyticsResponseModel back.
 */
package app.service

import app.models.AnalyticsResponseModel
import app.models.DenoisedFileAnalyticsModel

suspend fun sendAnalyticsWhenReady(store: DenoisedFileAnalyticsModel) {
    ClientHolder.client.sendAnalytics(store, AnalyticsResponseModel::class)
}
