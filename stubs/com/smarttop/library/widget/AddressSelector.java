/*
 * Stand-in for the smarttop Android-AddressSelector library (com.smarttop.library), which no
 * registry serves: AddressSelector is the picker view BottomDialog shows. A row of tabs (province,
 * city, county, street) sits over a list of the regions of the current level; picking a region
 * opens the next level, and a pick at the last level (or at a region without children) reports
 * the whole path to the OnAddressSelectedListener. A tab that was already filled can be tapped to
 * pick that level again. Built in code, so it needs no resources of its own.
 */
package com.smarttop.library.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.smarttop.library.bean.City;
import com.smarttop.library.bean.County;
import com.smarttop.library.bean.Province;
import com.smarttop.library.bean.Street;
import com.smarttop.library.db.manager.AddressDictManager;

import java.util.ArrayList;
import java.util.List;

public class AddressSelector {

    /** Told when the dialog holding the selector closes. */
    public interface OnDialogCloseListener {
        default void dialogclose() {
        }
    }

    private static final int LEVELS = 4;
    private static final String PLEASE_SELECT = "请选择";

    private final Context context;
    private final AddressDictManager dict;
    private final LinearLayout root;
    private final TextView[] tabs = new TextView[LEVELS];
    private final View[] indicators = new View[LEVELS];
    private final ListView listView;
    private final RegionAdapter adapter = new RegionAdapter();

    /** The region picked at each level (Province, City, County, Street), null when not picked. */
    private final Object[] picked = new Object[LEVELS];
    private int level;
    private List<?> items = new ArrayList<>();

    private float textSize = 14f;
    private int selectedColor = Color.parseColor("#E64340");
    private int unselectedColor = Color.parseColor("#333333");
    private int indicatorColor = Color.parseColor("#E64340");

    private OnAddressSelectedListener listener;

