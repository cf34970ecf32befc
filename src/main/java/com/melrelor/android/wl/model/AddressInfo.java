/*
 * Bindable withdrawal-confirmation record holding the actual amount, bank card number, bank name,
 * real name and bank icon. Each setter stores its value and then notifies one binding property id
 * rather than calling notifyChange, so only views bound to that id refresh.
 */
package com.melrelor.android.wl.model;

import android.databinding.BaseObservable;

/**
 * 提款确认信息
 */
public class AddressInfo extends BaseObservable {
	/**
	 * 实际金额
	 */
	private String actualAmount;
	/**
	 * 银行卡号
	 */
	private String bankNo;
	/**
	 * 银行名称
	 */
	private String bankName;
	/**
	 * 真实姓名
	 */
	private String realName;

	/**
	 * 银行图标
	 */
	private String bankIcon;

	/**
	 * All fields are Strings with no initializer, so they read as null until their setters run.
	 */
	public AddressInfo() {
	}

	public String getBankIcon() {
		return bankIcon;
	}

	public void setBankIcon(String bankIcon) {
		this.bankIcon = bankIcon;
		notifyPropertyChanged(14);
	}

	public String getActualAmount() {
		return actualAmount;
	}

	public void setActualAmount(String actualAmount) {
		this.actualAmount = actualAmount;
		notifyPropertyChanged(77);
	}

	public String getBankNo() {
		return bankNo;
	}

	public void setBankNo(String bankNo) {
		this.bankNo = bankNo;
		notifyPropertyChanged(13);
	}

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
		notifyPropertyChanged(15);
	}

	public String getRealName() {
		return realName;
	}

	public void setRealName(String realName) {
		this.realName = realName;
		notifyPropertyChanged(1);
	}
}
