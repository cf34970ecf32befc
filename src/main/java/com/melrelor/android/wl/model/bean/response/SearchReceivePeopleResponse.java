/*
 * Wraps one receiver record in the response field added to BaseResponse. The nested ResponseBean
 * carries id, name, phone, address and photo, all as strings.
 */
package com.melrelor.android.wl.model.bean.response;

import com.melrelor.android.wl.model.bean.response.base.BaseResponse;

/**
 * A receiver found by phone search.
 */
public class SearchReceivePeopleResponse extends BaseResponse {

    /**
     * Holds a single record, not a list. It stays null until setResponse runs, so callers must
     * check it before reading the receiver.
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
         * All five fields are strings, including id, so ids compare as text and not as numbers.
         * Any of them may be null in its own right.
         */
        private String id;
        private String name;
        private String phone;
        private String address;
        private String photo;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }
    }
}
