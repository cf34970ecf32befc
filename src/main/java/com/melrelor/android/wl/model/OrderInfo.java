/*
 * Bindable order summary, plus the ids and choices an order form collects: sender and consignee
 * address ids, goods type, packaging, amount and payment mode. Only setQuantity, setCode,
 * setStatus and setNote call notifyChange; every other setter just stores its value, so views
 * bound to weight, total, title, count or any of the form fields don't refresh when those change.
 */
package com.melrelor.android.wl.model;

import android.databinding.BaseObservable;

/**
 * 我的订单对象
 */
public class OrderInfo extends BaseObservable {
	private int status;// 状态
	private int quantity;// 商品数量
	private String code;// 订单编号
	private String title;// 标题
	private int count;// 商品种类数量
	private int weight;// 重量
	/**
	 * The fee total is an int, so it holds whole units only; a value such as 12.5 cannot be stored
	 * here.
	 */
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

	private int customerAddressId;// 寄件人地址id
	private int consignAddressId;// 收件人地址id
	private int typeId;// 货物类型id
	private String type;// 货物类型名称
	private String packageName;// 包装
	/**
	 * Kept as text; it is not parsed or checked against payMode here.
	 */
	private String amount;// 代垫/代收货款金额
	/**
	 * Uses the same 0/1/2 numbering that OrderDetailInfo.getAgencyType returns from its loan type
	 * text.
	 */
	private int payMode;// 货款方式: 0 无, 1 代垫货款, 2 代收货款

	public int getCustomerAddressId() {
		return customerAddressId;
	}

	public void setCustomerAddressId(int customerAddressId) {
		this.customerAddressId = customerAddressId;
	}

	public int getConsignAddressId() {
		return consignAddressId;
	}

	public void setConsignAddressId(int consignAddressId) {
		this.consignAddressId = consignAddressId;
	}

	public int getTypeId() {
		return typeId;
	}

	public void setTypeId(int typeId) {
		this.typeId = typeId;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getPackageName() {
		return packageName;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public int getPayMode() {
		return payMode;
	}

	public void setPayMode(int payMode) {
		this.payMode = payMode;
	}
}
