package com.melrelor.android.wl.model;

import android.databinding.BaseObservable;

/**
 * 我的订单对象
 */
public class OrderInfo extends BaseObservable {
	/**
	 * Only quantity, code, status and note notify on change. The weight, total, title and count
	 * setters notify nothing.
	 */
	private int status;// 状态
	private int quantity;// 商品数量
	private String code;// 订单编号
	private String title;// 标题
	private int count;// 商品种类数量
	private int weight;// 重量
	private int total;// 运费合计
	private String note;// 备注

	public int getWeight() {
		return weight;
	}

	public void setWeight(int weight) {
		this.weight = weight;
	}

	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public int getQuantity() {
		return quantity;
	}

	public void setQuantity(int quantity) {
		this.quantity = quantity;
		// notifyChange refreshes all bindings, so it also shows any weight, total, title or count
		// set silently before it.
		notifyChange();
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
		notifyChange();
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
		notifyChange();
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
		notifyChange();
	}
}
