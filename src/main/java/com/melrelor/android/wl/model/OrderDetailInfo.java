/*
 * Bindable detail record for one order or waybill, filled field by field through setters and read
 * by views through getters; it covers sender, receiver and courier contacts, times, goods, fees,
 * payment and advance-goods (代收/代垫) status, plus a list of tracking entries. Most setters call
 * notifyChange, which refreshes every binding on the object, while a few notify a single property
 * id and a few notify nothing. Several fields hold the same kind of fact under different names,
 * such as receiverName and consignName; each has its own setter, and none updates another.
 * getAgencyType turns the loanType text into a number.
 */
package com.melrelor.android.wl.model;

import android.databinding.BaseObservable;

import com.melrelor.android.wl.model.bean.LogisticsDetailsItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情
 */
public class OrderDetailInfo extends BaseObservable {
	/**
	 * orderId, orderNumber, expressId, trackingNo and waybillCode are separate identifiers;
	 * setting one never fills another.
	 */
	private String orderId;// 订单编号
	private String orderNumber;// 单号
	private String expressId;// 快递单号
	private String packetTime;// 打包时间
	/**
	 * Raw numeric state with no mapping in this class; orderStateName carries display text
	 * separately, and setting one leaves the other unchanged.
	 */
	private int state;// 状态
	private int routeType;// 路线规划类型
	private String paymentMethod;// 付款方式
	private int duration;// 时长
	/**
	 * The start/end contact fields, the receiver/sender fields, the customer/consign fields and
	 * fromName are parallel sets, each filled independently through its own setters.
	 */
	private String startAddress;// 始发地地址
	private String startContactName;// 始发地联系人
	private String startContactNumber;// 始发地联系电话
	private String endAddress;// 目的地地址
	private String endContactName;// 目的地联系人
	private String endContactNumber;// 目的地联系电话
	private String shippingMethod;// 运输方式
	/**
	 * With an upper-case field name, the accessors are isCOD and setCOD.
	 */
	private boolean COD;// 是否货到付款
	private int storageCount;
	private String receiverName;// 收货人姓名
	private String receiverTel;// 收货人电话
	private String receiverAddress;// 收货人地址
	private String senderTel;// 寄件人电话
	private String senderAddress;// 寄件人地址
	/**
	 * Money appears in two forms: totalPrice, advanceGoods, substituteAdvance, streamMoney,
	 * supportMoney, advanceStream, support, sendMoney and insureValue are doubles, while sumMoney,
	 * poundage and totalMoney are Strings that this class never parses or sums.
	 */
	private double totalPrice;// 总价
	private int itemCount;
	/**
	 * All times and dates (createTime, expectTime, payTime, signTime, shipTime, finishTime,
	 * createDate, createDateText) are plain Strings stored as given, with no parsing or formatting
	 * here.
	 */
	private String createTime;// 创建时间
	private String expectTime;// 预期时间
	private String yxDesc;// 云箱描述
	private String estimatedTimeOfArrival;// 预计送达时间
	private String fromName;// 始发地联系人
	private String trackingNo;// 运单号
	private String courierName;// 快递员
	private String payTime;// 支付时间
	private String signTime;// 签收时间
	private boolean completed;
	private boolean cancelable;
	private double insureValue;// 保价金额
	/**
	 * Gson's SerializedName maps the JSON key isGoodsReceived onto this field; without it Gson
	 * would look for a key named goodsReceived.
	 */
	@com.google.gson.annotations.SerializedName(value = "isGoodsReceived")
	private boolean goodsReceived;
	private int quantity;// 数量
	private boolean insured;// 是否保价
	private boolean returned;// 是否需要退回
	private String remark;// 备注
	private boolean byBag;// 是否集包
	private boolean pickupService;// 是否上门取件
	private String senderName;// 寄件人姓名
	private String courierPhone;
	private String courierCode;
	/**
	 * Boolean flags default to false, so an object whose setters were never called reads as not
	 * signed, not rated, not completed and so on.
	 */
	private boolean signed;// 是否已签收
	private boolean rated;// 是否已评价
	private String serviceType;// 服务种类
	private String payMethod;// 支付方式
	private String payStatus;// 支付状态
	private String shipTime;// 预计配送时间
	private String finishTime;// 确认收货时间
	/**
	 * Starts as an empty ArrayList, so a newly constructed object returns an empty list rather
	 * than null; getLogisticsDetails returns this same list, so changes made through it change
	 * this object.
	 */
	private List<LogisticsDetailsItem> logisticsDetails = new ArrayList<>();
	private String waybillCode;// 运单号
	private String orderStateName;// 订单状态名称
	private boolean owner;// 是否本人运单(寄件人或收件人)
	/**
	 * Compared by exact text in getAgencyType; any value other than the two literal strings,
	 * including null, counts as neither.
	 */
	private String loanType;// 贷款科目: 代垫货款 / 代收货款 / 无
	private double advanceGoods;// 货款(代收货款金额)
	private boolean advanceGoodsStatusShown;// 是否显示货款状态
	private String advanceGoodsStatusName;// 货款状态名称
	private String orderPhoto;// 订单图片
	private String createDateText;// 创建时间文字
	private double substituteAdvance;// 代垫货款金额
	private boolean showAdvanceGoods;// 是否代垫货款
	private boolean takeOverGoods;// 是否已接货
	private boolean goodsReceivedButton;// 是否可确认接货
	private boolean hasReceivedRemark;// 是否有签收备注
	private String receivedRemark;// 签收备注
	private boolean receiver;// 是否接货人
	private boolean displayCueWords;// 是否显示提示语
	private String cueWords;// 提示语
	private boolean bind;// 是否绑定
	private boolean cancelAdvanceGoodsBtn;// 是否可取消货款
	private String cancelAdvanceGoodsState;// 货款取消状态
	private String cancelAdvanceGoodsRemark;// 货款取消原因
	private String comName;// 物流公司名称
	private String comLogo;// 物流公司图标
	private String pickPhone;// 取货人电话
	private String customerName;// 下单人姓名
	private String customerPhone;// 下单人电话
	private String customerAddress;// 下单人地址
	private String consignName;// 收货人姓名
	private String consignPhone;// 收货人电话
	private String consignAddress;// 收货人地址
	private String sendName;// 派送员姓名
	private String sendPhone;// 派送员电话
	/**
	 * Photo and logo fields hold strings as given; nothing here loads or validates them.
	 */
	private String signPhotoUrl;// 签收照片
	private String writePhotoUrl;// 签名图片
	private String sumMoney;// 物流费合计
	private double streamMoney;// 物流费
	private double supportMoney;// 保险费
	private String poundage;// 手续费
	private double advanceStream;// 贷款费用
	private String goodsCount;// 货量
	private String goodsName;// 货物名称
	private String goodsWeight;// 货物重量
	private String goodsVolume;// 货物体积
	private double support;// 保价金额
	private double sendMoney;// 送货费
	private String advanceType;// 货款方式
	private String totalMoney;// 总费用(含货款)
	private String des;// 备注
	private String payWay;// 付款方式
	private String createDate;// 创建时间

