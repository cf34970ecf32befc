/*
 * Wraps a ResponseBean that carries a payee's real name, bank number, bank name, icon path and a
 * double amount. The bean implements Parcelable so it can be written into an Android Parcel, as
 * Bundles and Intents require. writeToParcel and the Parcel constructor must agree on field order,
 * and CREATOR is the entry point Android uses to rebuild the bean.
 */
package com.melrelor.android.wl.model.bean.response;

import android.os.Parcel;
import android.os.Parcelable;
import com.melrelor.android.wl.model.bean.response.base.BaseResponse;

/**
 * Withdrawal preview: payee card and amount.
 */
public class SurePickUpResponse extends BaseResponse {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    public static class ResponseBean implements Parcelable {

        private String realName;
        private String bankNo;
        private String bankName;
        private String bankIcon;
        /**
         * actualAmount is a double, so it carries binary floating-point rounding. An unset amount
         * reads as 0.0.
         */
        private double actualAmount;

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getBankNo() {
            return bankNo;
        }

        public void setBankNo(String bankNo) {
            this.bankNo = bankNo;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBankIcon() {
            return bankIcon;
        }

        public void setBankIcon(String bankIcon) {
            this.bankIcon = bankIcon;
        }

        public double getActualAmount() {
            return actualAmount;
        }

        public void setActualAmount(double actualAmount) {
            this.actualAmount = actualAmount;
        }

        @Override
        public int describeContents() {
            // Returns 0 because no field holds a file descriptor that would need a special flag.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the four strings and then the double in a fixed order. The Parcel constructor
            // reads them back in the same order, so reordering one side without the other would
            // put values into the wrong fields.
            dest.writeString(this.realName);
            dest.writeString(this.bankNo);
            dest.writeString(this.bankName);
            dest.writeString(this.bankIcon);
            dest.writeDouble(this.actualAmount);
        }

        /**
         * This public no-argument constructor lets a bean be built empty and filled through its
         * setters, alongside the Parcel constructor.
         */
        public ResponseBean() {
        }

        /**
         * Mirrors writeToParcel step by step. A null string written there comes back as null here.
         */
        protected ResponseBean(Parcel in) {
            this.realName = in.readString();
            this.bankNo = in.readString();
            this.bankName = in.readString();
            this.bankIcon = in.readString();
            this.actualAmount = in.readDouble();
        }

        /**
         * Android's Parcel looks up this field by the name CREATOR, so it must stay public static
         * final with that name. createFromParcel delegates to the protected constructor, and
         * newArray returns an array of the given size with every slot null.
         */
        public static final Creator<ResponseBean> CREATOR = new Creator<ResponseBean>() {
            @Override
            public ResponseBean createFromParcel(Parcel source) {
                return new ResponseBean(source);
            }

            @Override
            public ResponseBean[] newArray(int size) {
                return new ResponseBean[size];
            }
        };
    }
}
