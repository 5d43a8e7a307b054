/*
 * Packs many zero-argument actions into one Function0 class, where the integer kind decides what
 * invoke does, so the shared companion instances can be passed wherever a () -> Any? is expected.
 * Some kinds build and return a value, such as a controller, a count, a list, a map, a reflected
 * method or a logger. The others go through invoke2 for side effects and yield Unit. createMap
 * serves kind 17 and the fallback branch, and no instance holds state beyond kind.
 */
package app.actions

import android.content.Intent
import android.net.Uri
import app.util2.AppInfo
import com.jalleRia.common.data.enums.OnboardingStage
import com.jalleRia.common.data.enums.Platform
import common.AppUtils
import denoise.DenoiseController
import errors.ComposeErrors
import feedback.FeedbackHelper
import io.ktor.utils.io.jvm.javaio.c_2
import io.ktor.utils.io.m_2
import logging.LoggerRegistry
import ui.CallerSecurityManager
import ui.ContentTypes
import kotlin.jvm.internal.Lambda
import kotlin.text.CharDirectionality
import java.util.ArrayList
import java.util.LinkedHashMap

class ActionLambda(val kind: Int) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Each field is one shared instance whose kind is the value matched in invoke; for example,
     * NEW_DENOISE_CONTROLLER has kind 6 and returns a new DenoiseController on every call.
     */
    companion object {
        @JvmField val NO_OP_0 = ActionLambda(0)
        @JvmField val NO_OP_1 = ActionLambda(1)
        @JvmField val NO_OP_2 = ActionLambda(2)
        @JvmField val NO_OP_3 = ActionLambda(3)
        @JvmField val NO_OP_4 = ActionLambda(4)
        @JvmField val NO_OP_5 = ActionLambda(5)
        @JvmField val NEW_DENOISE_CONTROLLER = ActionLambda(6)
        @JvmField val NO_OP_7 = ActionLambda(7)
        @JvmField val NO_OP_8 = ActionLambda(8)
        @JvmField val FEEDBACK = ActionLambda(9)
        @JvmField val OPEN_WEBSITE = ActionLambda(10)
        @JvmField val SHOW_SETTINGS_A = ActionLambda(11)
        @JvmField val SHOW_SETTINGS_B = ActionLambda(12)
        @JvmField val ONBOARDING_STAGE_COUNT = ActionLambda(13)
        @JvmField val NO_OP_14 = ActionLambda(14)
        @JvmField val RUN_AUTO_VALUE = ActionLambda(15)
        @JvmField val DEFAULT_VALUE = ActionLambda(16)
        @JvmField val EMPTY_MAP = ActionLambda(17)
        @JvmField val NO_OP_18 = ActionLambda(18)
        @JvmField val NO_OP_19 = ActionLambda(19)
        @JvmField val NO_OP_20 = ActionLambda(20)
        @JvmField val NO_OP_21 = ActionLambda(21)
        @JvmField val NEW_LIST_A = ActionLambda(23)
        @JvmField val NEW_LIST_B = ActionLambda(24)
        @JvmField val CREATE_STREAM = ActionLambda(26)
        @JvmField val ADD_SUPPRESSED_METHOD = ActionLambda(27)
        @JvmField val LOGGER = ActionLambda(28)
        @JvmField val DIRECTIONALITY_MAP = ActionLambda(29)
    }
    override fun invoke(): Any? = when (kind) {
        // invoke2 acts only for kinds 9, 10, 11, 12 and 15, and every kind listed here returns
        // Unit.
        0, 1, 2, 3, 4, 5, 7, 8, 9, 10, 11, 12, 14, 15, 18, 19, 20, 21, 22, 25 -> { invoke2() }
        6 -> DenoiseController()
        13 -> { OnboardingStage.entries.size }
        16 -> { AppUtils.defaultValue() }
        17 -> { createMap() }
        23 -> { ArrayList<Any>() }
        24 -> { ArrayList<Any>() }
        // The new object is registered with ComposeErrors before it is returned.
        26 -> { m_2(false).also { ComposeErrors.register(it) } }
        // If the reflective lookup fails for any reason, the result is null instead of an
        // exception.
        27 -> { try { Throwable::class.java.getMethod("addSuppressed", Throwable::class.java) } catch (_: Throwable) { null } }
        28 -> {
            // Looks up the logger and reports when the calling class does not match its name
            LoggerRegistry.initializationState
            val logger = LoggerRegistry.getLogger(c_2::class.java.name)
            if (LoggerRegistry.detectNameMismatch) {
                // The manager is created at most once, because the attempted flag is set even when
                // construction throws SecurityException, so later calls with a null manager skip
                // the caller check.
                var manager = ContentTypes.securityManager
                if (manager == null) {
                    if (!ContentTypes.securityManagerCreationAttempted) {
                        try { manager = CallerSecurityManager() } catch (_: SecurityException) {}
                        ContentTypes.securityManager = manager
                        ContentTypes.securityManagerCreationAttempted = true
                    }
                }
                var callingClass: Class<*>? = null
                if (manager != null) {
                    val classContext = manager.classContext
                    val utilName = ContentTypes::class.java.name
                    var i = 0
                    // The caller is the frame two past ContentTypes; with ContentTypes at index 1
                    // the caller is index 3, so at least four entries are needed or the check
                    // throws.
                    while (i < classContext.size && utilName != classContext[i].name) i++
                    if (i >= classContext.size || i + 2 >= classContext.size) {
                        throw IllegalStateException("Failed to find org.slf4j.helpers.Util or its caller in the stack; this should not happen")
                    }
                    callingClass = classContext[i + 2]
                }
                // A mismatch is reported only when a caller was found and is neither c_2 nor a
                // supertype of it, and the logger is returned either way.
                if (callingClass != null && !callingClass.isAssignableFrom(c_2::class.java)) {
                    ContentTypes.report(String.format("Detected logger name mismatch. Given name: \"%s\"; computed name: \"%s\".", logger.getName(), callingClass.name))
                    ContentTypes.report("See http://www.slf4j.org/codes.html#loggerNameMismatch for an explanation")
                }
            }
            logger
        }
        else -> { createMap() }
    }
    fun invoke2() {
        when (kind) {
            9 -> { FeedbackHelper.sendFeedback("${AppInfo.NAME} feedback | Version Name ${FeedbackHelper.versionName()} | ${Platform.ANDROID.title}", "") }
            // The intent opens in a new, cleared task, tried from the current activity and then
            // the current context, and any exception is swallowed.
            10 -> { try { val intent = Intent("android.intent.action.VIEW", Uri.parse("https://www.vendor.example")); intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK; AppUtils.currentActivity()?.startActivity(intent) ?: AppUtils.currentContext()?.startActivity(intent) } catch (_: Exception) {} }
            11 -> { ContentTypes.show_settings() }
            12 -> { ContentTypes.show_settings() }
            15 -> { ContentTypes.AUTO_VALUE() }
            else -> {}
        }
    }
    /**
     * Kind 17 gets an empty insertion-ordered map; any other kind gets CharDirectionality entries
     * keyed by value, where the last entry wins on a duplicate key.
     */
    fun createMap(): Map<*, *> = when (kind) {
        17 -> { LinkedHashMap<Any?, Any?>() }
        else -> {
            CharDirectionality.entries.associateBy { it.value }
        }
    }
}
