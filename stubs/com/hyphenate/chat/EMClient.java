/*
 * Stand-in for the Easemob IM SDK's EMClient (not served; its server can't be had here):
 * the single in-memory IM client. login accepts any non-empty user name and password and makes
 * that user current; logout forgets the current user. Messages and conversations live in
 * chatManager() for the life of the process, kept apart per user.
 */
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMClient {

    private static final int ERROR_INVALID_USER_NAME = 101;
    private static final int ERROR_INVALID_PASSWORD = 102;
    private static final int ERROR_USER_ALREADY_LOGIN = 200;

    private static final EMClient INSTANCE = new EMClient();

    private final EMChatManager chatManager = new EMChatManager();
    private final EMGroupManager groupManager = new EMGroupManager();
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private volatile String currentUser;

    private EMClient() {
    }

    public static EMClient getInstance() {
        return INSTANCE;
    }

    /**
     * Logs {@code userName} in and reports the result to {@code callback} before returning. Fails
     * for an empty name or password, and while another user is still logged in; logging in again
     * as the current user succeeds. A success also tells the connection listeners.
     */
    public void login(String userName, String password, EMCallBack callback) {
        int error = 0;
        String message = null;
        synchronized (this) {
            if (userName == null || userName.trim().isEmpty()) {
                error = ERROR_INVALID_USER_NAME;
                message = "invalid user name";
            } else if (password == null || password.isEmpty()) {
                error = ERROR_INVALID_PASSWORD;
                message = "invalid password";
            } else if (currentUser != null && !currentUser.equals(userName)) {
                error = ERROR_USER_ALREADY_LOGIN;
                message = "user " + currentUser + " is already logged in";
            } else {
                currentUser = userName;
            }
        }
        if (error != 0) {
            if (callback != null) {
                callback.onError(error, message);
            }
            return;
        }
        if (callback != null) {
            callback.onSuccess();
        }
        for (EMConnectionListener listener : connectionListeners) {
            listener.onConnected();
        }
    }

    /**
     * Forgets the current user. The push-token flag has nothing to unbind here. The user's
     * conversations stay in memory and come back at the next login as that user.
     */
    public synchronized void logout(boolean unbindToken) {
        currentUser = null;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        if (listener != null && !connectionListeners.contains(listener)) {
            connectionListeners.add(listener);
        }
    }

    public void removeConnectionListener(EMConnectionListener listener) {
        connectionListeners.remove(listener);
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    /** The logged-in user name, or null. */
    String currentUser() {
        return currentUser;
    }
}
