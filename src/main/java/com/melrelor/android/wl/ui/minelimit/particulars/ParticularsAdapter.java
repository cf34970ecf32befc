/*
 * Fills each row of the item_particulars layout through data binding. getItemView inflates the
 * layout with DataBindingUtil and keeps the binding in the root view's tag. getBinding reads it
 * back from the holder, and convert sets the row item on it. If inflation yields no binding, the
 * library's plain inflation is used and no tag is set.
 */
package com.melrelor.android.wl.ui.minelimit.particulars;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrelor.android.wl.R;
import com.melrelor.android.wl.model.bean.response.ParticularsResponse;

import java.util.List;

public class ParticularsAdapter extends BaseQuickAdapter<ParticularsResponse.ResponseBean.DataBean, ParticularsAdapter.ParticularsViewHolder> {

    public ParticularsAdapter(List data) {
        super(R.layout.item_particulars, data);
    }

    public class ParticularsViewHolder extends BaseViewHolder{

        public ParticularsViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Returns null for views built by the super path, since only the other branch of getItemView(int,
         * ViewGroup) sets this tag.
         */
        public ViewDataBinding getBinding(){
            return (ViewDataBinding) getConvertView().getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }


    @Override
    protected ParticularsViewHolder createBaseViewHolder(View view) {
        return new ParticularsViewHolder(view);
    }

    @Override
    protected void convert(ParticularsViewHolder holder, ParticularsResponse.ResponseBean.DataBean item) {
        // Dereferenced without a null check, so item_particulars must be a data-binding layout;
        // otherwise setVariable throws.
        ViewDataBinding binding = holder.getBinding();
        //绑定条目数据
        binding.setVariable(65, item);
        // Applies the new item now rather than on the next frame, so a recycled row never draws
        // the previous item's values.
        binding.executePendingBindings();
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        // A null result means the layout has no data binding, and the else branch is skipped.
        ViewDataBinding binding = android.databinding.DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        View view;
        if (binding == null){
            view = super.getItemView(layoutResId, parent);
        }else {
            view = binding.getRoot();
            // Stored under the same tag id that getBinding reads.
            view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        }
        return view;
    }


}
