/*
 * Wraps a list of city-name entries in the shared envelope, each BlackListBean holding nothing but
 * one name.
 */
package com.melrelor.android.wl.model.bean.response;

import com.melrelor.android.wl.model.bean.response.base.BaseResponse;
import java.util.List;

/**
 * Cities a topic category is hidden from.
 */
public class VisibilityCityResponse extends BaseResponse {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    public static class ResponseBean {

        /**
         * Returned as stored and not copied: it is null when never set, and changes made to the
         * list the getter returns show up in this bean.
         */
        private List<BlackListBean> blackList;

        public List<BlackListBean> getBlackList() {
            return blackList;
        }

        public void setBlackList(List<BlackListBean> blackList) {
            this.blackList = blackList;
        }

        public static class BlackListBean {

            private String cityName;

            public String getCityName() {
                return cityName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }
        }
    }
}
