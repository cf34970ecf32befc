/*
 * Top-level expandable list entry naming a region, with DepartmentBean children; both getLevel and
 * getItemType return 0.
 */
package com.melrelor.android.wl.model.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class RegionBean extends AbstractExpandableItem<DepartmentBean> implements MultiItemEntity {
    /**
     * Public and mutable; set by the constructor.
     */
    public String region;

    public RegionBean(String region) {
        this.region = region;
    }

    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
