// A small replacement for OkGo's com.lzy.okgo.model.Response, not the real thing:
// the reply body, the HTTP code and the failure (if any) of one request.
package com.lzy.okgo.model;

public class Response<T> {

    private T body;
    private int code;
    private Throwable exception;

    public static <T> Response<T> success(int code, T body) {
        Response<T> response = new Response<>();
        response.code = code;
        response.body = body;
        return response;
    }

    public static <T> Response<T> error(int code, T body, Throwable exception) {
        Response<T> response = new Response<>();
        response.code = code;
        response.body = body;
        response.exception = exception;
        return response;
    }

    public T body() {
        return body;
    }

    /**
     * HTTP状态码，未收到回复时为-1
     */
    public int code() {
        return code;
    }

    public Throwable getException() {
        return exception;
    }
}
