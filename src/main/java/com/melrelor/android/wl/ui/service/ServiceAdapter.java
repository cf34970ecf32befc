/*
 * Renders a two-level expandable list in which type 0 rows are RegionBean headers and type 1 rows
 * are DepartmentBean entries under them. Tapping a header expands or collapses its sub-items
 * through the library's expand and collapse, then tells the optional TitleItemDecoration listener
 * the new state, position and sub-item count. Tapping a department's call area dials its phone
 * through the stored context, or shows a toast when there is no phone.
 */
package com.melrelor.android.wl.ui.service;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melrelor.android.wl.R;
import com.melrelor.android.wl.model.bean.DepartmentBean;
import com.melrelor.android.wl.model.bean.RegionBean;
import com.melrelor.android.wl.util.ToastUtil2;
import com.melrelor.android.wl.widget.TitleItemDecoration;

import java.util.List;

public class ServiceAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Null until setListener is called; header taps skip the notification while it is unset.
     */
    private TitleItemDecoration listener;
    private Context context;
    public ServiceAdapter(List<MultiItemEntity> data,Context context) {
        super(data);
        this.context = context;

        // The library picks a layout by each item's type, so 0 and 1 are also the values the
        // switch in convert relies on.
        addItemType(0, R.layout.item_region);
        addItemType(1, R.layout.item_department);
    }
    public void setListener(TitleItemDecoration listener){
        this.listener = listener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case 0:
                final RegionBean region = (RegionBean) item;
                TextView tvTitle = (TextView) helper.getView(R.id.tv_tittle);
                tvTitle.setText(region.region);
                helper.setImageResource(R.id.iv, region.isExpanded() ? R.drawable.right_change : R.drawable.right);

                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reads the position at tap time, not bind time, because expanding or
                        // collapsing earlier headers shifts the rows below them.
                        int pos =helper.getAdapterPosition();
                        if (region.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                        // isExpanded is read after expand or collapse, so the listener gets the
                        // new state; a header with null sub-items reports a count of 0.
                        if (listener != null) {
                            List subItems = region.getSubItems();
                            int subItemSize = subItems == null ? 0 : subItems.size();
                            listener.expandGroup(region.isExpanded(), pos, subItemSize);
                        }
                        // Refreshes every row and redraws the decorations so headers drawn by the
                        // decoration match the rows just inserted or removed.
                        getRecyclerView().getAdapter().notifyDataSetChanged();
                        getRecyclerView().invalidateItemDecorations();
                    }
                });
                break;

            case 1:
                final DepartmentBean bean = (DepartmentBean) item;
                TextView tvDepartment = (TextView)helper.getView(R.id.tv_department);
                TextView tvPhone = (TextView)helper.getView(R.id.tv_phone);
                TextView tvAddress = (TextView)helper.getView(R.id.tv_address);

                tvDepartment.setText(bean.name);
                tvPhone.setText(bean.phone);
                // Removes only CRLF pairs, so an address written over several lines shows on one;
                // a lone "\n" stays.
                tvAddress.setText(bean.address.replaceAll("\r\n", ""));

                helper.getView(R.id.rl_call).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TextUtils.isEmpty(bean.phone)) {
                            ToastUtil2.showCenter("暂无电话");
                        } else {
                            // ACTION_CALL dials without a confirmation step and needs the
                            // CALL_PHONE permission; it starts from the context passed to the
                            // constructor.
                            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + bean.phone));
                            context.startActivity(intent);
                        }
                    }
                });
                break;
        }
    }
}
