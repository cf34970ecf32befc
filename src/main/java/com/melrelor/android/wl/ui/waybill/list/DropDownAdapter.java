/*
 * A list adapter for the filter drop-downs that shows one text row per string. The row at
 * selectedPosition gets the primary colour and a check drawable at its end; the other rows get the
 * unselected colour and no drawable.
 */
package com.melrelor.android.wl.ui.waybill.list;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melrelor.android.wl.R;

import java.util.List;

public class DropDownAdapter extends BaseAdapter {

    private Context context;
    private List<String> items;
    /**
     * Starts at 0, so a new adapter highlights the first entry. With -1, bindView skips styling
     * and recycled rows keep whatever look they had.
     */
    private int selectedPosition = 0;

    public DropDownAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // Notifying the change makes every visible row rebind, so the old highlight is cleared and
        // the new one drawn.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns null. Callers here index their own name arrays by the clicked position instead.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // A recycled row already carries its holder as its tag. Only a new row is inflated and
        // tagged.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.item_list_drop_down, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        bindView(position, holder);
        return convertView;
    }

    static class ViewHolder {
         TextView textView;
         ViewHolder(View view) {
            textView = view.findViewById(R.id.text);
        }
    }

    private void bindView(int position, ViewHolder holder) {
        holder.textView.setText(items.get(position));

        // Both branches set colour and drawable explicitly, because a recycled row would otherwise
        // keep the previous row's styling.
        if(selectedPosition!=-1){
            if (selectedPosition == position) {
                holder.textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                Drawable checkMarker = context.getResources().getDrawable(R.drawable.select);
                holder.textView.setCompoundDrawablesWithIntrinsicBounds(null,null, checkMarker,null);
            } else {
                holder.textView.setTextColor(context.getResources().getColor(R.color.drop_down_unselected));
                holder.textView.setCompoundDrawablesWithIntrinsicBounds(null,null, null,null);
            }
        }
    }
}
