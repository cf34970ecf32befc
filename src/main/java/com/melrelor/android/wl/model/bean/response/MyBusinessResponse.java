/*
 * Holds the answer as a three-level chain: the outer object owns one ResponseBean, which owns one
 * DataBean carrying the profile strings and a list of stall image addresses. No method computes
 * anything. Each getter returns exactly what the matching setter last stored, and reference fields
 * stay null until set.
 */
package com.melrelor.android.wl.model.bean.response;

import com.melrelor.android.wl.model.bean.response.base.BaseResponse;
import java.util.ArrayList;

/**
 * Business-circle profile of the current user.
 */
public class MyBusinessResponse extends BaseResponse {

    /**
     * Null until setResponse is called, so a reader must check both this field and getData()
     * before touching any profile field.
     */
    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    public static class ResponseBean {

        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public static class DataBean {

            private String nickName;
            private String cityName;
            private String marketName;
            private String address;
            private String des;
            /**
             * The getter hands back this same list object, not a copy, so adding to or clearing
             * the returned list changes the bean; it is null, not empty, when never set.
             */
            private ArrayList<String> stallImages;

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getCityName() {
                return cityName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public String getMarketName() {
                return marketName;
            }

            public void setMarketName(String marketName) {
                this.marketName = marketName;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getDes() {
                return des;
            }

            public void setDes(String des) {
                this.des = des;
            }

            public ArrayList<String> getStallImages() {
                return stallImages;
            }

            public void setStallImages(ArrayList<String> stallImages) {
                this.stallImages = stallImages;
            }
        }
    }
}
