package com.melrelor.android.wl.model;

import android.databinding.BaseObservable;

/**
 * 商品信息
 */
public class ProductInfo extends BaseObservable {
	/**
	 * 名称
	 */
	private String name;
	/**
	 * 描述
	 */
	private String description;
	/**
	 * 库存
	 */
	private int stock;
	/**
	 * 图片
	 */
	private String imageUrl;
	/**
	 * 单位
	 */
	private String unit;
	/**
	 * 等级
	 */
	private int level;

	/**
	 * Every setter notifies only its own property id. Nothing here calls notifyChange, so other
	 * bindings on the object are not refreshed.
	 */
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
		notifyPropertyChanged(61);
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
		notifyPropertyChanged(116);
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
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

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
		notifyPropertyChanged(4);
	}
}
