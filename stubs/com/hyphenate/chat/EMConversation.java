package com.hyphenate.chat;

/**
 * Stand-in for the Easemob IM SDK's EMConversation (not served; its server can't be had here):
 * one conversation with a contact, as the conversation list binds it.
 */
public class EMConversation {
}