	public boolean isPickupService() {
		return pickupService;
	}

	public void setPickupService(boolean pickupService) {
		this.pickupService = pickupService;
		// Notifies one property id instead of all; setSenderName, setByBag, setQuantity and
		// setCompleted follow the same pattern, each with its own id.
		notifyPropertyChanged(49);
	}

	public String getSenderName() {
		return senderName;
	}

	public void setSenderName(String senderName) {
		this.senderName = senderName;
		notifyPropertyChanged(39);
	}

	public boolean isByBag() {
		return byBag;
	}

	public void setByBag(boolean byBag) {
		this.byBag = byBag;
		notifyPropertyChanged(103);
	}

	public int getQuantity() {
		return quantity;
	}

	public void setQuantity(int quantity) {
		this.quantity = quantity;
		notifyPropertyChanged(71);
	}

	/**
	 * Gson reads and writes the field directly, so the annotation on goodsReceived, not this
	 * getter's name, decides the JSON key.
	 */
	public boolean isGoodsReceived() {
		return goodsReceived;
	}

	public void setGoodsReceived(boolean goodsReceived) {
		// Stores without notifying, as do setCancelable and setInsureValue, so a view bound to
		// these three keeps its old value until another setter's notifyChange refreshes
		// everything.
		this.goodsReceived = goodsReceived;
	}

