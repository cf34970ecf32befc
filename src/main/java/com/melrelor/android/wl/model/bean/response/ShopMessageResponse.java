/*
 * Describes one shop profile: two boolean flags, contact and location strings, stall image paths
 * and two topic lists. ShowGoodsBean and SeekingGoods have the same fields: topic name and text,
 * view and chat counts, a time string, and two image lists. One image list holds GoodsImageBean
 * objects from the easeui model package and the other holds plain strings. Callers go through
 * getResponse() to the ResponseBean and then into either list. Every reference field is null until
 * set.
 */
package com.melrelor.android.wl.model.bean.response;

import com.hyphenate.easeui.model.GoodsImageBean;
import com.melrelor.android.wl.model.bean.response.base.BaseResponse;
import java.util.ArrayList;
import java.util.List;

/**
 * A shop's profile with its show-goods and seeking-goods topics.
 */
public class ShopMessageResponse extends BaseResponse {

    /**
     * Holds one profile object. It is null until setResponse runs.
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
         * Both booleans default to false, so a profile that never set them reads as having no role
         * and not being a supplier. Their getters use the is prefix: isHasRole and isSupplier.
         */
        private boolean hasRole;
        private boolean supplier;
        /**
         * Each of these strings, including the wechat, phone and qq contacts, may be null on its
         * own. A display must handle each missing field separately.
         */
        private String nickName;
        private String avatarImgPath;
        private String cityName;
        private String marketName;
        private String address;
        private String des;
        private String wechat;
        private String phone;
        private String qq;
        /**
         * Declared as ArrayList, so setStallImgs needs an ArrayList. The getter returns the stored
         * list itself, so a caller that edits it changes this bean.
         */
        private ArrayList<String> stallImgs;
        /**
         * The two topic lists hold element types that share no supertype here. Code that handles
         * both lists must treat each type separately.
         */
        private List<ShowGoodsBean> showGoods;
        private List<SeekingGoods> seekingGoods;

        public boolean isHasRole() {
            return hasRole;
        }

        public void setHasRole(boolean hasRole) {
            this.hasRole = hasRole;
        }

        public boolean isSupplier() {
            return supplier;
        }

        public void setSupplier(boolean supplier) {
            this.supplier = supplier;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getAvatarImgPath() {
            return avatarImgPath;
        }

        public void setAvatarImgPath(String avatarImgPath) {
            this.avatarImgPath = avatarImgPath;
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

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public String getWechat() {
            return wechat;
        }

        public void setWechat(String wechat) {
            this.wechat = wechat;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getQq() {
            return qq;
        }

        public void setQq(String qq) {
            this.qq = qq;
        }

        public ArrayList<String> getStallImgs() {
            return stallImgs;
        }

        public void setStallImgs(ArrayList<String> stallImgs) {
            this.stallImgs = stallImgs;
        }

        public List<ShowGoodsBean> getShowGoods() {
            return showGoods;
        }

        public void setShowGoods(List<ShowGoodsBean> showGoods) {
            this.showGoods = showGoods;
        }

        public List<SeekingGoods> getSeekingGoods() {
            return seekingGoods;
        }

        public void setSeekingGoods(List<SeekingGoods> seekingGoods) {
            this.seekingGoods = seekingGoods;
        }

        public static class ShowGoodsBean {

            private String topicName;
            private String goodsTopic;
            /**
             * pageView and chatCount are ints that read 0 when unset. times is a plain string, so
             * no date parsing happens here.
             */
            private int pageView;
            private String times;
            private int chatCount;
            /**
             * Nothing here keeps goodsImage (GoodsImageBean objects) and imgs (strings) in step,
             * so their sizes may differ.
             */
            private ArrayList<GoodsImageBean> goodsImage;
            private ArrayList<String> imgs;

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

        /**
         * Mirrors ShowGoodsBean field for field but is a separate class. An edit to one class is
         * not carried over to the other.
         */
        public static class SeekingGoods {

            private String topicName;
            private String goodsTopic;
            /**
             * Has the same defaults as ShowGoodsBean: both counts read 0 when unset.
             */
            private int pageView;
            private String times;
            private int chatCount;
            private ArrayList<GoodsImageBean> goodsImage;
            private ArrayList<String> imgs;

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
