/*
 * Sends authenticated requests to a backend with Ktor and turns the responses into ApiResult
 * values. Callers first get an HttpResponse from request, postBody, postAny, postMap or postForm,
 * then pass it to a parse method. The parse method maps the HTTP status to success or an error
 * kind and decodes the body with kotlinx.serialization. Every sender adds an Authorization header
 * that authHeader builds from a stored preference. Multipart uploads are built by
 * buildMultipartParts and sent through the plain client, while JSON bodies go through the client
 * that has content negotiation installed.
 */
package app.network

import com.jalleRia.common.data.enums.AudioFormatMode
import com.jalleRia.common.data.enums.MediaType
import com.jalleRia.common.data.enums.NetworkError
import com.jalleRia.common.data.enums.VideoFormatMode

import io.ktor.client.HttpClient
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitFormWithBinaryData
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HeadersBuilder
import io.ktor.http.content.PartData
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.serialization.kotlinx.json.json

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.serializer

import kotlin.reflect.KClass

import app.models.DenoisedFileAnalyticsModel as FilteredRequest
import app.models.ProductModel as ListItem
import app.models.TransactionModelAndroid as RequestData
import app.models.DeleteAccountModel as RequestPayload

import app.result.ApiResult
import app.result.ErrorResult as ApiError
import app.result.ErrorWithMessage as ApiErrorWithData
import app.result.Success as ApiSuccess

import prefs.AppPrefs

import utils.getMimeType

// define remote api
class RemoteApi {
    /**
     * This client has no content negotiation, so it carries the GET and multipart calls. With
     * expectSuccess false, a non-2xx status comes back as a response instead of being thrown, and
     * the parse methods rely on that to read status codes.
     */
    val primaryClient: HttpClient = HttpClient {
        expectSuccess = false
    }
    /**
     * JSON content negotiation lets setBody take serializable model objects and the JSON map built
     * in postMap.
     */
    val secondaryClient: HttpClient = HttpClient {
        install(ContentNegotiation) {
            json()
        }
    }

    //basic
    suspend fun request(
        path: String
    ): HttpResponse {
        return primaryClient.get(path) {
            headers {
                append("Authorization", authHeader())
            }
        }
    }

    /**
     * Decodes the body into responseType with the default Json, which throws on keys the type does
     * not declare. Status 2xx and 400 both yield Success, and 401 yields BAD_TOKEN. Every other
     * status, including 3xx and 5xx, yields SERVER_ERROR without reading the body.
     */
    suspend fun parseString(
        response: HttpResponse,
        responseType: KClass<*>
    ): ApiResult<Any?> {
        if (!response.status.isSuccess()) {
            // a 400 response still carries a body of the expected type
            if (response.status.value == 400) {
                val body = response.bodyAsText()
                return ApiSuccess(
                    Json.decodeFromString(
                        deserializer = serializer(responseType.java),
                        string = body
                    )
                )
            }
            return if (response.status.value == 401) {
                ApiError(NetworkError.BAD_TOKEN)
            } else {
                ApiError(
                    NetworkError.SERVER_ERROR
                )
            }
        }
        val body = response.bodyAsText()
        return ApiSuccess(
            Json.decodeFromString(
                deserializer = serializer(responseType.java),
                string = body
            )
        )
    }

    /**
     * Uses the same status mapping as parseString, except that 400 is an error here. The body is
     * always decoded as a JSON array of ListItem, so an object body makes decoding throw.
     */
    suspend fun parseList(response: HttpResponse): ApiResult<Any?> {
        if (!response.status.isSuccess()) {
            return if (response.status.value == 401) {
                ApiError(NetworkError.BAD_TOKEN)
            } else {
                ApiError(
                    NetworkError.SERVER_ERROR
                )
            }
        }
        val body = response.bodyAsText()
        return ApiSuccess(
            Json.decodeFromString(
                deserializer = ListSerializer(ListItem.Companion.serializer()),
                string = body
            )
        )
    }

    /**
     * Unlike parseString, any 4xx status, 401 included, is decoded into the error result with
     * UNKNOWN_ERROR, so the caller receives the server's error body. Other non-2xx statuses give
     * SERVER_ERROR.
     */
    suspend fun parseWithError(
        response: HttpResponse,
        responseType: KClass<*>
    ): ApiResult<Any?> {
        // ignoreUnknownKeys lets responseType decode both success and error bodies even when they
        // carry extra fields.
        val parser = Json {
            ignoreUnknownKeys = true
        }
        if (!response.status.isSuccess()) {
            val statusCode = response.status.value
            // client errors carry an error body of the expected type
            if (statusCode in 400..499) {
                val body = response.bodyAsText()
                return ApiErrorWithData(
                    NetworkError.UNKNOWN_ERROR,
                    parser.decodeFromString(
                        deserializer = serializer(responseType.java),
                        string = body
                    )
                )
            }
            return ApiError(
                NetworkError.SERVER_ERROR
            )
        }
        val body = response.bodyAsText()
        return ApiSuccess(
            parser.decodeFromString(
                deserializer = serializer(responseType.java),
                string = body
            )
        )
    }

