/*
 * Holds one page of topics: a totalCount plus that page's DatasBean entries in datas. Each entry
 * combines topic fields (id, type, name, text), poster fields (memberId, nickname, avatar path),
 * location strings, counters and two image lists. Callers read getResponse().getDatas(), and each
 * step there is null until set.
 */
package com.melrelor.android.wl.model.bean.response;

import com.hyphenate.easeui.model.GoodsImageBean;
import com.melrelor.android.wl.model.bean.response.base.BaseResponse;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of discover topics (show goods or seeking goods).
 */
public class ShowAllsResponse extends BaseResponse {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    public static class ResponseBean {

        /**
         * totalCount is separate from datas.size(), and nothing here keeps the two equal. An unset
         * count reads as 0.
         */
        private int totalCount;
        private List<DatasBean> datas;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public List<DatasBean> getDatas() {
            return datas;
        }

        public void setDatas(List<DatasBean> datas) {
            this.datas = datas;
        }

        public static class DatasBean {

            /**
             * id, type and memberId are ints, so each reads 0 if it was never set. The values type
             * can take are not defined here.
             */
            private int id;
            private int type;
            private int memberId;
            private String topicName;
            private String goodsTopic;
            private String userNickName;
            private String userImagePath;
            private String cityName;
            private String marketName;
            /**
             * address and shopAddress are two separate strings that nothing here ties together, so
             * either may be null while the other is set.
             */
            private String address;
            private String shopAddress;
            /**
             * pageView is a String here, while chatCount is an int. ShopMessageResponse declares
             * pageView as an int, so code that moves the value between these classes must convert
             * it.
             */
            private String pageView;
            private int chatCount;
            /**
             * goodsImage (GoodsImageBean objects) and imgs (strings) are independent ArrayLists.
             * The setters need ArrayList instances, and the getters return the stored list itself.
             */
            private ArrayList<GoodsImageBean> goodsImage;
            private ArrayList<String> imgs;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getMemberId() {
                return memberId;
            }

            public void setMemberId(int memberId) {
                this.memberId = memberId;
            }

            public String getTopicName() {
                return topicName;
            }

            public void setTopicName(String topicName) {
                this.topicName = topicName;
            }

            public String getGoodsTopic() {
                return goodsTopic;
            }

            public void setGoodsTopic(String goodsTopic) {
                this.goodsTopic = goodsTopic;
            }

            public String getUserNickName() {
                return userNickName;
            }

            public void setUserNickName(String userNickName) {
                this.userNickName = userNickName;
            }

            public String getUserImagePath() {
                return userImagePath;
            }

            public void setUserImagePath(String userImagePath) {
                this.userImagePath = userImagePath;
            }

            public String getCityName() {
                return cityName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public String getMarketName() {
                return marketName;
            }

            public void setMarketName(String marketName) {
                this.marketName = marketName;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getShopAddress() {
                return shopAddress;
            }

            public void setShopAddress(String shopAddress) {
                this.shopAddress = shopAddress;
            }

            public String getPageView() {
                return pageView;
            }

            public void setPageView(String pageView) {
                this.pageView = pageView;
            }

            public int getChatCount() {
                return chatCount;
            }

            public void setChatCount(int chatCount) {
                this.chatCount = chatCount;
            }

            public ArrayList<GoodsImageBean> getGoodsImage() {
                return goodsImage;
            }

            public void setGoodsImage(ArrayList<GoodsImageBean> goodsImage) {
                this.goodsImage = goodsImage;
            }

            public ArrayList<String> getImgs() {
                return imgs;
            }

            public void setImgs(ArrayList<String> imgs) {
                this.imgs = imgs;
            }
        }
    }
}
