/*
 * Holds one page of shops in two levels: the outer object keeps a single ResponseBean, and that
 * bean keeps the list of ShopInfosBean entries, each with a name and an address. Nothing here
 * builds or checks the data, and each accessor only reads or replaces one field.
 */
package com.melrelor.android.wl.model.bean.response;

import com.melrelor.android.wl.model.bean.response.base.BaseResponse;
import java.util.List;

/**
 * One page of shops.
 */
public class DiscoverResponse extends BaseResponse {

    /**
     * Null until setResponse is called, so a reader must check it before reaching the shop list.
     */
    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    public static class ResponseBean {

        /**
         * The getter returns this same list with no copy, so edits a caller makes to it also
         * change this bean.
         */
        private List<ShopInfosBean> shopInfos;

        public List<ShopInfosBean> getShopInfos() {
            return shopInfos;
        }

        public void setShopInfos(List<ShopInfosBean> shopInfos) {
            this.shopInfos = shopInfos;
        }

        public static class ShopInfosBean {

            private String name;
            private String address;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }
        }
    }
}
