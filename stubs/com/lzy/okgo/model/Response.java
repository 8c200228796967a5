/*
 * Holds just a body; OkGo's Response also carries code and headers.
 */
package com.lzy.okgo.model;

/** Stand-in for OkGo's response. */
public class Response<T> {
    private final T body;

    public Response(T body) {
        this.body = body;
    }

    public T body() {
        return body;
    }
}
