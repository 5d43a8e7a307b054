/*
 * Exception for illegal-state failures, built from a plain message, from a URL plus its cause, or
 * from a body's class.
 */
package app.http

class HttpStateException : IllegalStateException {

    constructor(message: String?, kind: Int) : super(message)
    constructor(url: String, cause: Throwable?) : super("Fail to parse url: " + url, cause)
    constructor(body: wf.f_2) : super("Failed to write body: " + body::class)
}
