/*
 * Binds each row of the logistics message list to the item_logistics layout by handing the whole
 * message object to the row's data binding, which then supplies the displayed values.
 */
package com.melrelor.android.wl.ui.message.logistics;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.base.BaseAdapter2;
import com.melrelor.android.wl.model.bean.response.MineMessageResponse;

import java.util.List;

public class LogisticsAdapter extends BaseAdapter2<MineMessageResponse.ResponseBean.DataBean>{


	public LogisticsAdapter(List<MineMessageResponse.ResponseBean.DataBean> data) {
		super(R.layout.item_logistics, data);
	}

	@Override
	protected void convert(BaseAdapter2.BindingViewHolder helper, MineMessageResponse.ResponseBean.DataBean item) {
		bindVariable(helper, 65, item);

	}
}