	public void setCancelable(boolean cancelable) {
		this.cancelable = cancelable;
	}

	public double getInsureValue() {
		return insureValue;
	}

	public void setInsureValue(double insureValue) {
		this.insureValue = insureValue;
	}

	public boolean isCompleted() {
		return completed;
	}

	public void setCompleted(boolean completed) {
		this.completed = completed;
		notifyPropertyChanged(86);
	}

	public List<LogisticsDetailsItem> getLogisticsDetails() {
		return logisticsDetails;
	}

	public String getFromName() {
		return fromName;
	}

	public void setFromName(String fromName) {
		this.fromName = fromName;
		// notifyChange invalidates every property, so filling an object through many of these
		// setters in a row causes one full rebind per call.
		notifyChange();
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
		notifyChange();
	}

	public String getOrderNumber() {
		return orderNumber;
	}

	public void setOrderNumber(String orderNumber) {
		this.orderNumber = orderNumber;
		notifyChange();
	}

	public void setExpressId(String expressId) {
		this.expressId = expressId;
		notifyChange();
	}

	public void setPacketTime(String packetTime) {
		this.packetTime = packetTime;
		notifyChange();
	}

	public int getState() {
		return state;
	}

	/**
	 * The int is stored as given; nothing here checks it against orderStateName or completed.
	 */
	public void setState(int state) {
		this.state = state;
		notifyChange();
	}

	public int getRouteType() {
		return routeType;
	}

	/**
	 * routeType is stored as a raw int; no values are checked or mapped here.
	 */
	public void setRouteType(int routeType) {
		this.routeType = routeType;
		notifyChange();
	}

	public String getPaymentMethod() {
		return paymentMethod;
	}

	public void setPaymentMethod(String paymentMethod) {
		this.paymentMethod = paymentMethod;
		notifyChange();
	}

	public int getDuration() {
		return duration;
	}

	/**
	 * duration is a plain int with no unit defined in this class, stored as given.
	 */
	public void setDuration(int duration) {
		this.duration = duration;
		notifyChange();
	}

	public String getStartAddress() {
		return startAddress;
	}

	public void setStartAddress(String startAddress) {
		this.startAddress = startAddress;
		notifyChange();
	}

	public String getStartContactName() {
		return startContactName;
	}

	public void setStartContactName(String startContactName) {
		this.startContactName = startContactName;
		notifyChange();
	}

	public String getStartContactNumber() {
		return startContactNumber;
	}

	public void setStartContactNumber(String startContactNumber) {
		this.startContactNumber = startContactNumber;
		notifyChange();
	}

	public String getEndAddress() {
		return endAddress;
	}

	public void setEndAddress(String endAddress) {
		this.endAddress = endAddress;
		notifyChange();
	}

	public String getEndContactName() {
		return endContactName;
	}

	public void setEndContactName(String endContactName) {
		this.endContactName = endContactName;
		notifyChange();
	}

	public String getEndContactNumber() {
		return endContactNumber;
	}

	public void setEndContactNumber(String endContactNumber) {
		this.endContactNumber = endContactNumber;
		notifyChange();
	}

	public String getShippingMethod() {
		return shippingMethod;
	}

