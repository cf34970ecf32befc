/*
 * Stand-in for the Easemob IM SDK's EMError (not served; its server can't be had here):
 * the disconnect reasons the app tells apart in its connection listener.
 */
package com.hyphenate;

public final class EMError {

    /** The account was logged in on another device, which ended this session. */
    public static final int USER_LOGIN_ANOTHER_DEVICE = 206;

    /** The account was removed on the server. */
    public static final int USER_REMOVED = 207;

    private EMError() {
    }
}
