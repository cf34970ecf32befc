/*
 * Turns a failed call's Throwable into a message to show, or null when nothing should be shown.
 * HTTP errors map to one of two fixed strings by status range, and any other throwable supplies
 * its own message.
 */
package com.melrelor.android.wl.apierror;

import retrofit2.adapter.rxjava.HttpException;

public class ApiErrorHelper {

    public String getErrorMessage(Throwable throwable) {
        String errorDescription = null;
        if (throwable instanceof HttpException) {
            // For example, 404 gives the 4xx string, 401 and 302 give null, and 503 gives the 5xx
            // string.
            int code = ((HttpException) throwable).code();
            // 401 and codes below 400 give no message
            if (code < 500 && code > 399) {
                if (code != 401) {
                    errorDescription = "糟糕，客户端出小差！！！";
                }
            } else if (code > 499) {
                errorDescription = "糟糕，服务器出小差！！！";
            }
        } else {
            errorDescription = throwable.getMessage();
        }
        return errorDescription;
    }
}
