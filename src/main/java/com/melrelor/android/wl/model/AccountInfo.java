/*
 * Bindable holder for an account's name and number; each setter stores the value and then calls
 * notifyChange, which refreshes every binding on the object.
 */
package com.melrelor.android.wl.model;

import android.databinding.BaseObservable;

/**
 * 账户信息
 */
public class AccountInfo extends BaseObservable {
	private String accountName;
	private String accountNumber;

	public String getAccountName() {
		return accountName;
	}

	public void setAccountName(String accountName) {
		this.accountName = accountName;
		notifyChange();
	}

	public String getAccountNumber() {
		return accountNumber;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
		notifyChange();
	}
}
