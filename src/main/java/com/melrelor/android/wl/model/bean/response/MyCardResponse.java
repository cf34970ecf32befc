/*
 * Models the card answer as a chain from the outer object through ResponseBean to one DataBean,
 * which holds three contact strings and two optional sub-records, a StallBean and a ShopBean.
 * StallBean carries location, category and flag fields plus a list of ImagesBean. ImagesBean is
 * the only class here that can be written to and rebuilt from an Android Parcel, so image entries
 * can be passed between components. Data enters through setters and leaves through getters with
 * nothing derived or validated, and every reference field stays null until set.
 */
package com.melrelor.android.wl.model.bean.response;

import android.os.Parcel;
import android.os.Parcelable;
import com.melrelor.android.wl.model.bean.response.base.BaseResponse;
import java.util.ArrayList;

/**
 * The user's business card: contacts plus stall or shop details.
 */
public class MyCardResponse extends BaseResponse {

    /**
     * Null until set; callers walk getResponse().getData() and must check each step for null.
     */
    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    public static class ResponseBean {

        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public static class DataBean {

            private String phone;
            private String qq;
            private String weChat;
            /**
             * stall and shop are independent: either, both or neither may be present, since no
             * code here ties one to the other or fills in a default.
             */
            private StallBean stall;
            private ShopBean shop;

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

            public String getWeChat() {
                return weChat;
            }

            public void setWeChat(String weChat) {
                this.weChat = weChat;
            }

            public StallBean getStall() {
                return stall;
            }

            public void setStall(StallBean stall) {
                this.stall = stall;
            }

            public ShopBean getShop() {
                return shop;
            }

            public void setShop(ShopBean shop) {
                this.shop = shop;
            }

            /**
             * Shares most field names with ShopBean but has no common base type, so a change to
             * one class, such as a new location field, has to be repeated by hand in the other if
             * both are to match; only this class has des and images.
             */
            public static class StallBean {

                private String stallName;
                private String des;
                /**
                 * An int field, so a missing value reads as 0 and cannot be told apart from a real
                 * id of 0.
                 */
                private int goodsCategoryId;
                private String goodsCategoryName;
                private String provinceName;
                private String cityName;
                private String areaName;
                private String marketName;
                private String stallAddress;
                /**
                 * Both flags read false when never set, the same as an explicit false; nothing
                 * here checks that other and inMarket agree with each other or with marketName.
                 */
                private boolean other;
                private boolean inMarket;
                /**
                 * Returned by reference: the caller and the bean share one list, and it is null
                 * rather than empty when absent.
                 */
                private ArrayList<ImagesBean> images;

                public String getStallName() {
                    return stallName;
                }

                public void setStallName(String stallName) {
                    this.stallName = stallName;
                }

                public String getDes() {
                    return des;
                }

                public void setDes(String des) {
                    this.des = des;
                }

                public int getGoodsCategoryId() {
                    return goodsCategoryId;
                }

                public void setGoodsCategoryId(int goodsCategoryId) {
                    this.goodsCategoryId = goodsCategoryId;
                }

                public String getGoodsCategoryName() {
                    return goodsCategoryName;
                }

                public void setGoodsCategoryName(String goodsCategoryName) {
                    this.goodsCategoryName = goodsCategoryName;
                }

                public String getProvinceName() {
                    return provinceName;
                }

                public void setProvinceName(String provinceName) {
                    this.provinceName = provinceName;
                }

                public String getCityName() {
                    return cityName;
                }

                public void setCityName(String cityName) {
                    this.cityName = cityName;
                }

                public String getAreaName() {
                    return areaName;
                }

                public void setAreaName(String areaName) {
                    this.areaName = areaName;
                }

                public String getMarketName() {
                    return marketName;
                }

                public void setMarketName(String marketName) {
                    this.marketName = marketName;
                }

                public String getStallAddress() {
                    return stallAddress;
                }

                public void setStallAddress(String stallAddress) {
                    this.stallAddress = stallAddress;
                }

                public boolean isOther() {
                    return other;
                }

                public void setOther(boolean other) {
                    this.other = other;
                }

                public boolean isInMarket() {
                    return inMarket;
                }

                public void setInMarket(boolean inMarket) {
                    this.inMarket = inMarket;
                }

                public ArrayList<ImagesBean> getImages() {
                    return images;
                }

                public void setImages(ArrayList<ImagesBean> images) {
                    this.images = images;
                }

                /**
                 * Parcelable so that an entry, or an ArrayList of entries, can be put into an
                 * Intent or Bundle; the enclosing StallBean does not implement Parcelable, so only
                 * the images list can be handed over that way.
                 */
                public static class ImagesBean implements Parcelable {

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

                    /**
                     * Returns 0 because the written data is just two strings and holds no file
                     * descriptors.
                     */
                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    /**
                     * Writes key first and path second, and the Parcel constructor reads in that
                     * same order, so both sides must change together; if only one were reordered,
                     * an entry written with key "k" and path "p" would come back with key "p" and
                     * path "k".
                     */
                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        dest.writeString(this.key);
                        dest.writeString(this.path);
                    }

                    /**
                     * Kept alongside the Parcel constructor so code can create an empty entry and
                     * fill it through the setters.
                     */
                    public ImagesBean() {
                    }

                    /**
                     * Rebuilds an entry by reading the two strings in the order writeToParcel
                     * wrote them; a null key or path comes back as null because writeString and
                     * readString both carry null.
                     */
                    protected ImagesBean(Parcel in) {
                        this.key = in.readString();
                        this.path = in.readString();
                    }

                    /**
                     * Android looks up this public static field by name to unparcel ImagesBean, so
                     * it must keep exactly this name and type; createFromParcel delegates to the
                     * Parcel constructor.
                     */
                    public static final Creator<ImagesBean> CREATOR = new Creator<ImagesBean>() {
                        @Override
                        public ImagesBean createFromParcel(Parcel source) {
                            return new ImagesBean(source);
                        }

                        // Used when a whole array of entries is read back; a size of 3 gives an
                        // array of three null slots that are then filled one by one.
                        @Override
                        public ImagesBean[] newArray(int size) {
                            return new ImagesBean[size];
                        }
                    };
                }
            }

            /**
             * Mirrors StallBean's category, location and flag fields, but has shopName and
             * shopAddress in their place and no des or image list.
             */
            public static class ShopBean {

                private String shopName;
                /**
                 * Reads 0 both when sent as zero and when absent, just like the stall's category
                 * id.
                 */
                private int goodsCategoryId;
                private String goodsCategoryName;
                private String provinceName;
                private String cityName;
                private String areaName;
                private String marketName;
                private String shopAddress;
                private boolean other;
                private boolean inMarket;

                public String getShopName() {
                    return shopName;
                }

                public void setShopName(String shopName) {
                    this.shopName = shopName;
                }

                public int getGoodsCategoryId() {
                    return goodsCategoryId;
                }

                public void setGoodsCategoryId(int goodsCategoryId) {
                    this.goodsCategoryId = goodsCategoryId;
                }

                public String getGoodsCategoryName() {
                    return goodsCategoryName;
                }

                public void setGoodsCategoryName(String goodsCategoryName) {
                    this.goodsCategoryName = goodsCategoryName;
                }

                public String getProvinceName() {
                    return provinceName;
                }

                public void setProvinceName(String provinceName) {
                    this.provinceName = provinceName;
                }

                public String getCityName() {
                    return cityName;
                }

                public void setCityName(String cityName) {
                    this.cityName = cityName;
                }

                public String getAreaName() {
                    return areaName;
                }

                public void setAreaName(String areaName) {
                    this.areaName = areaName;
                }

                public String getMarketName() {
                    return marketName;
                }

                public void setMarketName(String marketName) {
                    this.marketName = marketName;
                }

                public String getShopAddress() {
                    return shopAddress;
                }

                public void setShopAddress(String shopAddress) {
                    this.shopAddress = shopAddress;
                }

                public boolean isOther() {
                    return other;
                }

                public void setOther(boolean other) {
                    this.other = other;
                }

                public boolean isInMarket() {
                    return inMarket;
                }

                public void setInMarket(boolean inMarket) {
                    this.inMarket = inMarket;
                }
            }
        }
    }
}
