/*
 * Holds a list of goods categories in ResponseBean.datas. Each DatasBean pairs an int id with the
 * text shown in cateName. Callers reach a category through getResponse().getDatas().get(i), and
 * each step there can be null.
 */
package com.melrelor.android.wl.model.bean.response;

import com.melrelor.android.wl.model.bean.response.base.BaseResponse;
import java.util.ArrayList;

/**
 * Goods categories to choose from.
 */
public class SelGoodsTypeResponse extends BaseResponse {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    public static class ResponseBean {

        /**
         * Declared as ArrayList rather than List, so setDatas needs an ArrayList. The field is
         * null until set.
         */
        private ArrayList<DatasBean> datas;

        public ArrayList<DatasBean> getDatas() {
            return datas;
        }

        public void setDatas(ArrayList<DatasBean> datas) {
            this.datas = datas;
        }

        public static class DatasBean {

            /**
             * The id is a primitive int, so an id that was never set reads as 0.
             */
            private int id;
            private String cateName;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getCateName() {
                return cateName;
            }

            public void setCateName(String cateName) {
                this.cateName = cateName;
            }
        }
    }
}
