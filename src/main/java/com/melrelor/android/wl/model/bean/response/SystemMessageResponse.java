/*
 * Extends BaseResponse with one ResponseBean of three int counts, each 0 until set.
 */
package com.melrelor.android.wl.model.bean.response;

import com.melrelor.android.wl.model.bean.response.base.BaseResponse;

public class SystemMessageResponse extends BaseResponse {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    public static class ResponseBean {

        /**
         * No combined count is kept. A caller that wants one adds the three, for example 2 + 5 + 1
         * = 8; all three are 0 when never set.
         */
        private int sysCount;
        private int streamCount;
        private int announcementCount;

        public int getSysCount() {
            return sysCount;
        }

        public void setSysCount(int sysCount) {
            this.sysCount = sysCount;
        }

        public int getStreamCount() {
            return streamCount;
        }

        public void setStreamCount(int streamCount) {
            this.streamCount = streamCount;
        }

        public int getAnnouncementCount() {
            return announcementCount;
        }

        public void setAnnouncementCount(int announcementCount) {
            this.announcementCount = announcementCount;
        }
    }
}
