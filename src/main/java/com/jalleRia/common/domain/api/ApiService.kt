/*
 * Calls the backend for social sign-in, the user profile, account deletion, noise-reduction
 * upload, status and download, store products, purchase status and analytics. Social sign-in posts
 * the tokens with its own short-lived client, stores the returned key, then hands off to
 * saveLoginResult, which loads the profile, writes its fields to AppPreferences and reports
 * through onResult. The other requests go through the shared RemoteApi transport and its parse
 * helpers. Most of them catch exceptions and map them to a NetworkError inside ErrorResult.
 * sendAnalytics only works once an upload id has been stored in AppPreferences.
 */
package com.jalleRia.common.domain.api

import com.jalleRia.common.data.enums.MediaType
import com.jalleRia.common.data.enums.NetworkError
import com.jalleRia.common.data.enums.Platform
import com.jalleRia.common.data.enums.UserLogInType
import app.models.DeleteAccountModel
import app.models.DenoisedFileAnalyticsModel
import app.models.LoginRequest
import app.models.LoginResponse
import app.models.ProfileModel
import app.models.TransactionModelAndroid
import config.Endpoints
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.readRawBytes
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.serialization.kotlinx.json.json
import app.media.ui.MediaItemHelper
import balance.sync.AppPreferences
import app.result.ApiResult
import app.result.ErrorResult
import app.result.Success
import app.network.RemoteApi
import kotlin.reflect.KClass

/**
 * Wraps the backend endpoints. Most methods catch exceptions and return ErrorResult
 * instead of throwing, so callers branch on the result.
 */
class ApiService {
    /**
     * Supplies baseUrl, which prefixes every backend URL built here.
     */
    val endpoints = Endpoints()
    /**
     * Shared transport used by every request except the social login post, which builds its own
     * HttpClient.
     */
    val transport = RemoteApi()

    suspend fun loginWithSocial(
        accessToken: String?,
        idToken: String?,
        userLogInType: UserLogInType,
        onResult: (Boolean) -> Unit,
    ) {
        // APPLE selects the apple path; every other UserLogInType, GOOGLE included, goes to the
        // google path.
        val url = if (userLogInType == UserLogInType.APPLE) {
            "${endpoints.baseUrl}/accounts/v1/login/apple/"
        } else {
            "${endpoints.baseUrl}/accounts/v1/login/google/"
        }

        // A missing token reports false before any client is created, so no request is sent.
        if (accessToken == null || idToken == null) {
            onResult(false)
            println("Missing access or id token for Google authentication")
            return
        }

        val payload = LoginRequest(
            accessToken,
            idToken,
        )

        // The per-call client gets JSON content negotiation so the LoginRequest body can be
        // serialized; the finally block closes it on success, on failure and on exception.
        val client = HttpClient {
            install(ContentNegotiation) {
                json()
            }
        }
        try {
            val response = client.post(url) {
                contentType(ContentType.Application.Json)
                setBody(payload)
            }
            // A non-2xx status reports false and stores nothing.
            if (response.status.isSuccess()) {
                val loginResponse: LoginResponse = response.body()
                // The key is stored before the profile is loaded, so it stays stored even if
                // saveLoginResult then reports false.
                AppPreferences.putString("googleSignInBackendKey", loginResponse.key)
                // onResult is called inside saveLoginResult; an exception thrown there is caught
                // below and reported as false.
                saveLoginResult(userLogInType, onResult)
            } else {
                onResult(false)
            }
        } catch (e: Exception) {
            onResult(false)
            println("Error during authentication: $e")
        } finally {
            client.close()
        }
    }

