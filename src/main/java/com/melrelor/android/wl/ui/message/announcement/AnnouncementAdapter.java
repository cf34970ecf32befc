/*
 * Binds each announcement row through data binding, then switches the row between two layouts
 * depending on whether the item carries an image URL. With an image, the logo ImageView is shown
 * and loaded through ImageLoader, while view and tv_bottom are hidden. Without one, the ImageView
 * is hidden and the other two are shown.
 */
package com.melrelor.android.wl.ui.message.announcement;

import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.base.BaseAdapter2;
import com.melrelor.android.wl.model.bean.response.MineMessageResponse;
import com.melrelor.android.wl.util.ImageLoader;

import java.util.List;

public class AnnouncementAdapter extends BaseAdapter2<MineMessageResponse.ResponseBean.DataBean> {

    public AnnouncementAdapter(List<MineMessageResponse.ResponseBean.DataBean> data) {
        super(R.layout.item_annountment, data);
    }

    @Override
    protected void convert(BindingViewHolder helper, MineMessageResponse.ResponseBean.DataBean item) {
        ViewDataBinding binding = helper.getBinding();
        // 65 is the generated binding variable id for the item
        binding.setVariable(65, item);
        // Runs the bindings now rather than on the next frame, so a recycled row never briefly
        // shows the previous item's values.
        binding.executePendingBindings();
        ImageView imageView = (ImageView) helper.getView(R.id.iv_logo);
        View view = helper.getView(R.id.view);
        TextView textView = (TextView) helper.getView(R.id.tv_bottom);
        // Both branches set all three visibilities, because a recycled row keeps whatever state
        // its last item left.
        if (TextUtils.isEmpty(item.getImage())) {
            imageView.setVisibility(View.GONE);
            view.setVisibility(View.VISIBLE);
            textView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            view.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
            ImageLoader.getInstance().display(item.getImage(), imageView);
        }
    }
}
