/*
 * Lets the user pick one goods type from a list fetched for the publish type in the launching
 * intent, then returns the chosen id and name as the activity result. onCreate reads the extras,
 * turns a preselected id into a tag index, binds the top bar and starts the request. The adapter
 * is built and the preselection applied only when the response arrives. The tag listeners keep
 * typeId and typeName current, and the confirm button refuses to finish while typeName is empty.
 */
package com.melrelor.android.wl.ui.publish.type;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.model.bean.response.SelGoodsTypeResponse;
import com.melrelor.android.wl.model.http.RetrofitHelper;
import com.melrelor.android.wl.util.HudUtil;
import com.melrelor.android.wl.util.SchedulersUtil;
import com.melrelor.android.wl.util.ToastUtil2;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Set;

import rx.subscriptions.CompositeSubscription;

/**
 * 货源类型
 */
public class SelGoodsTypeActivity extends AppCompatActivity implements View.OnClickListener {

    private TagFlowLayout tagFlowLayout;
    private int publishType;
    private CompositeSubscription subscriptions;
    /**
     * The server list replaces this on success. The tag click handler indexes into it by tag
     * position, so its order must match the adapter's.
     */
    private ArrayList<SelGoodsTypeResponse.ResponseBean.DatasBean> goodsTypes;
    private GoodsTypeAdapter adapter;
    /**
     * typeId and typeName start from the extras, so a preselected name lets the user confirm
     * without tapping any tag.
     */
    private int typeId = 0;
    private String typeName;
    // 选中位置的文本形式，未选中时为空
    private String selectedIds;
    /**
     * Zero-based tag index to preselect, or -1 for none.
     */
    private int selectedIndex = -1;
    private RelativeLayout topBar;
    private View backView;
    private TextView rightView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sel_goods_type);

        publishType = getIntent().getExtras().getInt("EXTRA_PUBLISH_TYPE");
        typeId = getIntent().getExtras().getInt("EXTRA_PUBLISH_ID");
        typeName = getIntent().getExtras().getString("EXTRA_PUBLISH_NAME");

        mapTypeIdToIndex(typeId);
        initViews();
        bindListeners();
        loadGoodsTypes();
    }

    /**
     * Maps ids 1 through 7 to indices 0 through 6, so an incoming id of 3 preselects the third
     * tag. Zero or any other id leaves selectedIndex at -1, and nothing is preselected.
     */
    private void mapTypeIdToIndex(int typeId) {
        if (typeId == 0) {
            return;
        }

        switch (typeId) {
            case 1:
                selectedIndex  = 0;
                break;
            case 2:
                selectedIndex  = 1;
                break;
            case 3:
                selectedIndex  = 2;
                break;
            case 4:
                selectedIndex  = 3;
                break;
            case 5:
                selectedIndex  = 4;
                break;
            case 6:
                selectedIndex  = 5;
                break;
            case 7:
                selectedIndex  = 6;
                break;
        }
    }

    private void initViews() {
        tagFlowLayout = findViewById(R.id.tfl_goods_type);

        topBar = findViewById(R.id.top_bar);
        backView = (RelativeLayout) topBar.findViewById(R.id.iv_back);
        rightView = topBar.findViewById(R.id.tv_right);
    }

    private void bindListeners() {
        rightView.setVisibility(View.VISIBLE);
        rightView.setText("确定");
        rightView.setOnClickListener(this);
        backView.setOnClickListener(this);
    }

    private void initTagFlow() {
        adapter = new GoodsTypeAdapter(this, goodsTypes);
        tagFlowLayout.setAdapter(adapter);

        // Preselects the tag derived from the incoming id, if there is one.
        if (selectedIndex != -1) {
            adapter.setSelectedList(new int[]{selectedIndex});
        }

        tagFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectedList) {
                // Strips the brackets from the set's text form, so [2] becomes "2" and an empty
                // set becomes an empty string, which the click handler reads as no selection.
                selectedIds = selectedList.toString().substring(1, selectedList.toString().length() - 1);
            }
        });

        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, com.zhy.view.flowlayout.FlowLayout parent) {
                // A non-empty selectedIds means a tag is selected, so the tapped entry becomes the
                // choice. Otherwise typeName is cleared so confirm is rejected, while typeId keeps
                // its last value.
                if (!TextUtils.isEmpty(selectedIds)) {
                    com.melrelor.android.wl.model.bean.response.SelGoodsTypeResponse.ResponseBean.DatasBean datasBean = goodsTypes.get(position);
                    typeName = datasBean.getCateName();
                    typeId = datasBean.getId();
                }else{
                    typeName = "";
                }
                return false;
            }
        });
    }

    /**
     * Shows a progress HUD, then fetches the types for publishType. On success the HUD is
     * dismissed and the tags are built; on error the HUD is only dismissed, so no tags appear.
     */
    private void loadGoodsTypes() {
        // 加载选择货源类型
        HudUtil.showHud("请稍后……");
        goodsTypes = new ArrayList<>();
        // Kept so onDestroy can unsubscribe and stop a late response from touching a destroyed
        // activity.
        subscriptions = new CompositeSubscription();
        subscriptions.add(
                new RetrofitHelper().getSelGoodsType(publishType)
                        .compose(SchedulersUtil.applySchedulers())
                        .subscribe(new rx.functions.Action1() {
                            @Override
                            public void call(Object o) {
                                onSuccess((SelGoodsTypeResponse) o);
                            }

                            public void onSuccess(SelGoodsTypeResponse data) {
                                HudUtil.dismissHud();

                                goodsTypes = data.getResponse().getDatas();
                                initTagFlow();
                            }
                        }, new rx.functions.Action1() {
                            @Override
                            public void call(Object o) {
                                onError((Throwable) o);
                            }

                            public void onError(Throwable throwable) {
                                HudUtil.dismissHud();
                            }
                        }));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                if (TextUtils.isEmpty(typeName)) {
                    ToastUtil2.showCenter("请选择类型");
                    return;
                }

                // The launching intent is reused as the result, so the caller gets its own extras
                // back along with the chosen id and name.
                Intent intent = getIntent();
                intent.putExtra("EXTRA_GOODS_TYPE_ID", typeId);
                intent.putExtra("EXTRA_GOODS_TYPE_NAME", typeName);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Null if onCreate stopped before the request was started.
        if (subscriptions != null) {
            subscriptions.unsubscribe();
        }
        // Also dismissed here so the HUD does not outlive the screen while a request is still
        // pending.
        HudUtil.dismissHud();
        super.onDestroy();
    }
}
