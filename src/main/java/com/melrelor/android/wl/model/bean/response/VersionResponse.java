/*
 * Carries the newest client version in the shared envelope, with its size, download address,
 * release date, update title, update log and install flag in the nested ResponseBean; callers read
 * the inherited error fields before getResponse().
 */
package com.melrelor.android.wl.model.bean.response;

import com.melrelor.android.wl.model.bean.response.base.BaseResponse;

/**
 * Latest client version and its download information.
 */
public class VersionResponse extends BaseResponse {

    /**
     * Null until setResponse is called, so check it before reading any version field.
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
         * Every value except the install flag is kept as received text, so clientVersion and
         * clientMB have to be parsed by the caller before any comparison or arithmetic.
         */
        private String clientVersion;
        private String clientMB;
        private String downloadUrl;
        private String createDate;
        private String updateTitle;
        private String updateLog;
        /**
         * A primitive, so it reads false when never set, and an absent flag looks the same as an
         * explicit false.
         */
        private boolean updateInstall;

        public String getClientVersion() {
            return clientVersion;
        }

        public void setClientVersion(String clientVersion) {
            this.clientVersion = clientVersion;
        }

        public String getClientMB() {
            return clientMB;
        }

        public void setClientMB(String clientMB) {
            this.clientMB = clientMB;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getUpdateTitle() {
            return updateTitle;
        }

        public void setUpdateTitle(String updateTitle) {
            this.updateTitle = updateTitle;
        }

        public String getUpdateLog() {
            return updateLog;
        }

        public void setUpdateLog(String updateLog) {
            this.updateLog = updateLog;
        }

        public boolean isUpdateInstall() {
            return updateInstall;
        }

        public void setUpdateInstall(boolean updateInstall) {
            this.updateInstall = updateInstall;
        }
    }
}
