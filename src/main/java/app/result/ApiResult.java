package app.result;

/**
 * Outcome of a backend call: Success, ErrorResult or ErrorWithMessage, nothing else.
 */
public abstract sealed class ApiResult<T> permits Success, ErrorResult, ErrorWithMessage {
}
