/*
 * Lets the user change the goods category of a stall or shop. The current category id and name
 * arrive in the intent extras, and the id is mapped to a tag position before the list loads.
 * initViews then asks the presenter for the goods types. showGoodsTypes builds the tag list,
 * preselects that position and installs listeners that keep selectedTags, categoryId and
 * categoryName in step with taps. Save sends categoryId and a type derived from the user's role to
 * the presenter, and showSuccess closes the screen.
 */
package com.melrelor.android.wl.ui.mycard;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.base.BaseActivity2;
import com.melrelor.android.wl.base.ViewPresenter;
import com.melrelor.android.wl.databinding.ActivityChangeCategoryBinding;
import com.melrelor.android.wl.model.bean.User;
import com.melrelor.android.wl.model.bean.response.SelGoodsTypeResponse;
import com.melrelor.android.wl.presenter.goodstype.GoodsTypeContract;
import com.melrelor.android.wl.presenter.goodstype.GoodsTypePresenter;
import com.melrelor.android.wl.netstatus.NetworkStatus;
import com.melrelor.android.wl.ui.chooseidentity.supplierdetail.CateTagAdapter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Set;

/**
 * 修改档口、店铺品类
 */
public class ChangeCategoryActivity extends BaseActivity2 implements View.OnClickListener, GoodsTypeContract.View2 {
    private ActivityChangeCategoryBinding binding;
    private GoodsTypePresenter presenter;
    private CateTagAdapter cateTagAdapter;//档口货品种类适配器
    private ArrayList<SelGoodsTypeResponse.ResponseBean.DatasBean> categories;
    private String selectedTags;
    /**
     * -1 means no tag is preselected; selectCategoryIndex sets 0 to 6 for ids 1 to 7.
     */
    private int selectedIndex = -1;
    private String categoryName;
    /**
     * Starts as the id passed in, is overwritten by tag taps, and becomes -1 when a tap leaves
     * nothing selected; this is the value sent on save.
     */
    private int categoryId;
    /**
     * Computed at save time as the opposite of the role: role 1 sends 2 and role 2 sends 1.
     */
    private int type;

    @Override
    protected void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_category);
    }

    @Override
    protected ViewPresenter createPresenter() {
        presenter = new GoodsTypePresenter();
        return presenter;
    }

    @Override
    protected View getEmptyView() {
        return null;
    }

    @Override
    protected void readIntentData(Bundle bundle) {
        // Reads from the activity's intent extras rather than the bundle argument; the keys match
        // those MyCardActivity sets.
        categoryId = getIntent().getExtras().getInt("EXTRA_PUBLISH_ID");
        categoryName = getIntent().getExtras().getString("EXTRA_PUBLISH_NAME");
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    @Override
    protected void onNetworkStateChanged(NetworkStatus.NetStatusListener listener) {

    }

    @Override
    protected void setupListeners() {

    }

    @Override
    public boolean isImmersive() {
        return false;
    }

    @Override
    protected ActionBarConfig createState() {
        return null;
    }

    @Override
    protected void initViews() {
        setupViews();
        presenter.loadGoodsTypes(1);
    }

    private void setupViews() {
        int roleType = User.getInstance().getRoleType();
        switch (roleType){
            case 1:
                binding.commonPrimaryTop.tvTitle.setText("档口品类");
                break;

            case 2:
                binding.commonPrimaryTop.tvTitle.setText("店铺品类");
                break;
        }
        binding.commonPrimaryTop.ivBack.setOnClickListener(this);
        binding.commonPrimaryTop.tvRight.setText("保存");
        binding.commonPrimaryTop.tvRight.setVisibility(View.VISIBLE);
        binding.commonPrimaryTop.tvRight.setOnClickListener(this);

        // Runs before the goods types are loaded, so selectedIndex is ready when showGoodsTypes
        // applies it.
        selectCategoryIndex(categoryId);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_right:
                // A role other than 1 or 2 leaves type at its previous value, which is 0 on the
                // first save.
                switch (User.getInstance().getRoleType()) {
                    case 1:
                        type = 2;
                        break;

                    case 2:
                        type = 1;
                        break;
                }
                presenter.updateCategory(categoryId, type);
                break;
        }
    }

    /**
     * 选中分类
     **/
    private void selectCategoryIndex(int publishId) {
        // The position is the id minus one for ids 1 to 7, so id 3 selects the third tag; 0 or any
        // other id keeps -1.
        switch (publishId) {
            case 0:

                break;

            case 1:
                selectedIndex = 0;
                break;

            case 2:
                selectedIndex = 1;
                break;

            case 3:
                selectedIndex = 2;
                break;

            case 4:
                selectedIndex = 3;
                break;

            case 5:
                selectedIndex = 4;
                break;

            case 6:
                selectedIndex = 5;
                break;

            case 7:
                selectedIndex = 6;
                break;
        }
    }

    @Override
    public void showGoodsTypes(SelGoodsTypeResponse selGoodsTypeResponse) {
        categories = selGoodsTypeResponse.getResponse().getDatas();
        // A new adapter is built on each response, replacing the previous list.
        cateTagAdapter = new CateTagAdapter(context, categories);
        binding.tflCategoryType.setAdapter(cateTagAdapter);
        if (selectedIndex != -1) {
            cateTagAdapter.setSelectedList(selectedIndex);
        }
        binding.tflCategoryType.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> set) {
                // Strips the brackets from the set's text, so {0, 2} gives "0, 2" and an empty set
                // gives "".
                selectedTags = set.toString().substring(1, set.toString().length() - 1);
            }
        });

        binding.tflCategoryType.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Decides from selectedTags as the select listener last set it; when that is
                // empty, the category is cleared to "" and -1.
                if (!TextUtils.isEmpty(selectedTags)) {
                    SelGoodsTypeResponse.ResponseBean.DatasBean datasBean = categories.get(position);
                    categoryName = datasBean.getCateName();
                    categoryId = datasBean.getId();
                } else {
                    categoryName = "";
                    categoryId = -1;
                }
                return false;
            }
        });
    }

    @Override
    public void showSuccess() {
        finish();
    }

}
