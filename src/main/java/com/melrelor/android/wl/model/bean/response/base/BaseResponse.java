/*
 * Supplies the error flag, status code and message that every response type here inherits, so
 * callers test these before reading a subclass payload.
 */
package com.melrelor.android.wl.model.bean.response.base;

/**
 * Envelope shared by every API response: error flag, status code and error message.
 */
public class BaseResponse {

    /**
     * Primitives default to false and 0, so a reply missing these fields reads as no error with
     * status code 0.
     */
    private boolean isError;
    private int statusCode;
    private String errormessage;

    public boolean isError() {
        return isError;
    }

    public void setError(boolean isError) {
        this.isError = isError;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getErrormessage() {
        return errormessage;
    }

    public void setErrormessage(String errormessage) {
        this.errormessage = errormessage;
    }
}
