/*
 * Stores a waybill's display values, from addresses and contacts to amounts, status and visibility
 * flags, for a layout bound to it. Each setter assigns and then fires that property's own id,
 * except setFreightAmount, which only assigns. Nothing validates or derives values: totals, paid
 * amounts and visibility are kept as given, so keeping related fields consistent is left to the
 * caller.
 */
package com.melrelor.android.wl.model;

import android.databinding.BaseObservable;

/**
 * Observable waybill shown on the waybill detail screen.
 */
public class WaybillBean extends BaseObservable {

    /**
     * Strings start null, numbers 0 and booleans false; bound views show these until a setter
     * runs.
     */
    private String advanceStream;
    private String companyName;
    private String consignAddress;
    private String consignTime;
    private String contact;
    private String customerName;
    /**
     * The only double field, and the only one whose setter fires no change.
     */
    private double freightAmount;
    private String freightValue;
    /**
     * An int, like paymentAmount, poundage, sendMoneyAmount, status and totalFreight, so values
     * set here carry no fractions.
     */
    private int insuranceAmount;
    private String leftText;
    private String note;
    private String paidAmount;
    private String paidFreight;
    private String payFreightValue;
    private int paymentAmount;
    /**
     * phone and phoneNumber are separate fields with separate ids, 81 and 33; setting one leaves
     * the other and its views unchanged.
     */
    private String phone;
    private String phoneNumber;
    private int poundage;
    /**
     * sendAddress and senderAddress are likewise independent, announced under ids 47 and 7.
     */
    private String sendAddress;
    private int sendMoneyAmount;
    private String senderAddress;
    private String senderAmount;
    private int status;
    private String supportHint;
    private int totalFreight;
    /**
     * totalValue is a string while totalFreight is an int; neither setter touches the other.
     */
    private String totalValue;
    private String waybillNumber;
    /**
     * Visibility and state flags; each announces its own id, so toggling one refreshes only the
     * views bound to it.
     */
    private boolean leftButtonVisible;
    private boolean payed;
    private boolean sendMoneyVisible;
    private boolean showDetail;
    private boolean timeLimitVisible;

    public String getAdvanceStream() {
        return advanceStream;
    }

    /**
     * Assigns before notifying so a listener that reads getAdvanceStream sees the new value; every
     * notifying setter below keeps this order.
     */
    public void setAdvanceStream(String advanceStream) {
        this.advanceStream = advanceStream;
        notifyPropertyChanged(95);
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
        notifyPropertyChanged(29);
    }

    public String getConsignAddress() {
        return consignAddress;
    }

    public void setConsignAddress(String consignAddress) {
        this.consignAddress = consignAddress;
        notifyPropertyChanged(113);
    }

    public String getConsignTime() {
        return consignTime;
    }

    public void setConsignTime(String consignTime) {
        this.consignTime = consignTime;
        notifyPropertyChanged(21);
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
        notifyPropertyChanged(31);
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
        notifyPropertyChanged(39);
    }

    public double getFreightAmount() {
        return freightAmount;
    }

    /**
     * Only assigns: views bound to freightAmount keep showing the old value until some other
     * notification or a full rebind refreshes them.
     */
    public void setFreightAmount(double freightAmount) {
        this.freightAmount = freightAmount;
    }

    public String getFreightValue() {
        return freightValue;
    }

    /**
     * freightValue and payFreightValue are separate strings under ids 128 and 40; the double
     * freightAmount is not derived from either.
     */
    public void setFreightValue(String freightValue) {
        this.freightValue = freightValue;
        notifyPropertyChanged(128);
    }

    public int getInsuranceAmount() {
        return insuranceAmount;
    }

    public void setInsuranceAmount(int insuranceAmount) {
        this.insuranceAmount = insuranceAmount;
        notifyPropertyChanged(110);
    }

    public String getLeftText() {
        return leftText;
    }

    public void setLeftText(String leftText) {
        this.leftText = leftText;
        notifyPropertyChanged(42);
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
        notifyPropertyChanged(43);
    }

    public String getPaidAmount() {
        return paidAmount;
    }

