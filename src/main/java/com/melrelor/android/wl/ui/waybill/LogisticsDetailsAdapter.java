/*
 * Shows a waybill's tracking entries in a RecyclerView through data binding. getItemView inflates
 * each row's layout with DataBindingUtil and stores the binding as a tag on the row's root view.
 * createBaseViewHolder wraps that view in a LogisticsViewHolder, and convert later reads the tag
 * back to push the LogisticsDetailsItem into the layout. Which layout is used depends on the item
 * type registered in the constructor.
 */
package com.melrelor.android.wl.ui.waybill;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrelor.android.wl.R;
import com.melrelor.android.wl.model.bean.LogisticsDetailsItem;

import java.util.List;

public class LogisticsDetailsAdapter extends BaseMultiItemQuickAdapter {

    public LogisticsDetailsAdapter(List data) {
        super(data);
        // item type 1 is the header, type 2 a tracking entry
        addItemType(1, R.layout.header_logistics_details);
        addItemType(2, R.layout.item_logistics_details);
    }

    protected void bindItem(LogisticsViewHolder viewHodler, LogisticsDetailsItem item) {
        ViewDataBinding binding = viewHodler.getBinding();
        // 65 is the binding variable id of the item
        binding.setVariable(65, item);
        // executePendingBindings applies the new item at once rather than on the next frame, so a
        // recycled row does not briefly show the previous item's values.
        binding.executePendingBindings();
    }

    protected LogisticsViewHolder newViewHolder(View view) {
        return new LogisticsViewHolder(view);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        View view;
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // DataBindingUtil.inflate returns null for a layout that is not a data-binding layout;
        // such rows fall back to the library's own inflation and get no binding tag from this
        // method.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        } else {
            view = binding.getRoot();
            view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        }
        return view;
    }

    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        return newViewHolder(view);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The casts assume that every holder comes from createBaseViewHolder and that every list
        // element is a LogisticsDetailsItem; any other element type throws ClassCastException.
        bindItem((LogisticsViewHolder) helper, (LogisticsDetailsItem) item);
    }

    public class LogisticsViewHolder extends BaseViewHolder {
        public LogisticsViewHolder(View view) {
            super(view);
        }

        public ViewDataBinding getBinding() {
            return (ViewDataBinding) getConvertView().getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
