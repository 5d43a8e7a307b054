package app.models

import com.jalleRia.common.data.enums.MediaType
import java.io.Serializable

/**
 * The file a processing screen works on (and, once denoised, its results), handed from screen to
 * screen.
 */
class ProcessRequestModel(
    val mediaType: MediaType,
    val inputPath: String?,
    val inputTitle: String?,
    val duration: Long?,
    val size: Long?,
    val outputPath: String? = null,
    val outputTitle: String? = null,
    val denoiseList: ArrayList<DenoiseInfoModel>? = null,
) : Serializable
