/*
 * Holds one message; setMessage calls notifyChange, signaling every bound property, not one field
 * id.
 */
package com.melrelor.android.wl.model;

import android.databinding.BaseObservable;

public class MessageModel extends BaseObservable {
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(final String message) {
        this.message = message;
        notifyChange();
    }
}
