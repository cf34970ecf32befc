/*
 * Row entry for a multi-type list: the type given at construction is returned by getItemType,
 * which the adapter library uses to choose the row layout; text, date and time stay mutable.
 */
package com.melrelor.android.wl.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class LogisticsDetailsItem implements MultiItemEntity {

    /**
     * Type values to pass to the constructors; the class itself never checks that the given type
     * is one of them.
     */
    public static final int HEADER = 1;
    public static final int ITEM = 2;
    private String operationText;
    private String date;
    private String time;
    private int itemType;

    public String getOperationText() {
        return operationText;
    }

    public void setOperationText(String operationText) {
        this.operationText = operationText;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }


    public LogisticsDetailsItem(int type, String operationText, String date, String time) {
        this.itemType = type;
        this.operationText = operationText;
        this.date = date;
        this.time = time;
    }

    /**
     * Sets only the type; operation text, date and time stay null until their setters run.
     */
    public LogisticsDetailsItem(int type) {
        this.itemType = type;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