    /**
     * T is never checked: the Success holds the raw ByteArray, so callers must ask for T as
     * ByteArray or the cast fails where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> downloadDenoisedAudio(
        inputUrl: String,
        destPath: String,
    ): ApiResult<T> {
        return try {
            val response = transport.primaryClient.get(inputUrl)
            // A non-2xx status returns SERVER_ERROR before any bytes are read or written.
            if (!response.status.isSuccess()) {
                return ErrorResult(NetworkError.SERVER_ERROR)
            }
            val bytes = response.readRawBytes()
            // The file is written before Success is returned; a failure while saving is caught and
            // becomes TRANSPORT_ERROR.
            MediaItemHelper.instance.saveToFile(destPath, bytes)
            Success(bytes as T)
        } catch (e: Exception) {
            ErrorResult(NetworkError.TRANSPORT_ERROR)
        }
    }

    // Loads the user profile and stores it for the given sign-in provider
    suspend fun saveLoginResult(userLogInType: UserLogInType, onResult: (Boolean) -> Unit) {
        // Any result other than Success, including a transport error, leads to onResult(false).
        val result = getUserProfile(ProfileModel::class)
        val profile: ProfileModel? = if (result is Success) result.data as ProfileModel? else null
        if (profile != null) {
            // The balance is stored only when balances, lifetime and availableBalance are all
            // non-null.
            profile.balances?.lifetime?.availableBalance?.let { AppPreferences.putString("userBalance", it) }
            val id = profile.id
            val fullName = profile.fullName
            val email = profile.email

            // GOOGLE also sets the isGoogleSignIn flag; any other type writes only the
            // apple-prefixed keys.
            if (userLogInType == UserLogInType.GOOGLE) {
                AppPreferences.putBoolean("isGoogleSignIn", true)
                fullName?.let { AppPreferences.putString("googleUserName", it) }
                email?.let { AppPreferences.putString("googleMail", it) }
                // The id goes through toInt and then toString, so it is stored as integer text.
                id?.let { AppPreferences.putString("googleUserIdToken", it.toInt().toString()) }
            } else {
                AppPreferences.prefs
                fullName?.let { AppPreferences.putString("appleUserName", it) }
                email?.let { AppPreferences.putString("appleMail", it) }
                id?.let { AppPreferences.putString("appleUserIdToken", it.toInt().toString()) }
            }
            onResult(true)
        } else {
            onResult(false)
        }
    }

    /**
     * Returns the raw response without parsing, or null on exception, so the caller must check the
     * status itself.
     */
    suspend fun deleteAccount(model: DeleteAccountModel): HttpResponse? {
        return try {
            transport.postAny("${endpoints.baseUrl}/accounts/v1/delete/", model)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * responseType is passed through to parseWithError; the result is ApiResult<Any?>, so callers
     * cast its data.
     */
    suspend fun getNoiseReduction(noiseReductionId: Int, responseType: KClass<*>): ApiResult<Any?> {
        return try {
            val response = transport.request("${endpoints.baseUrl}/denoiser/v2/noise-reductions/$noiseReductionId")
            transport.parseWithError(response, responseType)
        } catch (e: Exception) {
            ErrorResult(NetworkError.TRANSPORT_ERROR)
        }
    }

    /**
     * A null id is interpolated into the path as the text null.
     */
    suspend fun downloadNoiseReduction(noiseReductionId: Int?, responseType: KClass<*>): ApiResult<Any?> {
        return try {
            val response = transport.request(
                "${endpoints.baseUrl}/denoiser/v2/noise-reductions/$noiseReductionId/download/"
            )
            // Parsed with parseString, not parseWithError as the other id-based calls are.
            transport.parseString(response, responseType)
        } catch (e: Exception) {
            println("exception $e")
            ErrorResult(NetworkError.TRANSPORT_ERROR)
        }
    }

    suspend fun getConsumableProducts(): ApiResult<Any?> {
        return try {
            val endpoint = if (Platform.ANDROID == Platform.IOS) {
                "${endpoints.baseUrl}/product/v1/lifetime-minutes/apple-store"
            } else {
                "${endpoints.baseUrl}/google-store/v1/products/consumable/"
            }
            // Uses primaryClient directly with a JSON Accept header, and parses the body as a
            // list.
            val response = transport.primaryClient.get(endpoint) {
                headers {
                    append(HttpHeaders.Accept, ContentType.Application.Json.toString())
                }
            }
            transport.parseList(response)
        } catch (e: Exception) {
            ErrorResult(NetworkError.TRANSPORT_ERROR)
        }
    }

    suspend fun getUserProfile(responseType: KClass<*>): ApiResult<Any?> {
        return try {
            val response = transport.request("${endpoints.baseUrl}/accounts/v1/user/profile/")
            transport.parseWithError(response, responseType)
        } catch (e: Exception) {
            ErrorResult(NetworkError.TRANSPORT_ERROR)
        }
    }

    suspend fun getPurchaseStatus(model: TransactionModelAndroid, responseType: KClass<*>): ApiResult<Any?> {
        return try {
            val endpoint = if (Platform.ANDROID == Platform.IOS) {
                "${endpoints.baseUrl}/apple-store/v1/transaction/status/"
            } else {
                "${endpoints.baseUrl}/google-store/v1/purchase/status/"
            }
            // Unlike the other calls, an exception here maps to UNKNOWN_ERROR.
            val response = transport.postBody(endpoint, model)
            transport.parseWithError(response, responseType)
        } catch (e: Exception) {
            ErrorResult(NetworkError.UNKNOWN_ERROR)
        }
    }

    suspend fun sendAnalytics(model: DenoisedFileAnalyticsModel, responseType: KClass<*>): ApiResult<Any?> {
        return try {
            // Without a stored upload id, the method returns TRANSPORT_ERROR from inside the try
            // and sends no request.
            val uploadId = AppPreferences.getUploadId() ?: return ErrorResult(NetworkError.TRANSPORT_ERROR)
            val response = transport.postMap(
                "${endpoints.baseUrl}/denoiser/v1/noise-reductions/$uploadId/analytics/",
                model,
            )
            transport.parseWithError(response, responseType)
        } catch (e: Exception) {
            ErrorResult(NetworkError.TRANSPORT_ERROR)
        }
    }

    suspend fun uploadAudio(
        mediatype: MediaType?,
        audioPath: String?,
        tabName: String?,
        fileName: String?,
        fileSize: Long,
        responseType: KClass<*>,
    ): ApiResult<Any?> {
        return try {
            // A null or empty path yields null and is reported as FILE_SIZE_TOO_LARGE, as are
            // files over the limits and failed reads.
            val file = if (!audioPath.isNullOrEmpty()) {
                val rawFile = java.io.File(audioPath)

                // The whole file is loaded into memory, so it must fit into the free heap
                val maxMemory = Runtime.getRuntime().maxMemory()
                // Used heap is total minus free, and available is max minus used; with max 512 MB,
                // total 256 MB and free 56 MB, used is 200 MB and 312 MB is available.
                val usedMemory = Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()
                val availableMemory = maxMemory - usedMemory
                val fileSizeInBytes = rawFile.length()

                // 200 MB limit check
                val tooLarge = rawFile.length() / (1024 * 1024) > 200

                if (tooLarge || fileSizeInBytes > availableMemory) {
                    null // Will return FILE_SIZE_TOO_LARGE
                } else {
                    try {
                        rawFile.readBytes()
                    } catch (e: Exception) {
                        null
                    }
                }
            } else {
                null
            }

            // Any null from the block above ends the call here with FILE_SIZE_TOO_LARGE.
            val fileBytes = file?.let { it } ?: return ErrorResult(NetworkError.FILE_SIZE_TOO_LARGE)
            // These arguments are checked only after the file has been read into memory.
            if (mediatype == null || tabName.isNullOrEmpty() || fileName.isNullOrEmpty()) {
                return ErrorResult(NetworkError.TRANSPORT_ERROR)
            }

            // fileSize is passed alongside the bytes as its own value and is not derived from
            // fileBytes.
            val multipart = RemoteApi.buildMultipartParts(
                mediatype,
                fileBytes,
                tabName,
                fileName,
                fileSize,
                false,
            )
            // Sends the parts as a form post, and the response is parsed into responseType like
            // the other calls.
            val response = transport.postForm("${endpoints.baseUrl}/denoiser/v2/noise-reductions/upload/", multipart)
            transport.parseWithError(response, responseType)
        } catch (e: Exception) {
            ErrorResult(NetworkError.TRANSPORT_ERROR)
        }
    }
}
