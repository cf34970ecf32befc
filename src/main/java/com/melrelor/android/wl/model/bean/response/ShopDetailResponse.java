/*
 * Wraps one ResponseBean holding two lists of media entries, carouselList and productDetailList.
 * Both element types have the same shape, an int type and a string path, but they are separate
 * classes, so neither list accepts the other's items. Callers go through getResponse(), which is
 * null until set, and then into either list.
 */
package com.melrelor.android.wl.model.bean.response;

import com.melrelor.android.wl.model.bean.response.base.BaseResponse;
import java.util.List;

/**
 * A product with its carousel and detail images.
 */
public class ShopDetailResponse extends BaseResponse {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    public static class ResponseBean {

        /**
         * Both lists are null until set. A null list and an empty list are different states that
         * callers must each handle.
         */
        private List<CarouselListBean> carouselList;
        private List<ProductDetailListBean> productDetailList;

        public List<CarouselListBean> getCarouselList() {
            return carouselList;
        }

        public void setCarouselList(List<CarouselListBean> carouselList) {
            this.carouselList = carouselList;
        }

        public List<ProductDetailListBean> getProductDetailList() {
            return productDetailList;
        }

        public void setProductDetailList(List<ProductDetailListBean> productDetailList) {
            this.productDetailList = productDetailList;
        }

        /**
         * The meaning of type is not defined here. An unset type reads as 0.
         */
        public static class CarouselListBean {

            private int type;
            private String path;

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

        /**
         * Has the same fields as CarouselListBean, but a change to one class does not carry over
         * to the other.
         */
        public static class ProductDetailListBean {

            private int type;
            private String path;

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
