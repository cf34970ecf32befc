package com.melrelor.android.wl.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 功能：数据绑定列表适配器基类
 * <p>
 * Each row layout is inflated through data binding, and its holder gives the row's binding. A
 * subclass fills a row in one of convert(BindingViewHolder, T), convert(BaseViewHolder, T) or
 * bindData(BaseViewHolder, T); the first calls the second, which calls the third.
 */
public abstract class BaseAdapter2<T> extends BaseQuickAdapter<T, BaseAdapter2.BindingViewHolder> {

    public BaseAdapter2(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        if (mLayoutInflater == null) {
            mLayoutInflater = LayoutInflater.from(parent.getContext());
        }
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        return binding.getRoot();
    }

    @Override
    protected BindingViewHolder createBaseViewHolder(View view) {
        return new BindingViewHolder(view);
    }

    @Override
    protected void convert(BindingViewHolder helper, T item) {
        convert((BaseViewHolder) helper, item);
    }

    /** 填充一行 */
    protected void convert(BaseViewHolder helper, T item) {
        bindData(helper, item);
    }

    /** Same as {@link #convert(BaseViewHolder, Object)}. */
    protected void bindData(BaseViewHolder helper, T item) {
    }

    /**
     * 设置这一行binding的变量并立即执行绑定
     */
    protected void bindVariable(BaseViewHolder helper, int variableId, Object value) {
        ViewDataBinding binding = helper.getBinding();
        if (binding != null) {
            binding.setVariable(variableId, value);
            binding.executePendingBindings();
        }
    }

    /**
     * 数据绑定行的ViewHolder
     */
    public static class BaseViewHolder extends com.chad.library.adapter.base.BaseViewHolder {

        public BaseViewHolder(View view) {
            super(view);
        }

        /** 这一行的binding；行布局不是数据绑定布局时为null */
        public ViewDataBinding getBinding() {
            return DataBindingUtil.getBinding(itemView);
        }
    }

    /**
     * The holder this adapter creates; the same as {@link BaseViewHolder}.
     */
    public static class BindingViewHolder extends BaseViewHolder {

        public BindingViewHolder(View view) {
            super(view);
        }
    }
}
