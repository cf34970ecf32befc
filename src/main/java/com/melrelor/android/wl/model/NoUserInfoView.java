package com.melrelor.android.wl.model;

/**
 * The bind-phone screen (NoUserInfoActivity) as seen by NoUserInfoPresenter. The presenter answers
 * through EventBus, so the screen owes it no callbacks.
 */
public interface NoUserInfoView {
}
