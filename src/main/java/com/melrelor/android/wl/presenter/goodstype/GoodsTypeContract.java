/*
 * Defines the callbacks for choosing a goods category: the whole SelGoodsTypeResponse to display
 * and a signal that a category update succeeded.
 */
package com.melrelor.android.wl.presenter.goodstype;

import com.melrelor.android.wl.base.LoadingView;
import com.melrelor.android.wl.base.ViewPresenter;
import com.melrelor.android.wl.model.bean.response.SelGoodsTypeResponse;

/**
 * 商品类型选择
 */

public interface GoodsTypeContract {
    interface View2 extends LoadingView{
        // 显示系统商品类型
        void showGoodsTypes(SelGoodsTypeResponse goodsTypes);

        // 提示更新成功
        void showSuccess();
    }

    interface Presenter extends ViewPresenter<View2> {

    }
}
