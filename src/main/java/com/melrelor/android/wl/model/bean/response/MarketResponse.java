/*
 * Lists a district's markets directly: unlike most of these responses, response here is itself a
 * list of ResponseBean entries, each with a String id and a marketName.
 */
package com.melrelor.android.wl.model.bean.response;

import com.melrelor.android.wl.model.bean.response.base.BaseResponse;
import java.util.List;

/**
 * Markets of a district.
 */
public class MarketResponse extends BaseResponse {

    private List<ResponseBean> response;

    public List<ResponseBean> getResponse() {
        return response;
    }

    public void setResponse(List<ResponseBean> response) {
        this.response = response;
    }

    public static class ResponseBean {

        /**
         * The id is a String here, so compare it with equals rather than ==.
         */
        private String id;
        private String marketName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMarketName() {
            return marketName;
        }

        public void setMarketName(String marketName) {
            this.marketName = marketName;
        }
    }
}
