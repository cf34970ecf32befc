/*
 * Adapter that binds each contact row from item_business_contacts by handing the whole response
 * item to the row's data binding through bindVariable.
 */
package com.melrelor.android.wl.ui.mybusinesscircle.chat;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.base.BaseAdapter2;
import com.melrelor.android.wl.model.bean.response.BusinessContactsResponse;

import java.util.List;

public class ContactsAdapter extends BaseAdapter2<BusinessContactsResponse.ResponseBean> {

    public ContactsAdapter(List<BusinessContactsResponse.ResponseBean> data) {
        super(R.layout.item_business_contacts, data);
    }

    @Override
    protected void bindData(BaseViewHolder helper, BusinessContactsResponse.ResponseBean item) {
        bindVariable(helper, 65, item);
    }
}
