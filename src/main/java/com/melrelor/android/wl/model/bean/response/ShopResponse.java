/*
 * Wraps a ResponseBean with three parts: shop header info, a carousel of image paths and a list of
 * products. ShopInfoBean holds an icon, a name, an int level, weChatName and an address.
 * CarouselListBean holds only a path, and ProductsBean adds a string productId and an int type to
 * a path. All of it is reached through getResponse(), which is null until set.
 */
package com.melrelor.android.wl.model.bean.response;

import com.melrelor.android.wl.model.bean.response.base.BaseResponse;
import java.util.List;

/**
 * A shop with its carousel and one page of products.
 */
public class ShopResponse extends BaseResponse {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    public static class ResponseBean {

        /**
         * shopInfo is a single object, not a list. It is null until set, independently of the two
         * lists.
         */
        private ShopInfoBean shopInfo;
        private List<CarouselListBean> carouselList;
        private List<ProductsBean> products;

        public ShopInfoBean getShopInfo() {
            return shopInfo;
        }

        public void setShopInfo(ShopInfoBean shopInfo) {
            this.shopInfo = shopInfo;
        }

        public List<CarouselListBean> getCarouselList() {
            return carouselList;
        }

        public void setCarouselList(List<CarouselListBean> carouselList) {
            this.carouselList = carouselList;
        }

        public List<ProductsBean> getProducts() {
            return products;
        }

        public void setProducts(List<ProductsBean> products) {
            this.products = products;
        }

        public static class ShopInfoBean {

            private String icon;
            private String name;
            /**
             * level is an int, so a level that was never set reads as 0, and callers cannot tell
             * that apart from a real zero.
             */
            private int level;
            private String weChatName;
            private String address;

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public String getWeChatName() {
                return weChatName;
            }

            public void setWeChatName(String weChatName) {
                this.weChatName = weChatName;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }
        }

        /**
         * This CarouselListBean is a separate class from the one in ShopDetailResponse. It has no
         * type field, only a path.
         */
        public static class CarouselListBean {

            private String path;

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }
        }

        public static class ProductsBean {

            /**
             * productId is a string and path may be null. type is an int that reads 0 when unset,
             * and its values are not defined here.
             */
            private String productId;
            private int type;
            private String path;

            public String getProductId() {
                return productId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }
        }
    }
}
