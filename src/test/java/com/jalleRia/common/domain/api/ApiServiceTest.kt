/*
 * Exercises ApiService against a local BackendServer, started once for the class on a free port,
 * whose address reaches the code through the api.baseUrl system property. Two tests first sign in
 * under a Robolectric activity. One then walks profile, upload of an ffmpeg-made noisy WAV,
 * polling until conversion ends, download and product listing. The other checks how a client
 * error, a bare 502 and a refused login come back. Two more check the size limit before any upload
 * and the JSON names of the analytics model.
 */
package com.jalleRia.common.domain.api

import app.activity.ActivityRef
import app.context.AppContext
import android.app.Activity
import app.models.DenoiseUploadResponse
import app.models.DenoisedFileAnalyticsModel
import app.models.DownloadModel
import app.models.ProductModel
import app.models.ProfileModel
import app.models.TransactionModelAndroid
import app.models.TransactionResponse
import app.network.RemoteApi
import app.result.ErrorResult
import app.result.ErrorWithMessage
import app.result.Success
import com.jalleRia.common.data.enums.MediaType
import com.jalleRia.common.data.enums.NetworkError
import com.jalleRia.common.data.enums.UserLogInType
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.io.RandomAccessFile
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.BackendServer

@RunWith(RobolectricTestRunner::class)
class ApiServiceTest {
    companion object {
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startServer() {
            // Port 0 lets the system pick a free port, so the base URL has to be read back from
            // the started server.
            server = BackendServer.start(0)
            System.setProperty("api.baseUrl", server.baseUrl())
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    /**
     * Relative to the working directory; only the oversized file is deleted, so the others stay
     * between runs.
     */
    private val dir = File("target/api-test").apply { mkdirs() }

    private fun signIn(api: ApiService) {
        AppContext.activityRef = ActivityRef(Robolectric.buildActivity(Activity::class.java).setup().get(), null)
        // The assertion below holds only if the callback has run by the time runBlocking returns,
        // since loggedIn is read right after it.
        var loggedIn = false
        runBlocking { api.loginWithSocial("access-token", "id-token-of-test-user", UserLogInType.GOOGLE) { loggedIn = it } }
        assertTrue(loggedIn)
    }

    @Test
    fun signsInUploadsPollsAndDownloadsTheDenoisedFile() = runBlocking {
        val api = ApiService()
        signIn(api)
        val profile = (api.getUserProfile(ProfileModel::class) as Success).data as ProfileModel
        // A fresh account is expected to report its lifetime available balance as the string "0".
        assertEquals("0", profile.balances.lifetime.availableBalance)

        val noisy = File(dir, "noisy.wav")
        // Builds a two-second input by mixing a 440 Hz sine with noise of amplitude 0.2; -y
        // overwrites a file left by an earlier run and -v error prints only errors.
        ProcessBuilder("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "sine=frequency=440:duration=2",
            "-f", "lavfi", "-i", "anoisesrc=d=2:a=0.2", "-filter_complex", "amix=inputs=2", noisy.path).start().waitFor()
        // The size goes in whole KiB, truncated: a file of 1,500 bytes would be sent as 1.
        val upload = api.uploadAudio(MediaType.AUDIO, noisy.path, "noisy.wav", "noisy.wav", noisy.length() / 1024,
            DenoiseUploadResponse::class)
        var record = (upload as Success).data as DenoiseUploadResponse
        // Any status under 3 counts as unfinished; the record is fetched again every 200 ms with
        // no time limit, so the test waits as long as the server stays below 3.
        while (record.conversionStatus!! < 3) {
            Thread.sleep(200)
            record = (api.getNoiseReduction(record.id!!, DenoiseUploadResponse::class) as Success).data as DenoiseUploadResponse
        }
        assertEquals(3, record.conversionStatus)
        val out = File(dir, "denoise_noisy.mp3")
        // The output link comes from the first entry of the finished record, and the bytes are
        // written to out's path.
        assertTrue(api.downloadDenoisedAudio<ByteArray>(record.noiseReductionInfoModel[0].outputAudio, out.path) is Success)
        // Differing bytes show only that something other than a copy of the input was written.
        assertFalse(out.readBytes().contentEquals(noisy.readBytes()))

        // Nothing was bought, so the result can't be taken out against the balance.
        val info = (api.downloadNoiseReduction(record.id, DownloadModel::class) as Success).data as DownloadModel
        // isDownloadable is compared as the string "false", not a boolean.
        assertEquals("false", info.isDownloadable)
        val products = (api.getConsumableProducts() as Success).data as List<*>
        // The fifth product, index 4, must carry the _five product id.
        assertEquals("com.draranor.noise_reducer_v3_five", (products[4] as ProductModel).androidProductIdentifier)
    }

    @Test
    fun aClientErrorComesBackWithItsMessageAndAServerErrorWithout_andARefusedLoginIsReported() = runBlocking {
        val api = ApiService()
        signIn(api)
        // A purchase token the server never issued gives a client error: error is UNKNOWN_ERROR,
        // while the body's message is kept in data.
        val status = api.getPurchaseStatus(TransactionModelAndroid("com.draranor.noise_reducer_v3",
            "com.draranor.noise_reducer_v3_one", "never-issued"), TransactionResponse::class) as ErrorWithMessage
        assertEquals(NetworkError.UNKNOWN_ERROR, status.error)
        assertTrue((status.data as TransactionResponse).message.contains("Unknown purchase token"))

        // A second server on a free loopback port answers every path with 502 and, through the -1
        // length, no body.
        val failing = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        failing.createContext("/") { it.sendResponseHeaders(502, -1); it.close() }
        failing.start()
        val transport = RemoteApi()
        val response = transport.request("http://127.0.0.1:${failing.address.port}/accounts/v1/user/profile/")
        // With no body to read, the 502 maps to SERVER_ERROR and null data.
        assertEquals(ErrorResult<Any?>(NetworkError.SERVER_ERROR), transport.parseWithError(response, ProfileModel::class))
        // The login below uses a new ApiService while the property points at the failing server;
        // the property is set back right after the call so later requests reach the real backend.
        System.setProperty("api.baseUrl", "http://127.0.0.1:${failing.address.port}")
        var loggedIn: Boolean? = null
        ApiService().loginWithSocial("access-token", "id-token-of-test-user", UserLogInType.GOOGLE) { loggedIn = it }
        System.setProperty("api.baseUrl", server.baseUrl())
        assertEquals(false, loggedIn) // a refused login is reported
        failing.stop(0)
    }

    @Test
    fun aFileOver200MiBIsRefusedBeforeUpload() = runBlocking {
        val big = File(dir, "big.wav")
        // setLength makes a 201 MiB file without writing data; 201 × 1024 KiB = 205,824 KiB is
        // passed as the size, more than the 200 MiB the test name gives.
        RandomAccessFile(big, "rw").use { it.setLength(201L * 1024 * 1024) }
        val result = ApiService().uploadAudio(MediaType.AUDIO, big.path, "big.wav", "big.wav", big.length() / 1024,
            DenoiseUploadResponse::class)
        // Deleted before the assertion, so a failed check still leaves no 201 MiB file behind.
        big.delete()
        assertEquals(ErrorResult<Any?>(NetworkError.FILE_SIZE_TOO_LARGE), result)
    }

    @Test
    fun analyticsAreSentUnderTheirJsonNames() {
        val json = Json.encodeToString(DenoisedFileAnalyticsModel.Companion.serializer(),
            DenoisedFileAnalyticsModel(true, false, "mp3", 0))
        // The fourth constructor argument, 0, does not appear: the expected JSON holds only three
        // fields.
        assertEquals("""{"is_played_after_denoise":true,"is_downloaded_after_denoise":false,"downloaded_format":"mp3"}""", json)
    }
}
