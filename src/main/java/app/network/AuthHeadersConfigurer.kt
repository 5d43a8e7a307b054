/*
 * Sets Authorization to the RemoteApi's authHeader() result and Content-Type to the value in
 * vf.d_2.a, replacing any earlier values of either.
 */
package app.network

import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders
import kotlin.jvm.internal.Lambda

class AuthHeadersConfigurer(val tokenProvider: RemoteApi) :
    Lambda<Unit>(1), (HeadersBuilder) -> Unit {
    override fun invoke(p: HeadersBuilder) {
        p[HttpHeaders.Authorization] = tokenProvider.authHeader()
        p[HttpHeaders.ContentType] = vf.d_2.a.toString()
    }

}
