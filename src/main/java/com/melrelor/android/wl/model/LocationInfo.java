package com.melrelor.android.wl.model;

import android.databinding.BaseObservable;

/**
 * 仓储信息
 */
public class LocationInfo extends BaseObservable {
	/**
	 * 可用仓储
	 */
	private int quantity;
	/**
	 * 单位价格
	 */
	private double price;

	/**
	 * setQuantity notifies only property id 35, while setPrice refreshes every binding.
	 */
	public LocationInfo() {
	}

	public void setQuantity(int quantity) {
		this.quantity = quantity;
		notifyPropertyChanged(35);
	}

	public void setPrice(double price) {
		this.price = price;
		notifyChange();
	}
}
