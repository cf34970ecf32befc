/*
 * Unchecked exception that carries a numeric status code with its message;
 * GsonResponseBodyConverter throws it when the server flags a response as an error.
 */
package com.melrelor.android.wl.apierror;

public class ApiException extends RuntimeException {
    private int code = 0;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getStatusCode() {
        return code;
    }
}
