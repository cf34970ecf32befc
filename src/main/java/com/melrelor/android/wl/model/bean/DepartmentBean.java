package com.melrelor.android.wl.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A service station row (item type 1) under a RegionBean: name, address and phone.
 */
public class DepartmentBean implements MultiItemEntity {

    public String name;
    public String address;
    public String phone;

    public DepartmentBean(String name, String address, String phone) {
        this.name = name;
        this.address = address;
        this.phone = phone;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
