/*
 * Models a page of address-book entries: the outer class holds one ResponseBean, and that bean's
 * data list carries the entries. Each DataBean stores a name and phone, the address text with its
 * province, city and area ids, market id and name, floor, stall number and a default flag.
 * DataBean also implements Parcelable, so an entry can be written into and read from a Parcel.
 * writeToParcel and the Parcel constructor must keep exactly the same field order.
 */
package com.melrelor.android.wl.model.bean.response;

import android.os.Parcel;
import android.os.Parcelable;
import com.melrelor.android.wl.model.bean.response.base.BaseResponse;
import java.util.List;

/**
 * One page of address-book entries.
 */
public class AddressListResponse extends BaseResponse {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    public static class ResponseBean {

        /**
         * Keeps the entries in the order given. The list stays null until it is set, and nothing
         * here replaces null with an empty list.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean implements Parcelable {

            private int id;
            private int type;
            private String name;
            private String phone;
            private String address;
            private String addressDetail;
            /**
             * The three region ids are strings, unlike id and type, which are ints. They are
             * therefore written with writeString and read back with readString.
             */
            private String provinceId;
            private String cityId;
            private String areaId;
            private String provinces;
            private String marketId;
            private String marketName;
            private String floor;
            private String stallNo;
            /**
             * Because the field is named isDefault, its accessors are isIsDefault and
             * setIsDefault.
             */
            private boolean isDefault;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getAddressDetail() {
                return addressDetail;
            }

            public void setAddressDetail(String addressDetail) {
                this.addressDetail = addressDetail;
            }

            public String getProvinceId() {
                return provinceId;
            }

            public void setProvinceId(String provinceId) {
                this.provinceId = provinceId;
            }

            public String getCityId() {
                return cityId;
            }

            public void setCityId(String cityId) {
                this.cityId = cityId;
            }

            public String getAreaId() {
                return areaId;
            }

            public void setAreaId(String areaId) {
                this.areaId = areaId;
            }

            public String getProvinces() {
                return provinces;
            }

            public void setProvinces(String provinces) {
                this.provinces = provinces;
            }

            public String getMarketId() {
                return marketId;
            }

            public void setMarketId(String marketId) {
                this.marketId = marketId;
            }

            public String getMarketName() {
                return marketName;
            }

            public void setMarketName(String marketName) {
                this.marketName = marketName;
            }

            public String getFloor() {
                return floor;
            }

            public void setFloor(String floor) {
                this.floor = floor;
            }

            public String getStallNo() {
                return stallNo;
            }

            public void setStallNo(String stallNo) {
                this.stallNo = stallNo;
            }

            public boolean isIsDefault() {
                return isDefault;
            }

            public void setIsDefault(boolean isDefault) {
                this.isDefault = isDefault;
            }

            /**
             * Returns 0 because no field is a file descriptor, so the parcel needs no special
             * content flags.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes 2 ints, then 12 strings, then one byte, in a fixed order. The Parcel
             * constructor reads them back in that same order. Adding, removing or reordering a
             * field on one side only shifts every later value.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.id);
                dest.writeInt(this.type);
                dest.writeString(this.name);
                dest.writeString(this.phone);
                dest.writeString(this.address);
                dest.writeString(this.addressDetail);
                dest.writeString(this.provinceId);
                dest.writeString(this.cityId);
                dest.writeString(this.areaId);
                dest.writeString(this.provinces);
                dest.writeString(this.marketId);
                dest.writeString(this.marketName);
                dest.writeString(this.floor);
                dest.writeString(this.stallNo);
                dest.writeByte(this.isDefault ? (byte) 1 : (byte) 0);
            }

            /**
             * An explicit no-argument constructor is needed because declaring the Parcel
             * constructor removes the implicit one. Fields start at 0, null and false.
             */
            public DataBean() {
            }

            /**
             * Rebuilds an entry from a parcel written by writeToParcel. Reading out of order
             * would, for example, put the phone value into name.
             */
            protected DataBean(Parcel in) {
                this.id = in.readInt();
                this.type = in.readInt();
                this.name = in.readString();
                this.phone = in.readString();
                this.address = in.readString();
                this.addressDetail = in.readString();
                this.provinceId = in.readString();
                this.cityId = in.readString();
                this.areaId = in.readString();
                this.provinces = in.readString();
                this.marketId = in.readString();
                this.marketName = in.readString();
                this.floor = in.readString();
                this.stallNo = in.readString();
                // Any nonzero byte reads as true. For example, the 1 written for a default entry
                // comes back as true, and 0 comes back as false.
                this.isDefault = in.readByte() != 0;
            }

            /**
             * The Parcelable contract requires this static CREATOR field to read entries back.
             * Without it, unparceling a DataBean fails at runtime.
             */
            public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
                @Override
                public DataBean createFromParcel(Parcel source) {
                    // Delegates to the protected Parcel constructor, which consumes the fields in
                    // write order.
                    return new DataBean(source);
                }

                @Override
                public DataBean[] newArray(int size) {
                    // Returns an array of nulls of the requested size, for when a typed array of
                    // entries is unparceled.
                    return new DataBean[size];
                }
            };
        }
    }
}
