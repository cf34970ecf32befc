package com.melrelor.android.wl.model.bean.response;

import com.melrelor.android.wl.model.bean.response.base.BaseResponse;
import java.util.List;

/**
 * Names of the goods types a shipment can be declared as.
 */
public class GoodsTypeCountSelectResponse extends BaseResponse {

    private List<String> response;

    public List<String> getResponse() {
        return response;
    }

    public void setResponse(List<String> response) {
        this.response = response;
    }
}
