/*
 * Carries goods categories in two levels: the outer object keeps one ResponseBean, and that bean
 * keeps a list of DatasBean entries, each pairing an int id with a name. Accessors only read or
 * replace fields, with no copying or checks.
 */
package com.melrelor.android.wl.model.bean.response;

import com.melrelor.android.wl.model.bean.response.base.BaseResponse;
import java.util.List;

/**
 * Goods categories shown as discover tabs.
 */
public class ForGoodsResponse extends BaseResponse {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    public static class ResponseBean {

        /**
         * The getter returns this same list, so changes a caller makes to it show up in this bean
         * too.
         */
        private List<DatasBean> datas;

        public List<DatasBean> getDatas() {
            return datas;
        }

        public void setDatas(List<DatasBean> datas) {
            this.datas = datas;
        }

        public static class DatasBean {

            /**
             * An int, so an entry whose id was never set reads as 0, not null.
             */
            private int id;
            private String name;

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
        }
    }
}