	public void setShippingMethod(String shippingMethod) {
		this.shippingMethod = shippingMethod;
		notifyChange();
	}

	/**
	 * Accessors for the upper-case COD field; setCOD notifies all bindings, like most setters.
	 */
	public boolean isCOD() {
		return COD;
	}

	public void setCOD(boolean COD) {
		this.COD = COD;
		notifyChange();
	}

	public int getStorageCount() {
		return storageCount;
	}

	public void setStorageCount(int storageCount) {
		this.storageCount = storageCount;
		notifyChange();
	}

	public String getReceiverName() {
		return receiverName;
	}

	public void setReceiverName(String receiverName) {
		this.receiverName = receiverName;
		notifyChange();
	}

	public String getReceiverTel() {
		return receiverTel;
	}

	public void setReceiverTel(String receiverTel) {
		this.receiverTel = receiverTel;
		notifyChange();
	}

	public String getReceiverAddress() {
		return receiverAddress;
	}

	public void setReceiverAddress(String receiverAddress) {
		this.receiverAddress = receiverAddress;
		notifyChange();
	}

	public String getSenderTel() {
		return senderTel;
	}

	public void setSenderTel(String senderTel) {
		this.senderTel = senderTel;
		notifyChange();
	}

	public String getSenderAddress() {
		return senderAddress;
	}

	public void setSenderAddress(String senderAddress) {
		this.senderAddress = senderAddress;
		notifyChange();
	}

	public double getTotalPrice() {
		return totalPrice;
	}

	/**
	 * totalPrice is set directly; it is not derived from the fee fields or from quantity.
	 */
	public void setTotalPrice(double totalPrice) {
		this.totalPrice = totalPrice;
		notifyChange();
	}

	public int getItemCount() {
		return itemCount;
	}

	/**
	 * itemCount, quantity and goodsCount are independent: the first two are ints, goodsCount is a
	 * String, and setQuantity notifies one property id while the other two notify all.
	 */
	public void setItemCount(int itemCount) {
		this.itemCount = itemCount;
		notifyChange();
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
		notifyChange();
	}

	public String getExpectTime() {
		return expectTime;
	}

	public void setExpectTime(String expectTime) {
		this.expectTime = expectTime;
		notifyChange();
	}

	public String getYxDesc() {
		return yxDesc;
	}

	public void setYxDesc(String yxDesc) {
		this.yxDesc = yxDesc;
		notifyChange();
	}

	public String getEstimatedTimeOfArrival() {
		return estimatedTimeOfArrival;
	}

	public void setEstimatedTimeOfArrival(String estimatedTimeOfArrival) {
		this.estimatedTimeOfArrival = estimatedTimeOfArrival;
		notifyChange();
	}

	public String getTrackingNo() {
		return trackingNo;
	}

	public void setTrackingNo(String trackingNo) {
		this.trackingNo = trackingNo;
		notifyChange();
	}

	public String getCourierName() {
		return courierName;
	}

	public void setCourierName(String courierName) {
		this.courierName = courierName;
		notifyChange();
	}

	public String getPayTime() {
		return payTime;
	}

	public void setPayTime(String payTime) {
		this.payTime = payTime;
		notifyChange();
	}

	public String getSignTime() {
		return signTime;
	}

	public void setSignTime(String signTime) {
		this.signTime = signTime;
		notifyChange();
	}

	public boolean isInsured() {
		return insured;
	}

	public void setInsured(boolean insured) {
		// insured and insureValue are separate: setting the flag notifies all bindings, but
		// setInsureValue notifies none.
		this.insured = insured;
		notifyChange();
	}

	public void setReturned(boolean returned) {
		this.returned = returned;
		notifyChange();
	}

	public void setRemark(String remark) {
		this.remark = remark;
		notifyChange();
	}

	public String getCourierPhone() {
		return courierPhone;
	}

	public String getCourierCode() {
		return courierCode;
	}

	public void setCourierCode(String s) {
		this.courierCode = s;
		notifyChange();
	}

