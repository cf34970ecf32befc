/*
 * Models the detail of one discover topic: a single ResponseBean with the topic's id and type and
 * the poster's member id, nickname and avatar path. It also carries location and shop strings,
 * phone, WeChat and QQ contacts, a view count and time as strings, a chat count and two media
 * lists. goodsImage holds GoodsImageBean entries, each a file type code plus a url path, while
 * imgs holds plain strings. Only GoodsImageBean implements Parcelable, so the media list can go
 * into a Bundle with putParcelableArrayList, but the outer bean cannot be parceled.
 */
package com.melrelor.android.wl.model.bean.response;

import android.os.Parcel;
import android.os.Parcelable;
import com.melrelor.android.wl.model.bean.response.base.BaseResponse;
import java.util.ArrayList;

/**
 * Detail of one discover topic.
 */
public class DiscoverDetailResponse extends BaseResponse {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    public static class ResponseBean {

        private int id;
        private int type;
        private int memberId;
        private String topicName;
        private String goodsTopic;
        private String userNickName;
        private String userImagePath;
        private String cityName;
        private String marketName;
        private String address;
        private String shopAddress;
        private String wechat;
        private String phone;
        private String qq;
        /**
         * pageView and times are strings, so they are shown as given. They cannot be compared or
         * sorted numerically without parsing first.
         */
        private String pageView;
        private String times;
        /**
         * chatCount, unlike pageView, is an int, and it is 0 until set.
         */
        private int chatCount;
        /**
         * Declared as ArrayList rather than List, which matches Bundle.putParcelableArrayList and
         * Intent.putParcelableArrayListExtra, since both take an ArrayList.
         */
        private ArrayList<GoodsImageBean> goodsImage;
        /**
         * imgs is a separate list of strings. Nothing here ties it to goodsImage or keeps the two
         * lists the same length.
         */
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

        public String getPageView() {
            return pageView;
        }

        public void setPageView(String pageView) {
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

        public static class GoodsImageBean implements Parcelable {

            /**
             * This class gives no meaning to fileType's values. It only stores and parcels the
             * int.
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

            /**
             * Returns 0 because neither field is a file descriptor.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes fileType and then urlPath. The Parcel constructor reads them in that same
             * order, so swapping one side alone would read the int slot as a string.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.fileType);
                dest.writeString(this.urlPath);
            }

            /**
             * An explicit no-argument constructor is needed because declaring the Parcel
             * constructor removes the implicit one. fileType starts at 0 and urlPath at null.
             */
            public GoodsImageBean() {
            }

            /**
             * Reads the int first and then the string, mirroring writeToParcel exactly.
             */
            protected GoodsImageBean(Parcel in) {
                this.fileType = in.readInt();
                this.urlPath = in.readString();
            }

            /**
             * The Parcelable contract requires this static CREATOR. Without it, reading a list of
             * GoodsImageBean entries back from a Bundle fails at runtime.
             */
            public static final Creator<GoodsImageBean> CREATOR = new Creator<GoodsImageBean>() {
                @Override
                public GoodsImageBean createFromParcel(Parcel source) {
                    return new GoodsImageBean(source);
                }

                @Override
                public GoodsImageBean[] newArray(int size) {
                    // Returns an array of nulls of the requested size, for when a typed array of
                    // images is unparceled.
                    return new GoodsImageBean[size];
                }
            };
        }
    }
}
