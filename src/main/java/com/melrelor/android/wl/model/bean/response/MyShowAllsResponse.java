/*
 * Wraps a list of topic entries: the outer object holds one ResponseBean whose data list holds
 * DataBean items. Each item has counters, two visibility flags, a topic string and two separate
 * image collections. Nothing is calculated; values pass through setters and getters unchanged, and
 * lists are shared by reference rather than copied.
 */
package com.melrelor.android.wl.model.bean.response;

import com.melrelor.android.wl.model.bean.response.base.BaseResponse;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of the user's own published topics.
 */
public class MyShowAllsResponse extends BaseResponse {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    public static class ResponseBean {

        /**
         * Null when never set, so a missing list and an empty page look different to a caller;
         * check for null before iterating.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            private int id;
            /**
             * Because the field names already begin with "is", the accessors are
             * isIsShowGoods/setIsShowGoods and isIsPublic/setIsPublic; both flags read false when
             * never set.
             */
            private boolean isShowGoods;
            private boolean isPublic;
            private String goodsTopic;
            /**
             * pageView and chatCount are plain ints stored as given; 0 means either a real zero or
             * a value that was never set.
             */
            private int pageView;
            private String times;
            private int chatCount;
            /**
             * goodsImage and imgUrls are stored separately and nothing here keeps them in step, so
             * they may differ in length or content; each getter returns the stored list object
             * itself.
             */
            private List<GoodsImageBean> goodsImage;
            private ArrayList<String> imgUrls;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public boolean isIsShowGoods() {
                return isShowGoods;
            }

            public void setIsShowGoods(boolean isShowGoods) {
                this.isShowGoods = isShowGoods;
            }

            public boolean isIsPublic() {
                return isPublic;
            }

            public void setIsPublic(boolean isPublic) {
                this.isPublic = isPublic;
            }

            public String getGoodsTopic() {
                return goodsTopic;
            }

            public void setGoodsTopic(String goodsTopic) {
                this.goodsTopic = goodsTopic;
            }

            public int getPageView() {
                return pageView;
            }

            public void setPageView(int pageView) {
                this.pageView = pageView;
            }

            public String getTimes() {
                return times;
            }

            public void setTimes(String times) {
                this.times = times;
            }

            public int getChatCount() {
                return chatCount;
            }

            public void setChatCount(int chatCount) {
                this.chatCount = chatCount;
            }

            public List<GoodsImageBean> getGoodsImage() {
                return goodsImage;
            }

            public void setGoodsImage(List<GoodsImageBean> goodsImage) {
                this.goodsImage = goodsImage;
            }

            public ArrayList<String> getImgUrls() {
                return imgUrls;
            }

            public void setImgUrls(ArrayList<String> imgUrls) {
                this.imgUrls = imgUrls;
            }

            public static class GoodsImageBean {

                /**
                 * An int code stored as received; this class gives it no meaning and does no range
                 * check.
                 */
                private int fileType;
                private String urlPath;

                public int getFileType() {
                    return fileType;
                }

                public void setFileType(int fileType) {
                    this.fileType = fileType;
                }

                public String getUrlPath() {
                    return urlPath;
                }

                public void setUrlPath(String urlPath) {
                    this.urlPath = urlPath;
                }
            }
        }
    }
}