    //post
    suspend fun postBody(
        path: String,
        body: RequestData
    ): HttpResponse {
        return secondaryClient.post(path) {
            headers {
                append("Authorization", authHeader())
            }
            contentType(ContentType.Application.Json)
            setBody(body)
        }
    }

    suspend fun postAny(
        path: String,
        body: RequestPayload
    ): HttpResponse {
        return secondaryClient.post(path) {
            headers {
                append("Authorization", authHeader())
            }
            contentType(ContentType.Application.Json)
            setBody<Any>(body)
        }
    }

    suspend fun postMap(
        path: String,
        body: FilteredRequest
    ): HttpResponse {
        // encodeDefaults makes fields left at their default values appear in the JSON, so the
        // filter below removes only fields whose value is null. For example, {a=1, b=null} is sent
        // as {a=1}.
        val parser = Json {
            encodeDefaults = true
        }
        // null fields are left out of the sent object
        val newLoad = parser.encodeToJsonElement(
            serializer = FilteredRequest.Companion.serializer(),
            value = body
        ).jsonObject.filter {
            !(it.value is JsonNull)
        }

        return secondaryClient.post(path) {
            headers {
                append("Authorization", authHeader())
            }
            contentType(ContentType.Application.Json)
            setBody(newLoad)
        }
    }

    //post form
    suspend fun postForm(
        path: String,
        body: List<PartData>
    ): HttpResponse {
        // Posts the already built parts as multipart form data through the plain client, adding
        // the Authorization header.
        return primaryClient.submitFormWithBinaryData(
            url = path,
            formData = body
        ) {
            header("Authorization", authHeader())
        }
    }

    companion object {
        fun buildMultipartParts(
            type: MediaType,
            fileBytes: ByteArray,
            convertedFileName: String,
            originalInputFileName: String,
            duration: Long,
            enhance: Boolean
        ): List<PartData> {
            val mediaFileName = convertedFileName
            val desFilePathName = originalInputFileName
            // The file part's Content-Type comes from the converted file name. The !! throws
            // NullPointerException if getMimeType returns null, so that name must have a type it
            // recognizes.
            val mediaFileNameType = getMimeType(
                mediaFileName,
                false
            )!!

            // Picks the first format enum entry whose type, after a dot, ends the original name,
            // ignoring case. With an entry of type mp3, song.MP3 gives (song.MP3, audio/mp3). When
            // nothing matches, the pair holds two empty strings, so the fileName and mimeType
            // fields are still sent but empty.
            val pairString = when (type) {
                MediaType.VIDEO -> {
                    when (val mode = VideoFormatMode.entries.firstOrNull { cutFileType ->
                        originalInputFileName.endsWith(
                            ".${cutFileType.type}",
                            ignoreCase = true
                        )
                    }) {
                        null -> {
                            Pair("", "")
                        }

                        else -> {
                            Pair(desFilePathName, "video/${mode.type}")
                        }
                    }
                }

                MediaType.AUDIO -> {
                    when (val mode = AudioFormatMode.entries.firstOrNull { cutFileType ->
                        originalInputFileName.endsWith(
                            ".${cutFileType.type}",
                            ignoreCase = true
                        )
                    }) {
                        null -> {
                            Pair("", "")
                        }

                        else -> {
                            Pair(desFilePathName, "audio/${mode.type}")
                        }
                    }
                }
            }
            // These headers describe only the binary part. Its file name is the converted name,
            // while the text field fileName carries the original input name.
            val fileHeaders = HeadersBuilder().apply {
                append("Content-Type", mediaFileNameType)
                append(
                    "Content-Disposition",
                    "filename=\"$mediaFileName\""
                )
            }.build()
            // Produces five parts in this order, with duration and enhance appended as text
            // values.
            val formList = formData {
                append("file", fileBytes, fileHeaders)
                append("fileName", pairString.first)
                append("mimeType", pairString.second)
                append("duration", duration)
                append("enhance", enhance)
            }
            return formList
        }

        /**
         * Reads from AppPrefs on each call, so every request uses the key stored at that moment.
         * The request methods reach it through the companion.
         */
        fun authHeader(): String {
            return "Token ${
                AppPrefs.getString(
                    "googleSignInBackendKey",
                    ""
                )
            }"
        }
    }
}