	public boolean isSigned() {
		return signed;
	}

	/**
	 * signed is independent of signTime and signPhotoUrl; setting the flag doesn't touch them.
	 */
	public void setSigned(boolean signed) {
		this.signed = signed;
		notifyChange();
	}

	public boolean isRated() {
		return rated;
	}

	public void setRated(boolean rated) {
		this.rated = rated;
		notifyChange();
	}

	public String getServiceType() {
		return serviceType;
	}

	public void setServiceType(String s) {
		this.serviceType = s;
		notifyChange();
	}

	public String getPayMethod() {
		return payMethod;
	}

	public void setPayMethod(String s) {
		this.payMethod = s;
		notifyChange();
	}

	public String getPayStatus() {
		return payStatus;
	}

	public void setPayStatus(String s) {
		// payStatus is text stored as given; it is not derived from payTime.
		this.payStatus = s;
		notifyChange();
	}

	public String getShipTime() {
		return shipTime;
	}

	public void setShipTime(String s) {
		this.shipTime = s;
		notifyChange();
	}

	public String getFinishTime() {
		return finishTime;
	}

	public void setFinishTime(String finishTime) {
		this.finishTime = finishTime;
		notifyChange();
	}

	public String getWaybillCode() {
		return waybillCode;
	}

	public void setWaybillCode(String waybillCode) {
		this.waybillCode = waybillCode;
		notifyChange();
	}

	public String getOrderStateName() {
		return orderStateName;
	}

	/**
	 * Display name for the order state, kept apart from the int state; only setting both keeps the
	 * text and the number in step.
	 */
	public void setOrderStateName(String orderStateName) {
		this.orderStateName = orderStateName;
		notifyChange();
	}

	public boolean isOwner() {
		return owner;
	}

	/**
	 * owner is a flag set from outside; this class compares no phone or name to decide it.
	 */
	public void setOwner(boolean owner) {
		this.owner = owner;
		notifyChange();
	}

	public String getLoanType() {
		return loanType;
	}

	/**
	 * Changing loanType changes what getAgencyType returns on its next call, and notifyChange here
	 * also refreshes any binding that reads through that getter.
	 */
	public void setLoanType(String loanType) {
		this.loanType = loanType;
		notifyChange();
	}

	public double getAdvanceGoods() {
		return advanceGoods;
	}

	/**
	 * advanceGoods and substituteAdvance are independent amounts; neither setter adjusts the other
	 * or loanType.
	 */
	public void setAdvanceGoods(double advanceGoods) {
		this.advanceGoods = advanceGoods;
		notifyChange();
	}

	/**
	 * advanceGoodsStatusShown and showAdvanceGoods are two separate flags; neither setter updates
	 * the other.
	 */
	public void setAdvanceGoodsStatusShown(boolean advanceGoodsStatusShown) {
		this.advanceGoodsStatusShown = advanceGoodsStatusShown;
		notifyChange();
	}

	public String getAdvanceGoodsStatusName() {
		return advanceGoodsStatusName;
	}

	public void setAdvanceGoodsStatusName(String advanceGoodsStatusName) {
		this.advanceGoodsStatusName = advanceGoodsStatusName;
		notifyChange();
	}

	public void setOrderPhoto(String orderPhoto) {
		this.orderPhoto = orderPhoto;
		notifyChange();
	}

	public void setCreateDateText(String createDateText) {
		this.createDateText = createDateText;
		notifyChange();
	}

	public double getSubstituteAdvance() {
		return substituteAdvance;
	}

	public void setSubstituteAdvance(double substituteAdvance) {
		this.substituteAdvance = substituteAdvance;
		notifyChange();
	}

	public void setShowAdvanceGoods(boolean showAdvanceGoods) {
		this.showAdvanceGoods = showAdvanceGoods;
		notifyChange();
	}

	public boolean isTakeOverGoods() {
		return takeOverGoods;
	}

