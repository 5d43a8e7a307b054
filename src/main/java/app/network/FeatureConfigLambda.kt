/*
 * One Lambda subclass stands in for many unrelated one-argument callbacks: invoke casts its
 * argument to the type the selector expects and branches on it, so an argument of the wrong type
 * makes the cast throw. Ktor client setup chains three instances: HTTP_CLIENT_CONFIG installs
 * ContentNegotiation configured by CONTENT_NEGOTIATION, which registers a Json built by
 * CLIENT_JSON. The rest rebuild entries and keys, format parameters, cast or pass values through,
 * do nothing, or discard a Throwable and return null.
 */
package app.network

import gh.t_2
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders
import io.ktor.serialization.kotlinx.json.json
import kotlin.jvm.internal.Lambda
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import lh.t0_2
import lh.v_2

/**
 * Single-argument callbacks sharing one class; [selector] picks the behaviour.
 */
class FeatureConfigLambda(val selector: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    companion object {
        @JvmField val CONTENT_TYPE_HEADERS = FeatureConfigLambda(0)
        @JvmField val IGNORE_UNKNOWN_KEYS = FeatureConfigLambda(1)
        @JvmField val CLIENT_JSON = FeatureConfigLambda(2)
        @JvmField val CONTENT_NEGOTIATION = FeatureConfigLambda(3)
        @JvmField val HTTP_CLIENT_CONFIG = FeatureConfigLambda(4)
        @JvmField val BOOLEAN_NO_OP = FeatureConfigLambda(6)
        @JvmField val PIPELINE_INTERCEPTORS = FeatureConfigLambda(7)
        @JvmField val EMPTY_PLUGIN_CONFIG = FeatureConfigLambda(8)
        @JvmField val EMPTY_CONFIG = FeatureConfigLambda(9)
        @JvmField val EMPTY_CONNECTION_CONFIG = FeatureConfigLambda(10)
        @JvmField val EMPTY_HTTPS_CONFIG = FeatureConfigLambda(11)
        @JvmField val REGISTRATION_TO_STRING = FeatureConfigLambda(12)
        @JvmField val PARAMETER_FORMATTER = FeatureConfigLambda(13)
        @JvmField val EMPTY_BUILDER_CONFIG = FeatureConfigLambda(14)
        @JvmField val DEFAULT_JSON_CONFIG = FeatureConfigLambda(15)
        @JvmField val ENTRY_TO_CONTENT = FeatureConfigLambda(16)
        @JvmField val ENTRY_TO_CASE_INSENSITIVE = FeatureConfigLambda(17)
        @JvmField val KEY_TO_CONTENT = FeatureConfigLambda(18)
        @JvmField val KEY_TO_CASE_INSENSITIVE = FeatureConfigLambda(19)
        @JvmField val IGNORE_ERROR = FeatureConfigLambda(20)
        @JvmField val IGNORE_FAILURE = FeatureConfigLambda(21)
        @JvmField val IS_NULL = FeatureConfigLambda(22)
        @JvmField val LINE_IDENTITY = FeatureConfigLambda(23)
        @JvmField val ELEMENT_CAST = FeatureConfigLambda(24)
        @JvmField val NARROW_ELEMENT_CAST = FeatureConfigLambda(25)
        @JvmField val IDENTITY = FeatureConfigLambda(26)
        @JvmField val SWALLOW_ERROR = FeatureConfigLambda(27)
        @JvmField val DESCRIPTOR_LOOKUP = FeatureConfigLambda(28)
        @JvmField val DESCRIPTOR_MAPPING = FeatureConfigLambda(29)
    }

    /**
     * Both paths keep the value and build ag.i_2: selector 16 reads field a of an ag.e_2 key,
     * while any other selector passes a String key to ji.l_2.k.
     */
    fun toEntry(entry: Map.Entry<*, *>) = when (selector) {
        16 -> ag.i_2((entry.key as ag.e_2).a, entry.value)
        else -> ag.i_2(ji.l_2.k(entry.key as String), entry.value)
    }

    /**
     * Selector 28 returns the t_2.k0 result as is; any other selector passes a non-null result on
     * to yg.b_2.f0 and returns null when t_2.k0 does.
     */
    fun resolveDescriptor(descriptor: gh.d_2): uh.b_2? = when (selector) {
        28 -> t_2.k0(descriptor)
        else -> t_2.k0(descriptor)?.let { resolved -> yg.b_2.f0(resolved) }
    }

    /**
     * Selectors 1 and 2 only set ignoreUnknownKeys; any other, as used by 15, sets the flags below
     * and leaves ignoreUnknownKeys untouched.
     */
    fun configureJson(builder: JsonBuilder) {
        when (selector) {
            1 -> builder.ignoreUnknownKeys = true
            2 -> builder.ignoreUnknownKeys = true
            else -> {
                builder.encodeDefaults = true
                builder.isLenient = true
                builder.allowSpecialFloatingPointValues = true
                builder.allowStructuredMapKeys = true
                builder.prettyPrint = false
                builder.useArrayPolymorphism = false
            }
        }
    }

    /**
     * Does nothing, so selectors 20 and 21 (non-null Throwable only) and 27 (null allowed) all
     * return null.
     */
    fun ignoreError(error: Throwable?) {
        // The error is deliberately not handled.
    }

    override fun invoke(it: Any?): Any? {
        return when (selector) {
            0 -> (it as HeadersBuilder).run {
                this[HttpHeaders.ContentType] = vf.d_2.a.toString()
            }

            1, 2 -> configureJson(it as JsonBuilder)
            3 -> (it as ContentNegotiation.Config).run {
                // The Json builder block delegates to CLIENT_JSON, so decoding tolerates unknown
                // keys.
                json(Json { CLIENT_JSON(this) })
            }

            4 -> (it as HttpClientConfig<*>).run {
                install(ContentNegotiation) { CONTENT_NEGOTIATION(this) }
            }
            5 -> Unit
            6 -> Unit
            7 -> (it as if_.d_2).run {
                v.f(rf.e_2.j, of.b_2(2, null))
                w.f(tf.f_2.h, lf.c_2(null))
                w.f(tf.f_2.h, of.b_2(3, null))
                Unit
            }

            8 -> Unit
            9 -> Unit
            10 -> Unit
            11 -> Unit
            12 -> (it as pf.a_2).a.toString()

            // Joins key and value with "=", or returns the key alone when the value is null:
            // ("page", 2) gives "page=2", ("flag", null) gives "flag".
            13 -> (it as Pair<*, *>).run { if (second == null) first as String else "${first as String}=$second" }
            14 -> Unit
            15 -> configureJson(it as JsonBuilder)
            // 16 and 17 share toEntry, which checks the selector again to choose the key
            // conversion.
            16 -> toEntry(it as Map.Entry<*, *>)
            17 -> toEntry(it as Map.Entry<*, *>)
            // 18 and 19 apply toEntry's two key conversions to a bare key.
            18 -> (it as ag.e_2).a
            19 -> ji.l_2.k(it as String)
            20 -> {
                ignoreError(it as Throwable)
                null
            }
            21 -> {
                ignoreError(it as Throwable)
                null
            }
            // Never casts, so any argument is accepted and the answer is a Boolean.
            22 -> it == null
            // 23 casts strictly and throws on anything but a String, while 24 and 25 use as? and
            // return null for other types.
            23 -> it as String
            24 -> it as? v_2
            25 -> it as? t0_2
            26 -> it
            27 -> {
                ignoreError(it as Throwable?)
                null
            }
            // 29 and any other unlisted selector fall to else and take resolveDescriptor's
            // yg.b_2.f0 path.
            28 -> resolveDescriptor(it as gh.d_2)
            else -> resolveDescriptor(it as gh.d_2)
        }
    }


}
