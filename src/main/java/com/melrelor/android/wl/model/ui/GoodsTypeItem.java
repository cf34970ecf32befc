package com.melrelor.android.wl.model.ui;

/**
 * A goods type shown as a checkbox, with its selection state.
 */
public class GoodsTypeItem {

    private String name;
    private boolean sel;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSel() {
        return sel;
    }

    public void setSel(boolean sel) {
        this.sel = sel;
    }
}