	/**
	 * takeOverGoods and goodsReceivedButton are stored flags; this class doesn't derive the button
	 * flag from takeOverGoods or goodsReceived.
	 */
	public void setTakeOverGoods(boolean takeOverGoods) {
		this.takeOverGoods = takeOverGoods;
		notifyChange();
	}

	public boolean isGoodsReceivedButton() {
		return goodsReceivedButton;
	}

	public void setGoodsReceivedButton(boolean goodsReceivedButton) {
		this.goodsReceivedButton = goodsReceivedButton;
		notifyChange();
	}

	public void setHasReceivedRemark(boolean hasReceivedRemark) {
		this.hasReceivedRemark = hasReceivedRemark;
		notifyChange();
	}

	public void setReceivedRemark(String receivedRemark) {
		this.receivedRemark = receivedRemark;
		notifyChange();
	}

	public void setReceiver(boolean receiver) {
		this.receiver = receiver;
		notifyChange();
	}

	public void setDisplayCueWords(boolean displayCueWords) {
		this.displayCueWords = displayCueWords;
		notifyChange();
	}

	/**
	 * cueWords and displayCueWords are set separately, so text can be present while the flag is
	 * false.
	 */
	public void setCueWords(String cueWords) {
		this.cueWords = cueWords;
		notifyChange();
	}

	public void setBind(boolean bind) {
		this.bind = bind;
		notifyChange();
	}

	public void setCancelAdvanceGoodsBtn(boolean cancelAdvanceGoodsBtn) {
		this.cancelAdvanceGoodsBtn = cancelAdvanceGoodsBtn;
		notifyChange();
	}

	public void setCancelAdvanceGoodsState(String cancelAdvanceGoodsState) {
		this.cancelAdvanceGoodsState = cancelAdvanceGoodsState;
		notifyChange();
	}

	public void setCancelAdvanceGoodsRemark(String cancelAdvanceGoodsRemark) {
		this.cancelAdvanceGoodsRemark = cancelAdvanceGoodsRemark;
		notifyChange();
	}

	public String getComName() {
		return comName;
	}

	public void setComName(String comName) {
		this.comName = comName;
		notifyChange();
	}

	public String getComLogo() {
		return comLogo;
	}

	public void setComLogo(String comLogo) {
		this.comLogo = comLogo;
		notifyChange();
	}

	public String getPickPhone() {
		return pickPhone;
	}

	/**
	 * pickPhone is kept apart from the courier and send phones; each is set on its own.
	 */
	public void setPickPhone(String pickPhone) {
		this.pickPhone = pickPhone;
		notifyChange();
	}

	public String getCustomerName() {
		return customerName;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
		notifyChange();
	}

	public String getCustomerPhone() {
		return customerPhone;
	}

	public void setCustomerPhone(String customerPhone) {
		this.customerPhone = customerPhone;
		notifyChange();
	}

	public String getCustomerAddress() {
		return customerAddress;
	}

	public void setCustomerAddress(String customerAddress) {
		this.customerAddress = customerAddress;
		notifyChange();
	}

	public String getConsignName() {
		return consignName;
	}

	public void setConsignName(String consignName) {
		this.consignName = consignName;
		notifyChange();
	}

	public String getConsignPhone() {
		return consignPhone;
	}

	public void setConsignPhone(String consignPhone) {
		this.consignPhone = consignPhone;
		notifyChange();
	}

	public String getConsignAddress() {
		return consignAddress;
	}

	public void setConsignAddress(String consignAddress) {
		this.consignAddress = consignAddress;
		notifyChange();
	}

	public String getSendName() {
		return sendName;
	}

	public void setSendName(String sendName) {
		this.sendName = sendName;
		notifyChange();
	}

	public String getSendPhone() {
		return sendPhone;
	}

	public void setSendPhone(String sendPhone) {
		this.sendPhone = sendPhone;
		notifyChange();
	}

