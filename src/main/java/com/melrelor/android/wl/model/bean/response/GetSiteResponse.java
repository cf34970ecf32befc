/*
 * Describes service sites in three nested levels. ResponseBean holds a list of DataBean sites, and
 * each site holds a name and a list of StaionModelListBean stations, each with a bdName, an
 * address and a phone. A caller reaches a station through response, then data, then
 * staionModelList, and any of these is null if it was never set.
 */
package com.melrelor.android.wl.model.bean.response;

import com.melrelor.android.wl.model.bean.response.base.BaseResponse;
import java.util.List;

/**
 * Service sites with their stations.
 */
public class GetSiteResponse extends BaseResponse {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    public static class ResponseBean {

        /**
         * Null rather than empty when never set, so check it before iterating.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            private String name;
            /**
             * Stored and returned by reference, so a caller that edits this list edits this site's
             * stations.
             */
            private List<StaionModelListBean> staionModelList;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<StaionModelListBean> getStaionModelList() {
                return staionModelList;
            }

            public void setStaionModelList(List<StaionModelListBean> staionModelList) {
                this.staionModelList = staionModelList;
            }

            public static class StaionModelListBean {

                /**
                 * Kept under the name bdName, and its getter and setter follow that name exactly.
                 */
                private String bdName;
                private String address;
                /**
                 * Held as a String, so any leading zeros or separators stay exactly as given.
                 */
                private String phone;

                public String getBdName() {
                    return bdName;
                }

                public void setBdName(String bdName) {
                    this.bdName = bdName;
                }

                public String getAddress() {
                    return address;
                }

                public void setAddress(String address) {
                    this.address = address;
                }

                public String getPhone() {
                    return phone;
                }

                public void setPhone(String phone) {
                    this.phone = phone;
                }
            }
        }
    }
}
