// Stand-in for Novate's Throwable (com.tamic.novate): an error with a code, the HTTP status for an HTTP error.
package com.tamic.novate;

import com.google.gson.JsonParseException;

import java.io.IOException;
import java.net.SocketTimeoutException;

import javax.net.ssl.SSLException;

import retrofit2.HttpException;

public class Throwable extends Exception {
    private final int code;

    public Throwable(java.lang.Throwable cause, int code) {
        super(cause.getMessage(), cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /** Codes as in Amir_Utils.Errors: the HTTP status, or 1001 parse, 1002 network, 1005 SSL, 1006 timeout, 1000 other. */
    static Throwable of(java.lang.Throwable e) {
        if (e instanceof Throwable)
            return (Throwable) e;
        if (e instanceof HttpException)
            return new Throwable(e, ((HttpException) e).code());
        if (e instanceof JsonParseException)
            return new Throwable(e, 1001);
        if (e instanceof SocketTimeoutException)
            return new Throwable(e, 1006);
        if (e instanceof SSLException)
            return new Throwable(e, 1005);
        if (e instanceof IOException)
            return new Throwable(e, 1002);
        return new Throwable(e, 1000);
    }
}