	public String getSignPhotoUrl() {
		return signPhotoUrl;
	}

	public void setSignPhotoUrl(String signPhotoUrl) {
		this.signPhotoUrl = signPhotoUrl;
		notifyChange();
	}

	public String getWritePhotoUrl() {
		return writePhotoUrl;
	}

	public void setWritePhotoUrl(String writePhotoUrl) {
		this.writePhotoUrl = writePhotoUrl;
		notifyChange();
	}

	public String getSumMoney() {
		return sumMoney;
	}

	public void setSumMoney(String sumMoney) {
		this.sumMoney = sumMoney;
		notifyChange();
	}

	public double getStreamMoney() {
		return streamMoney;
	}

	/**
	 * Each fee setter stores only its own amount; no total here is recomputed when a fee changes.
	 */
	public void setStreamMoney(double streamMoney) {
		this.streamMoney = streamMoney;
		notifyChange();
	}

	public double getSupportMoney() {
		return supportMoney;
	}

	public void setSupportMoney(double supportMoney) {
		this.supportMoney = supportMoney;
		notifyChange();
	}

	public String getPoundage() {
		return poundage;
	}

	public void setPoundage(String poundage) {
		this.poundage = poundage;
		notifyChange();
	}

	public double getAdvanceStream() {
		return advanceStream;
	}

	public void setAdvanceStream(double advanceStream) {
		this.advanceStream = advanceStream;
		notifyChange();
	}

	public String getGoodsCount() {
		return goodsCount;
	}

	public void setGoodsCount(String goodsCount) {
		this.goodsCount = goodsCount;
		notifyChange();
	}

	public String getGoodsName() {
		return goodsName;
	}

	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
		notifyChange();
	}

	public String getGoodsWeight() {
		return goodsWeight;
	}

	public void setGoodsWeight(String goodsWeight) {
		this.goodsWeight = goodsWeight;
		notifyChange();
	}

	public String getGoodsVolume() {
		return goodsVolume;
	}

	public void setGoodsVolume(String goodsVolume) {
		this.goodsVolume = goodsVolume;
		notifyChange();
	}

	public double getSupport() {
		return support;
	}

	public void setSupport(double support) {
		this.support = support;
		notifyChange();
	}

	public double getSendMoney() {
		return sendMoney;
	}

	public void setSendMoney(double sendMoney) {
		this.sendMoney = sendMoney;
		// sendMoney, like the other fee doubles, stays 0.0 when never set.
		notifyChange();
	}

	public String getAdvanceType() {
		return advanceType;
	}

	public void setAdvanceType(String advanceType) {
		this.advanceType = advanceType;
		notifyChange();
	}

	public String getTotalMoney() {
		return totalMoney;
	}

	public void setTotalMoney(String totalMoney) {
		this.totalMoney = totalMoney;
		notifyChange();
	}

	public String getDes() {
		return des;
	}

	public void setDes(String des) {
		this.des = des;
		notifyChange();
	}

	public String getPayWay() {
		return payWay;
	}

	public void setPayWay(String payWay) {
		// payWay, payMethod and paymentMethod are three separate payment fields with their own
		// setters.
		this.payWay = payWay;
		notifyChange();
	}

	public String getCreateDate() {
		return createDate;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
		notifyChange();
	}

	/**
	 * 代收/代垫类型 from the loan subject (贷款科目): 1 代垫货款, 2 代收货款, 0 neither — the same
	 * numbering as a waybill row's advanceGoodsType.
	 */
	public int getAgencyType() {
		// The constant comes first, so a null loanType returns false instead of throwing
		// NullPointerException.
		if ("代垫货款".equals(loanType)) {
			return 1;
		}
		// Example: loanType 代收货款 fails the first test and returns 2 here; 代垫货款 returned 1 above;
		// null or any other text falls through to 0.
		if ("代收货款".equals(loanType)) {
			return 2;
		}
		return 0;
	}
}
