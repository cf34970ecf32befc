/*
 * Bindable shop record: icon, name, stock, WeChat name, address and level. Every setter except
 * setLevel notifies its own property id instead of calling notifyChange, so each change refreshes
 * only the views bound to that id.
 */
package com.melrelor.android.wl.model;

import android.databinding.BaseObservable;

/**
 * 店铺信息
 */
public class ProductInfo extends BaseObservable {
	/**
	 * 图标
	 */
	private String icon;
	/**
	 * 名称
	 */
	private String name;
	/**
	 * 库存
	 */
	private int stock;
	/**
	 * 微信号
	 */
	private String weChatName;
	/**
	 * 地址
	 */
	private String address;
	/**
	 * 等级
	 */
	private int level;

	/**
	 * Getters return the stored value directly, with nothing formatted or defaulted, so unset
	 * fields read as null.
	 */
	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
		notifyPropertyChanged(61);
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
		notifyPropertyChanged(116);
	}

	public String getWeChatName() {
		return weChatName;
	}

	public void setWeChatName(String weChatName) {
		this.weChatName = weChatName;
		notifyPropertyChanged(146);
	}

	public void setStock(int stock) {
		this.stock = stock;
		notifyPropertyChanged(69);
	}

	/** The shop's level; no view shows it, so no property change is sent. */
	public void setLevel(int level) {
		this.level = level;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
		notifyPropertyChanged(4);
	}
}
