/*
 * Lets the user choose a goods type, a count and a package and returns them to the caller.
 * initData restores the count and package into their fields and asks the presenter for the type
 * names, which come back on the main thread as an EVENT_GOOD_TYPE_SUCCESS EventBus event. That
 * handler builds the categories, each id equal to its index plus a trailing custom entry,
 * preselects the restored typeId and attaches the tag flow. Tag clicks keep typeName and typeId
 * current, and the commit button validates them and writes COUNT, TYPEID, TYPE and PACKAGE onto
 * the launching intent before finishing with RESULT_OK.
 */
package com.melrelor.android.wl.ui.send;

import android.databinding.BaseObservable;
import android.databinding.DataBindingUtil;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.adapter.CategoryFlowAdapter;
import com.melrelor.android.wl.base.BaseActivity;
import com.melrelor.android.wl.base.BindingPresenter;
import com.melrelor.android.wl.databinding.GoodsTypeCountSelectBinding;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.app.Constants;
import com.melrelor.android.wl.model.bean.CategoryBean;
import com.melrelor.android.wl.netstatus.NetworkStatus;
import com.melrelor.android.wl.presenter.GoodsTypePresenter;
import com.melrelor.android.wl.util.ToastUtil2;
import com.melrelor.android.wl.model.MenuModel;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class GoodsTypeCountSelectActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    private List<CategoryBean> categories = new ArrayList<>();
    private GoodsTypeCountSelectBinding binding;
    private CategoryFlowAdapter tagAdapter;
    /**
     * -1 means no type chosen; otherwise it is a category id, which equals the category's index,
     * and types.size() means the custom entry.
     */
    private int typeId = -1;
    /**
     * Position preselected in the tag flow; stays -1 when no type was carried in.
     */
    private int selectedPosition = -1;
    /**
     * Count shown when nothing is restored; commit re-reads the field rather than using this
     * value.
     */
    private int count = 1;
    private String typeName;
    private String packageName;
    private String checkedText;
    /**
     * Selected tag positions as reported by the select listener, written without brackets, e.g. a
     * set {2} gives "2" and an empty set gives an empty string.
     */
    private String selectedIndexes;
    private List<String> types;
    private GoodsTypePresenter presenter;
    private MenuModel model;

    @Override
    public BindingPresenter getPresenter() {
        return presenter;
    }

    @Override
    public BaseObservable getModel() {
        return model;
    }

    /**
     * Both must be created here because getPresenter and getModel only return the fields.
     */
    @Override
    public void createPresenters() {
        presenter = new GoodsTypePresenter();
        model = new MenuModel();
    }

    @Override
    protected void bindLayout() {
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_goods_type_count_select);
    }

    @Override
    protected View getLoadingView() {
        return null;
    }

    @Override
    public void readSavedState(Bundle savedInstanceState) {
        count = savedInstanceState.getInt("COUNT");
        typeName = savedInstanceState.getString("TYPE");
        typeId = savedInstanceState.getInt("TYPEID");
        packageName = savedInstanceState.getString("PACKAGE");
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventComming(TaggedValue taggedValue) {
        switch (taggedValue.getId()) {
            case Constants.EVENT_GOOD_TYPE_SUCCESS:
                // Category ids match list indexes, and the trailing custom entry gets id
                // types.size(), so with three types it gets id 3.
                types = (List<String>) taggedValue.getValue();
                for (int i = 0; i < types.size(); i++) {
                    categories.add(new CategoryBean(i, types.get(i).toString()));
                }
                categories.add(new CategoryBean(types.size(), "自定义"));
                // selectType must run before setupTagFlow, which reads selectedPosition to
                // preselect a tag.
                selectType(typeId);
                setupTagFlow();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onNetStatusChanged(NetworkStatus.NetStatusListener listener) {

    }

    @Override
    protected void onRetry() {

    }

    @Override
    protected boolean needsNetworkCheck() {
        return false;
    }

    @Override
    protected BaseActivity.TitleBarConfig createStatusListener() {
        return null;
    }

    @Override
    protected void initData() {
        setupTitle();
        bindCheckListeners();
        presenter.loadGoodsTypes();
        binding.etCount.setText("" + count);
        // Swaps the hint into the view tag while the field has focus and puts it back on focus
        // loss, so the hint vanishes while typing; the tag is only read on loss, after a gain has
        // stored it.
        binding.etCount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    String hint = binding.etCount.getHint().toString();
                    binding.etCount.setTag(hint);
                    binding.etCount.setHint("");
                } else {
                    binding.etCount.setHint(binding.etCount.getTag().toString());
                }
            }
        });

        binding.etChoosePack.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focusing the package field to type clears the restored name and hides the option
                // row.
                if (hasFocus) {
                    packageName = "";
                    binding.llPopwindow.setVisibility(View.GONE);
                }
            }
        });
        // A restored package equal to one of the two fixed labels ticks its radio button; any
        // other value is shown as free text with the option row hidden.
        if (!TextUtils.isEmpty(packageName)) {
            switch (packageName) {
                case "小包":
                    binding.etChoosePack.setText("小包");
                    binding.rbRightSmall.setChecked(true);
                    break;
                case "大包":
                    binding.etChoosePack.setText("大包");
                    binding.rbLeftBig.setChecked(true);
                    break;
                default:
                    binding.etChoosePack.setText(packageName);
                    binding.llPopwindow.setVisibility(View.GONE);
                    break;
            }
        }

    }

    private void bindCheckListeners() {
        binding.btnCommit.setOnClickListener(this);
        binding.rbLeftBig.setOnClickListener(this);
        binding.rbRightSmall.setOnClickListener(this);
    }

    private void selectType(int typeId) {
        if (typeId != -1) {
            // An id equal to types.size() is the custom entry, so the custom input is shown and
            // prefilled with the saved name; any other id indexes the list directly.
            if (typeId == types.size()) {
                this.selectedPosition = typeId;
                binding.llCustom.setVisibility(View.VISIBLE);
                binding.etCustom.setText(typeName);
            } else {
                this.selectedPosition = typeId;
            }
        }
    }

    private void setupTagFlow() {
        tagAdapter = new CategoryFlowAdapter(this, categories);
        binding.tflGoodsType.setAdapter(tagAdapter);
        // With -1 the flow starts with nothing selected.
        if (selectedPosition != -1) {
            tagAdapter.setSelectedList(new int[]{selectedPosition});
        }
        binding.tflGoodsType.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                selectedIndexes = selectPosSet.toString().substring(1, selectPosSet.toString().length() - 1);
            }
        });
        binding.tflGoodsType.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int i, com.zhy.view.flowlayout.FlowLayout flowLayout) {
                // An empty selectedIndexes means no tag is selected, so typeName is cleared and
                // commit will ask for a type.
                if (!TextUtils.isEmpty(selectedIndexes)) {
                    final CategoryBean bean = categories.get(i);
                    typeName = bean.getName();
                    typeId = bean.getId();
                    // The custom tag reveals the free-text field; any other tag hides it.
                    if (typeName.equals("自定义")) {
                        binding.llCustom.setVisibility(View.VISIBLE);
                    } else {
                        binding.llCustom.setVisibility(View.GONE);
                    }
                } else {
                    typeName = "";
                }
                return false;
            }
        });
    }

    private void setupTitle() {
        binding.mboundView2.tvTitle.setText("类型和数量");
        binding.mboundView2.ivBack.setOnClickListener(this);
        binding.llPopwindow.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_commit:
                int count;
                try {
                    // Empty or non-numeric input falls back to 1, and anything below 1 is raised
                    // to 1, e.g. "0" and "abc" both give 1 while "5" stays 5.
                    count = Integer.parseInt(binding.etCount.getText().toString());
                } catch (Exception e) {
                    count = 1;
                }
                if (count < 1) {
                    count = 1;
                }
                if (TextUtils.isEmpty(typeName)) {
                    ToastUtil2.showCenter("请选择类型");
                    return;
                }
                final Intent intent = getIntent();
                intent.putExtra("COUNT", count);
                intent.putExtra("TYPEID", typeId);
                // Once types have loaded, the custom id forces the custom branch even if typeName
                // holds a restored name, so TYPE is then taken from the custom field.
                if (types != null && typeId == types.size()) {
                    typeName = "自定义";
                }
                if (typeName.equals("自定义")) {
                    if (TextUtils.isEmpty(binding.etCustom.getText().toString())) {
                        ToastUtil2.showCenter("请输入自定义类型");
                        return;
                    } else {
                        intent.putExtra("TYPE", binding.etCustom.getText().toString());
                    }
                } else {
                    intent.putExtra("TYPE", typeName);
                }
                // PACKAGE is whatever the package field shows, either a fixed label or typed text.
                intent.putExtra("PACKAGE", binding.etChoosePack.getText().toString());
                setResult(RESULT_OK, intent);
                finish();
                break;
            // These two ids write their fixed label into the package field.
            case R.id.rl_left_big:
                binding.etChoosePack.setText("大包");
                break;
            case R.id.rl_right_small:
                binding.etChoosePack.setText("小包");
                break;
            default:
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        buttonView.setChecked(isChecked);
        checkedText = buttonView.getText().toString();
    }
}
