/*
 * Pairs a city id and name with a check flag. The constructor sets only the first two values, so
 * check starts out false.
 */
package com.melrelor.android.wl.model.bean;

import android.databinding.BaseObservable;

/**
 * A city that can be marked as hidden, with its check state.
 */
public class CityList extends BaseObservable {

    private int id;
    private String cityName;
    private boolean check;

    public CityList(int id, String cityName) {
        this.id = id;
        this.cityName = cityName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public boolean isCheck() {
        return check;
    }

    /**
     * The setter only stores the flag. It raises no BaseObservable change notification such as
     * notifyChange or notifyPropertyChanged.
     */
    public void setCheck(boolean check) {
        this.check = check;
    }
}
