/*
 * Wraps one ResponseBean holding the default sender address. It covers the contact name and phone,
 * address text and detail, and province, city and area each as an id plus a name. It also has a
 * provinces string, market id and name, floor, stall number and two flags. Compared with
 * AddressListResponse.DataBean, it adds the three region names and isSend, and it lacks type.
 * Unlike that class, it does not implement Parcelable, so it cannot be written into a Parcel as
 * is.
 */
package com.melrelor.android.wl.model.bean.response;

import com.melrelor.android.wl.model.bean.response.base.BaseResponse;

/**
 * The user's default sender address.
 */
public class DefaultAddressResponse extends BaseResponse {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    public static class ResponseBean {

        /**
         * id is the only int key. The region and market ids are strings, so comparing them with an
         * int needs a conversion first.
         */
        private int id;
        private String name;
        private String phone;
        private String address;
        private String addressDetail;
        /**
         * Each region arrives as an id and name pair. Setting one does not change the other, so
         * edits must update both to keep them consistent.
         */
        private String provinceId;
        private String provinceName;
        private String cityId;
        private String cityName;
        private String areaId;
        private String areaName;
        private String provinces;
        /**
         * marketId and marketName form another independent pair. Neither setter touches the other.
         */
        private String marketId;
        private String marketName;
        private String floor;
        private String stallNo;
        /**
         * isDefault and isSend are independent booleans that are false until set. Nothing here
         * links them, so both can be true at once.
         */
        private boolean isDefault;
        private boolean isSend;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getCityId() {
            return cityId;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getAreaId() {
            return areaId;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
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

        /**
         * Because the field is named isDefault, its getter is isIsDefault rather than isDefault.
         */
        public boolean isIsDefault() {
            return isDefault;
        }

        public void setIsDefault(boolean isDefault) {
            this.isDefault = isDefault;
        }

        /**
         * isIsSend follows the same pattern for the isSend field. It only returns the stored flag.
         */
        public boolean isIsSend() {
            return isSend;
        }

        public void setIsSend(boolean isSend) {
            this.isSend = isSend;
        }
    }
}
