/*
 * Holds the home pop-up data as one ResponseBean with two Strings, an image and a url, read and
 * replaced through plain accessors.
 */
package com.melrelor.android.wl.model.bean.response;

import com.melrelor.android.wl.model.bean.response.base.BaseResponse;

/**
 * Home pop-up picture and its link.
 */
public class HomePictureResponse extends BaseResponse {

    /**
     * Null until set, and both strings inside it are also null until set, so each needs its own
     * check.
     */
    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    public static class ResponseBean {

        private String image;
        private String url;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