    /**
     * paidAmount is text; nothing compares it with paymentAmount or the totals.
     */
    public void setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
        notifyPropertyChanged(37);
    }

    public String getPaidFreight() {
        return paidFreight;
    }

    public void setPaidFreight(String paidFreight) {
        this.paidFreight = paidFreight;
        notifyPropertyChanged(96);
    }

    public String getPayFreightValue() {
        return payFreightValue;
    }

    public void setPayFreightValue(String payFreightValue) {
        this.payFreightValue = payFreightValue;
        notifyPropertyChanged(40);
    }

    public int getPaymentAmount() {
        return paymentAmount;
    }

    /**
     * Fires even if the amount is unchanged; no setter here checks for equality first.
     */
    public void setPaymentAmount(int paymentAmount) {
        this.paymentAmount = paymentAmount;
        notifyPropertyChanged(5);
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(81);
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        notifyPropertyChanged(33);
    }

    public int getPoundage() {
        return poundage;
    }

    public void setPoundage(int poundage) {
        this.poundage = poundage;
        notifyPropertyChanged(130);
    }

    public String getSendAddress() {
        return sendAddress;
    }

    public void setSendAddress(String sendAddress) {
        this.sendAddress = sendAddress;
        notifyPropertyChanged(47);
    }

    public int getSendMoneyAmount() {
        return sendMoneyAmount;
    }

    public void setSendMoneyAmount(int sendMoneyAmount) {
        this.sendMoneyAmount = sendMoneyAmount;
        notifyPropertyChanged(9);
    }

    public String getSenderAddress() {
        return senderAddress;
    }

    public void setSenderAddress(String senderAddress) {
        this.senderAddress = senderAddress;
        notifyPropertyChanged(7);
    }

    public String getSenderAmount() {
        return senderAmount;
    }

    public void setSenderAmount(String senderAmount) {
        this.senderAmount = senderAmount;
        notifyPropertyChanged(20);
    }

    public int getStatus() {
        return status;
    }

    /**
     * Any int is taken as is; no range is checked.
     */
    public void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(71);
    }

    public String getSupportHint() {
        return supportHint;
    }

    public void setSupportHint(String supportHint) {
        this.supportHint = supportHint;
        notifyPropertyChanged(34);
    }

    public int getTotalFreight() {
        return totalFreight;
    }

    public void setTotalFreight(int totalFreight) {
        this.totalFreight = totalFreight;
        notifyPropertyChanged(123);
    }

    public String getTotalValue() {
        return totalValue;
    }

    public void setTotalValue(String totalValue) {
        this.totalValue = totalValue;
        notifyPropertyChanged(126);
    }

    public String getWaybillNumber() {
        return waybillNumber;
    }

    /**
     * Held as a string, so leading zeros in the number are kept.
     */
    public void setWaybillNumber(String waybillNumber) {
        this.waybillNumber = waybillNumber;
        notifyPropertyChanged(144);
    }

    public boolean isLeftButtonVisible() {
        return leftButtonVisible;
    }

    public void setLeftButtonVisible(boolean leftButtonVisible) {
        this.leftButtonVisible = leftButtonVisible;
        notifyPropertyChanged(19);
    }

    public boolean isPayed() {
        return payed;
    }

    /**
     * Changes only this flag; leftText, leftButtonVisible and the amounts are not touched, so
     * dependent fields must be set separately.
     */
    public void setPayed(boolean payed) {
        this.payed = payed;
        notifyPropertyChanged(6);
    }

    public boolean isSendMoneyVisible() {
        return sendMoneyVisible;
    }

    public void setSendMoneyVisible(boolean sendMoneyVisible) {
        this.sendMoneyVisible = sendMoneyVisible;
        notifyPropertyChanged(49);
    }

    public boolean isShowDetail() {
        return showDetail;
    }

    /**
     * showDetail is a plain flag; the detail fields keep their values whether it is true or false.
     */
    public void setShowDetail(boolean showDetail) {
        this.showDetail = showDetail;
        notifyPropertyChanged(86);
    }

    public boolean isTimeLimitVisible() {
        return timeLimitVisible;
    }

    /**
     * As with the other booleans, the flag is stored as given and its id 17 is fired for bound
     * views.
     */
    public void setTimeLimitVisible(boolean timeLimitVisible) {
        this.timeLimitVisible = timeLimitVisible;
        notifyPropertyChanged(17);
    }
}
