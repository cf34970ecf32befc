package com.melrelor.android.wl.model;

import android.databinding.BaseObservable;

// notifyPropertyChanged arguments are generated data-binding field ids.
public class ArticleModel extends BaseObservable {
    private String title;
    private String subtitle;
    private String content;
    /**
     * Date and time are separate free-form strings; nothing here combines or parses them.
     */
    private String date;
    private String time;
    private String location;
    /**
     * The sort order is 0 until set; nothing here enforces uniqueness or a range.
     */
    private int sortOrder;
    /**
     * Both URLs are stored as given; nothing here loads or checks them.
     */
    private String imageUrl;
    private String linkUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(121);
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        notifyPropertyChanged(143);
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        // Content notifies id 77, the same id ShipmentModel.setRate and RatingModel.setRating use.
        notifyPropertyChanged(77);
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
        notifyPropertyChanged(109);
    }
    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
        notifyPropertyChanged(22);
    }
    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
        notifyPropertyChanged(104);
    }
    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
        notifyPropertyChanged(85);
    }
    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        notifyPropertyChanged(105);
    }
    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
        // Id 140 is shared with ConsignmentModel.setCity and VehicleInfoModel.setStatus.
        notifyPropertyChanged(140);
    }
}
