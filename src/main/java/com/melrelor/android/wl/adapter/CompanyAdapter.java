/*
 * Lists CompanyResponse items, inflating item_company for each row and passing the whole item,
 * under id 139, to the bindVariable helper inherited from BaseAdapter2.
 */
package com.melrelor.android.wl.adapter;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.base.BaseAdapter2;
import com.melrelor.android.wl.model.bean.response.CompanyResponse;

import java.util.List;

public class CompanyAdapter extends BaseAdapter2<CompanyResponse.ResponseBean> {
    public CompanyAdapter(List<CompanyResponse.ResponseBean> data) {
        super(R.layout.item_company,data);
    }

    @Override
    protected void convert(BaseAdapter2.BaseViewHolder helper, CompanyResponse.ResponseBean item) {
        bindVariable(helper, 139, item);
    }
}
