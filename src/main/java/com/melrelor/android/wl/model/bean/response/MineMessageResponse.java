/*
 * Holds one page of the user's messages, where ResponseBean pairs an int total with the page's
 * list of DataBean rows. Each row carries an id, a type number, a title and subtitle, a creation
 * time, a viewed flag, two image strings, a url and a nested ParamsBean that holds a waybill code.
 */
package com.melrelor.android.wl.model.bean.response;

import com.melrelor.android.wl.model.bean.response.base.BaseResponse;
import java.util.List;

/**
 * One page of the user's messages.
 */
public class MineMessageResponse extends BaseResponse {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    public static class ResponseBean {

        /**
         * Stored apart from data.size(), and this bean does not derive one from the other.
         */
        private int total;
        /**
         * Returned by reference with no copy, and null rather than empty when never set.
         */
        private List<DataBean> data;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            private int id;
            /**
             * Kept under the spelling messeageType with matching accessors, and the numbers it
             * takes are not defined in this class.
             */
            private int messeageType;
            private String messageTitle;
            private String subtitle;
            private String createTime;
            /**
             * The getter isIsView is built from the field name as it stands; a row where it was
             * never set reads as false.
             */
            private boolean isView;
            private String image;
            /**
             * Kept under the name ICon, and getICon and setICon follow that exact casing.
             */
            private String ICon;
            /**
             * Null until set, so check it before calling getWayBillCode on it.
             */
            private ParamsBean params;
            /** Web page an announcement opens; empty for rows that open nothing. */
            private String url;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getMesseageType() {
                return messeageType;
            }

            public void setMesseageType(int messeageType) {
                this.messeageType = messeageType;
            }

            public String getMessageTitle() {
                return messageTitle;
            }

            public void setMessageTitle(String messageTitle) {
                this.messageTitle = messageTitle;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public void setSubtitle(String subtitle) {
                this.subtitle = subtitle;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public boolean isIsView() {
                return isView;
            }

            public void setIsView(boolean isView) {
                this.isView = isView;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getICon() {
                return ICon;
            }

            public void setICon(String ICon) {
                this.ICon = ICon;
            }

            public String getUrl() {
                return url;
            }

            public ParamsBean getParams() {
                return params;
            }

            public void setParams(ParamsBean params) {
                this.params = params;
            }

            public static class ParamsBean {

                private String wayBillCode;

                public String getWayBillCode() {
                    return wayBillCode;
                }

                public void setWayBillCode(String wayBillCode) {
                    this.wayBillCode = wayBillCode;
                }
            }
        }
    }
}
