/*
 * Receives push callbacks and records their contents in instance fields without acting on them
 * further. The three message callbacks store the message content and at most one of topic, alias
 * or account, taking the first non-empty one in that order. The command callbacks read the first
 * two command arguments and, only when the result code is 0, store them in the field that matches
 * the command name. Nothing in this class reads the fields back.
 */
package com.melrelor.android.wl.receiver;

import android.content.Context;
import android.text.TextUtils;

import com.hyphenate.chat.EMMipushReceiver;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;

import java.util.List;

/**
 * 环信接入，小米推送的透传
 */

public class MiPushReceiver extends EMMipushReceiver {
    /**
     * 透传消息
     */
    private String mMessage;
    /**
     * 结果
     */
    private String mReason;
    /**
     * 命令
     */
    private String mCommand;
    /**
     * 注册id
     */
    private String mRegId;
    /**
     * 错误码
     */
    private long mResultCode = -1;
    /**
     * 主题
     */
    private String mTopic;
    /**
     * 别名
     */
    private String mAlias;
    /**
     * 账户名
     */
    private String mUserAccount;
    /**
     * 开始时间
     */
    private String mStartTime;
    /**
     * 结束时间
     */
    private String mEndTime;

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        // Content is always overwritten, while the checks below keep earlier topic, alias or
        // account values when the new message lacks them; for example, a message with an empty
        // topic and alias "a" changes only mAlias.
        mMessage = message.getContent();
        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        } else if (!TextUtils.isEmpty(message.getUserAccount())) {
            mUserAccount = message.getUserAccount();
        }
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        // Same recording as for pass-through messages, applied when a notification is clicked.
        mMessage = message.getContent();
        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        } else if (!TextUtils.isEmpty(message.getUserAccount())) {
            mUserAccount = message.getUserAccount();
        }
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        // Same recording again, applied when a notification arrives.
        mMessage = message.getContent();
        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        } else if (!TextUtils.isEmpty(message.getUserAccount())) {
            mUserAccount = message.getUserAccount();
        }
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage commandMessage) {
        String command = commandMessage.getCommand();
        List<String> arguments = commandMessage.getCommandArguments();
        // A missing or short argument list gives null instead of throwing: with one argument,
        // cmdArg1 is set and cmdArg2 is null.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        // Commands are matched by exact string; an unmatched command or a non-zero result code
        // leaves every field unchanged.
        if ("register".equals(command)) {
            if (commandMessage.getResultCode() == 0L) {
                mRegId = cmdArg1;
            }
        } else if ("set-alias".equals(command)) {
            if (commandMessage.getResultCode() == 0L) {
                mAlias = cmdArg1;
            }
        } else if ("unset-alias".equals(command)) {
            // Unsetting an alias stores the argument in mAlias, as set-alias does.
            if (commandMessage.getResultCode() == 0L) {
                mAlias = cmdArg1;
            }
        } else if ("subscribe-topic".equals(command)) {
            if (commandMessage.getResultCode() == 0L) {
                mTopic = cmdArg1;
            }
        } else if ("unsubscibe-topic".equals(command)) {
            // Unsubscribing stores the argument in mTopic, the same as subscribing.
            if (commandMessage.getResultCode() == 0L) {
                mTopic = cmdArg1;
            }
        } else if ("accept-time".equals(command)) {
            // Only this command uses the second argument, taking the pair as start and end time.
            if (commandMessage.getResultCode() == 0L) {
                mStartTime = cmdArg1;
                mEndTime = cmdArg2;
            }
        }
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage commandMessage) {
        String command = commandMessage.getCommand();
        List<String> arguments = commandMessage.getCommandArguments();
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        // Only the register command is acted on here, recording the registration id from the first
        // argument on success.
        if ("register".equals(command)) {
            if (commandMessage.getResultCode() == 0L) {
                mRegId = cmdArg1;
            }

        }
    }
}
