/*
 * Lists uploaded files, each pairing a string key with a string path.
 */
package com.melrelor.android.wl.model.bean.response;

import com.melrelor.android.wl.model.bean.response.base.BaseResponse;
import java.util.List;

/**
 * Keys and paths of uploaded files.
 */
public class UploadImageResponse extends BaseResponse {

    /**
     * The list sits directly in response and is null until set. Its order is whatever the setter
     * received.
     */
    private List<ResponseBean> response;

    public List<ResponseBean> getResponse() {
        return response;
    }

    public void setResponse(List<ResponseBean> response) {
        this.response = response;
    }

    public static class ResponseBean {

        /**
         * key and path are set separately, so either one may be null in an entry.
         */
        private String key;
        private String path;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }
}
