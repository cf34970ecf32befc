package com.melrelor.android.wl.model;

import android.databinding.BaseObservable;

/**
 * 待提款汇总
 */
public class LocationInfo extends BaseObservable {
	/**
	 * 运单数
	 */
	private int waybillCount;
	/**
	 * 账户金额合计
	 */
	private double advanceGoodsTotal;

	/**
	 * setWaybillCount notifies only property id 35, while setAdvanceGoodsTotal refreshes every
	 * binding.
	 */
	public LocationInfo() {
	}

	public void setWaybillCount(int waybillCount) {
		this.waybillCount = waybillCount;
		notifyPropertyChanged(35);
	}

	public void setAdvanceGoodsTotal(double advanceGoodsTotal) {
		this.advanceGoodsTotal = advanceGoodsTotal;
		notifyChange();
	}
}
