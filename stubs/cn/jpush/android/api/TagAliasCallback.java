/*
 * Stand-in for the JPush SDK's TagAliasCallback (not served; its push service can't be had here):
 * the result of setting a push alias; response code 0 means success.
 */
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {

    void gotResult(int responseCode, String alias, Set<String> tags);
}
