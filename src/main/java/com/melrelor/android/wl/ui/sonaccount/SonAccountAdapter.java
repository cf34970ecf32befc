/*
 * Binds each sub-account record to an item_son_account row through BaseAdapter2's data binding. It
 * also registers the delete view as a child click, which SonAccountActivity handles by position.
 */
package com.melrelor.android.wl.ui.sonaccount;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.base.BaseAdapter2;
import com.melrelor.android.wl.model.bean.response.SonAccountResponse;

import java.util.List;

public class SonAccountAdapter extends BaseAdapter2<SonAccountResponse.ResponseBean>{

    public SonAccountAdapter(List<SonAccountResponse.ResponseBean> data) {
        super(R.layout.item_son_account, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SonAccountResponse.ResponseBean item) {
        // 65 is the binding variable id of the item layout
        bindVariable(helper, 65, item);
        helper.addOnClickListener(R.id.tv_delete);

    }
}