    public AddressSelector(Context context) {
        this.context = context;
        this.dict = new AddressDictManager(context);

        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        TextView title = new TextView(context);
        title.setText("所在地区");
        title.setGravity(Gravity.CENTER);
        title.setTextColor(Color.parseColor("#333333"));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
        title.setPadding(0, dp(12), 0, dp(12));
        root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout tabRow = new LinearLayout(context);
        tabRow.setOrientation(LinearLayout.HORIZONTAL);
        tabRow.setPadding(dp(8), 0, dp(8), 0);
        for (int i = 0; i < LEVELS; i++) {
            final int tabLevel = i;
            LinearLayout cell = new LinearLayout(context);
            cell.setOrientation(LinearLayout.VERTICAL);
            TextView tab = new TextView(context);
            tab.setPadding(dp(8), dp(8), dp(8), dp(8));
            tab.setSingleLine(true);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openLevel(tabLevel);
                }
            });
            View indicator = new View(context);
            cell.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            cell.addView(indicator, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(2)));
            tabRow.addView(cell, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            tabs[i] = tab;
            indicators[i] = indicator;
        }
        root.addView(tabRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        View divider = new View(context);
        divider.setBackgroundColor(Color.parseColor("#E5E5E5"));
        root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        listView = new ListView(context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                pick(position);
            }
        });
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(256)));

        openLevel(0);
    }

    public View getView() {
        return root;
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        this.listener = listener;
    }

    public void setTextSize(float size) {
        this.textSize = size;
        refresh();
    }

    public void setTextSelectedColor(int color) {
        this.selectedColor = resolveColor(color);
        refresh();
    }

    public void setTextUnSelectedColor(int color) {
        this.unselectedColor = resolveColor(color);
        refresh();
    }

    public void setIndicatorBackgroundColor(int color) {
        this.indicatorColor = resolveColor(color);
        refresh();
    }

    /** Picks the province with this id (as text) without reporting, and opens its cities. */
    public void setSelectedProvinceId(String id) {
        preselect(0, id);
    }

    /** Picks the city with this id under the picked province, and opens its counties. */
    public void setSelectedCityId(String id) {
        preselect(1, id);
    }

    /** Picks the county with this id under the picked city, and opens its streets. */
    public void setSelectedCountyId(String id) {
        preselect(2, id);
    }

    private void preselect(int atLevel, String id) {
        if (id == null || !id.trim().matches("\\d{1,9}")) {
            return;
        }
        if (atLevel > 0 && picked[atLevel - 1] == null) {
            return;
        }
        int wanted = Integer.parseInt(id.trim());
        List<?> candidates = listFor(atLevel);
        for (Object candidate : candidates) {
            if (idOf(candidate) == wanted) {
                picked[atLevel] = candidate;
                for (int i = atLevel + 1; i < LEVELS; i++) {
                    picked[i] = null;
                }
                if (atLevel + 1 < LEVELS && !listFor(atLevel + 1).isEmpty()) {
                    openLevel(atLevel + 1);
                } else {
                    openLevel(atLevel);
                }
                return;
            }
        }
    }

    private void pick(int position) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        picked[level] = items.get(position);
        for (int i = level + 1; i < LEVELS; i++) {
            picked[i] = null;
        }
        if (level + 1 < LEVELS && !listFor(level + 1).isEmpty()) {
            openLevel(level + 1);
            return;
        }
        refresh();
        if (listener != null) {
            listener.onAddressSelected((Province) picked[0], (City) picked[1], (County) picked[2], (Street) picked[3]);
        }
    }

    private void openLevel(int newLevel) {
        if (newLevel > 0 && picked[newLevel - 1] == null) {
            return;
        }
        level = newLevel;
        items = listFor(newLevel);
        refresh();
        int index = items.indexOf(picked[newLevel]);
        if (index >= 0) {
            listView.setSelection(index);
        }
    }

    /** The regions of a level under the region picked one level up. */
    private List<?> listFor(int atLevel) {
        switch (atLevel) {
            case 0:
                return dict.getProvinceList();
            case 1:
                return picked[0] == null ? new ArrayList<>() : dict.getCityList(((Province) picked[0]).id);
            case 2:
                return picked[1] == null ? new ArrayList<>() : dict.getCountyList(((City) picked[1]).id);
            case 3:
                return picked[2] == null ? new ArrayList<>() : dict.getStreetList(((County) picked[2]).id);
            default:
                return new ArrayList<>();
        }
    }

    private void refresh() {
        for (int i = 0; i < LEVELS; i++) {
            TextView tab = tabs[i];
            boolean shown = i == 0 || picked[i - 1] != null && (picked[i] != null || i == level);
            tab.setVisibility(shown ? View.VISIBLE : View.GONE);
            indicators[i].setVisibility(shown ? View.VISIBLE : View.GONE);
            tab.setText(picked[i] != null ? nameOf(picked[i]) : PLEASE_SELECT);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            tab.setTextColor(i == level ? selectedColor : unselectedColor);
            indicators[i].setBackgroundColor(i == level ? indicatorColor : Color.TRANSPARENT);
        }
        adapter.notifyDataSetChanged();
    }

    private int resolveColor(int value) {
        try {
            return context.getResources().getColor(value);
        } catch (Resources.NotFoundException e) {
            return value;
        }
    }

    private int dp(int value) {
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }

    private static int idOf(Object region) {
        if (region instanceof Province) {
            return ((Province) region).id;
        } else if (region instanceof City) {
            return ((City) region).id;
        } else if (region instanceof County) {
            return ((County) region).id;
        } else if (region instanceof Street) {
            return ((Street) region).id;
        }
        return 0;
    }

    private static String nameOf(Object region) {
        if (region instanceof Province) {
            return ((Province) region).name;
        } else if (region instanceof City) {
            return ((City) region).name;
        } else if (region instanceof County) {
            return ((County) region).name;
        } else if (region instanceof Street) {
            return ((Street) region).name;
        }
        return "";
    }

    private class RegionAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return idOf(items.get(position));
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
            row.setPadding(dp(16), dp(12), dp(16), dp(12));
            Object region = items.get(position);
            row.setText(nameOf(region));
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            boolean isPicked = idOf(region) == idOf(picked[level]) && picked[level] != null;
            row.setTextColor(isPicked ? selectedColor : unselectedColor);
            return row;
        }
    }
}
