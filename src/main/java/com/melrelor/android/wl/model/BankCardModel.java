/*
 * Carries a bank card's details as seven strings, observable for data binding and movable through
 * a Parcel. Four setters announce their change to bound views; setCardNumber, setIdCard and
 * setPhone only assign, so views bound to those are not told. writeToParcel and the Parcel
 * constructor form a pair that must keep one field order.
 */
package com.melrelor.android.wl.model;

import android.databinding.BaseObservable;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Observable bank card being added or verified: card, bank, holder and contact details.
 */
public class BankCardModel extends BaseObservable implements Parcelable {

    private String cardNo;
    private String cardNumber;
    private String bankName;
    private String bank;
    private String holderName;
    private String idCard;
    private String phone;

    public BankCardModel() {
    }

    public String getCardNo() {
        return cardNo;
    }

    /**
     * This setter, like setBankName, setBank and setHolderName, fires its own property id after
     * assigning, so a listener reading the getter sees the new value.
     */
    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
        notifyPropertyChanged(23);
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
        notifyPropertyChanged(62);
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
        notifyPropertyChanged(94);
    }

    public String getHolderName() {
        return holderName;
    }

    public void setHolderName(String holderName) {
        this.holderName = holderName;
        notifyPropertyChanged(78);
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public int describeContents() {
        // Zero: only strings are written, no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor exactly; all seven values are strings, so a
        // mismatch swaps fields without any error. Null fields are written and read back as null.
        dest.writeString(this.cardNo);
        dest.writeString(this.cardNumber);
        dest.writeString(this.bankName);
        dest.writeString(this.bank);
        dest.writeString(this.holderName);
        dest.writeString(this.idCard);
        dest.writeString(this.phone);
    }

    protected BankCardModel(Parcel in) {
        this.cardNo = in.readString();
        this.cardNumber = in.readString();
        this.bankName = in.readString();
        this.bank = in.readString();
        this.holderName = in.readString();
        this.idCard = in.readString();
        this.phone = in.readString();
    }

    /**
     * Lets Parcel rebuild the model; newArray returns an array filled with nulls.
     */
    public static final Creator<BankCardModel> CREATOR = new Creator<BankCardModel>() {
        @Override
        public BankCardModel createFromParcel(Parcel source) {
            return new BankCardModel(source);
        }

        @Override
        public BankCardModel[] newArray(int size) {
            return new BankCardModel[size];
        }
    };
}
