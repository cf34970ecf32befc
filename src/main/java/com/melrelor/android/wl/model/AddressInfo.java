package com.melrelor.android.wl.model;

import android.databinding.BaseObservable;

/**
 * 收货地址信息
 */
public class AddressInfo extends BaseObservable {
	/**
	 * 姓名
	 */
	private String name;
	/**
	 * 电话
	 */
	private String phone;
	/**
	 * 省
	 */
	private String province;
	/**
	 * 城市
	 */
	private String city;

	/**
	 * 详细地址
	 */
	private String detail;

	/**
	 * Fields start null. Each setter notifies only its own property id (14, 77, 13, 15, 1) and
	 * none calls notifyChange, so bindings to other fields are not refreshed.
	 */
	public AddressInfo() {
	}

	public String getDetail() {
		return detail;
	}

	public void setDetail(String detail) {
		this.detail = detail;
		notifyPropertyChanged(14);
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
		notifyPropertyChanged(77);
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
		notifyPropertyChanged(13);
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
		notifyPropertyChanged(15);
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
		notifyPropertyChanged(1);
	}
}
