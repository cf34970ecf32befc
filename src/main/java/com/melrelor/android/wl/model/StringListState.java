/*
 * Holds a string list and three text values for binding; its setters only assign and send no
 * change notification.
 */
package com.melrelor.android.wl.model;

import android.databinding.BaseObservable;
import java.util.ArrayList;
import java.util.List;

public class StringListState extends BaseObservable {
    /**
     * Starts as an empty ArrayList and has no setter; getItems hands back this same list, so
     * callers fill or clear it in place.
     */
    private List<String> items = new ArrayList<>();
    private String primaryText;
    private String secondaryText;
    private String tertiaryText;

    public List<String> getItems() {
        return items;
    }

    public String getPrimaryText() {
        return primaryText;
    }

    public void setPrimaryText(String primaryText) {
        this.primaryText = primaryText;
    }

    public String getSecondaryText() {
        return secondaryText;
    }

    public void setSecondaryText(String secondaryText) {
        this.secondaryText = secondaryText;
    }

    public String getTertiaryText() {
        return tertiaryText;
    }

    public void setTertiaryText(String tertiaryText) {
        this.tertiaryText = tertiaryText;
    }
}
