/*
 * Robolectric tests for a stall owner's card screens. signInStallOwner creates an account with a
 * stall in server.store() and logs in through LoginPresenter; each test then opens MyCardActivity
 * or one of its sub-screens, edits a field and checks the change on the Store.User and
 * Store.Business objects it holds. Those objects are read directly after await, so the checks
 * expect the server to write into the same instances the store returned. Screens opened from the
 * card are reached through the intent nextStarted returns.
 */
package com.melrelor.android.wl.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.melrelor.android.wl.JobTest;
import com.melrelor.android.wl.R;
import com.melrelor.android.wl.model.MessageModel;
import com.melrelor.android.wl.model.bean.User;
import com.melrelor.android.wl.presenter.LoginPresenter;
import com.melrelor.android.wl.server.Store;
import com.melrelor.android.wl.ui.login.LoginActivity;
import com.melrelor.android.wl.ui.mycard.ChangeAddressActivity;
import com.melrelor.android.wl.ui.mycard.ChangeCategoryActivity;
import com.melrelor.android.wl.ui.mycard.ContactInformationActivity;
import com.melrelor.android.wl.ui.mycard.MyCardActivity;
import com.melrelor.android.wl.ui.mycard.StallIntroduceActivity;
import com.melrelor.android.wl.ui.mycard.StallPhotoActivity;
import com.melrelor.android.wl.ui.personinfo.NameActivity;
import com.smarttop.library.widget.BottomDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/** A stall owner edits the business card: name, introduction, contact details, category, photos. */
public class MyCardTest extends JobTest {

    /**
     * Account for the stall owner; the contact screen is expected to show this number.
     */
    private static final String PHONE = "13800000401";

    private final Application app = RuntimeEnvironment.getApplication();
    @Test
    public void stallOwnerEditsTheCard() throws Exception {
        Store.User owner = signInStallOwner();
        // The controller is kept so the card can be paused and resumed later, making it show the
        // saved values.
        ActivityController<MyCardActivity> cardScreen = Robolectric.buildActivity(MyCardActivity.class);
        opened.add(cardScreen);
        MyCardActivity card = cardScreen.setup().get();
        // The stall name arrives from the server, so the test waits for it before reading other
        // fields.
        await(() -> "老王档口".equals(text(card, R.id.tv_shop_name)));
        assertEquals("介绍一下我的档口", text(card, R.id.tv_intro));

        card.findViewById(R.id.rl_name).performClick();
        NameActivity name = open(NameActivity.class, nextStarted());
        // The name screen opens prefilled with the current stall name.
        assertEquals("老王档口", text(name, R.id.et_name));
        ((EditText) name.findViewById(R.id.et_name)).setText("新档口");
        name.findViewById(R.id.btn_submit).performClick();
        await(name::isFinishing);
        assertEquals("新档口", owner.stall.name);

        card.findViewById(R.id.rl_intro).performClick();
        StallIntroduceActivity intro = open(StallIntroduceActivity.class, nextStarted());
        ((EditText) intro.findViewById(R.id.et_stall_introduce)).setText("主营女装");
        intro.findViewById(R.id.tv_right).performClick();
        await(() -> "主营女装".equals(owner.stall.des));

        card.findViewById(R.id.rl_contact_information).performClick();
        ContactInformationActivity contact = open(ContactInformationActivity.class, nextStarted());
        // The contact screen loads its fields, so the wait ends when the phone field shows PHONE.
        await(() -> PHONE.equals(text(contact, R.id.et_phone)));
        ((EditText) contact.findViewById(R.id.et_wechat)).setText("wx401");
        ((EditText) contact.findViewById(R.id.et_qq)).setText("401401");
        contact.findViewById(R.id.tv_right).performClick();
        await(() -> "wx401".equals(owner.weChat));
        assertEquals("401401", owner.qq);

        card.findViewById(R.id.rl_business_category).performClick();
        ChangeCategoryActivity category = open(ChangeCategoryActivity.class, nextStarted());
        ViewGroup tags = category.findViewById(R.id.tfl_category_type);
        // Waits for more than one tag, then picks the second (index 1); its TextView text is what
        // the card must later show as the category.
        await(() -> tags.getChildCount() > 1);
        tags.getChildAt(1).performClick();
        String picked = ((TextView) find(tags.getChildAt(1), TextView.class)).getText().toString();
        category.findViewById(R.id.tv_right).performClick();
        await(category::isFinishing);
        assertTrue(owner.stall.goodsCategoryId > 0);

        // Back on the card, it shows what was saved.
        cardScreen.pause().resume();
        await(() -> "新档口".equals(text(card, R.id.tv_shop_name)));
        // tv_intro is expected to hold this fixed label rather than the saved introduction.
        assertEquals("修改", text(card, R.id.tv_intro));
        assertEquals(picked, text(card, R.id.tv_category));
    }

    @Test
    public void stallOwnerChangesTheStallAddress() throws Exception {
        Store.User owner = signInStallOwner();
        // With province and city set, the change screen must show the two names joined with no
        // separator.
        owner.stall.provinceName = "浙江省";
        owner.stall.cityName = "杭州市";
        MyCardActivity card = open(MyCardActivity.class, new Intent(app, MyCardActivity.class));
        await(() -> "老王档口".equals(text(card, R.id.tv_shop_name)));
        card.findViewById(R.id.rl_address).performClick();
        ChangeAddressActivity change = open(ChangeAddressActivity.class, nextStarted());
        assertEquals("档口地址", text(change, R.id.tv_title));
        assertEquals("浙江省杭州市", text(change, R.id.tv_address));

        // Pick province, city, county and street in the address selector.
        change.findViewById(R.id.rl_address).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker instanceof BottomDialog && picker.isShowing());
        ListView regions = find(picker.getWindow().getDecorView(), ListView.class);
        // Four item clicks at position 0, one for each level (province, city, county, street),
        // pick the first entry each time; after the fourth the selector closes and the four names
        // appear joined.
        for (int i = 0; i < 4; i++) {
            regions.performItemClick(null, 0, 0);
        }
        assertFalse(picker.isShowing());
        assertEquals("广东省广州市越秀区北京街道", text(change, R.id.tv_address));

        // The detail address is required.
        change.findViewById(R.id.tv_right).performClick();
        // Saving with an empty detail address is refused with a toast.
        assertEquals("详细地址不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) change.findViewById(R.id.et_detail_address)).setText("四季青A座/201");
        change.findViewById(R.id.tv_right).performClick();
        await(change::isFinishing);
        // The typed value "四季青A座/201" is stored without its slash as "四季青A座201".
        assertEquals("四季青A座201", owner.stall.address);
    }

    @Test
    public void stallPhotoTakenWithTheCameraIsAddedAndDeleted() throws Exception {
        Store.User owner = signInStallOwner();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
        Bundle extras = new Bundle();
        extras.putInt("type", 2);
        StallPhotoActivity photos = open(StallPhotoActivity.class,
                new Intent(app, StallPhotoActivity.class).putExtras(extras));
        // The add-photo view starts the camera; the answer sent back with receiveResult is
        // expected to upload the picture and add one image key.
        Intent capture = takePicture(photos, photos.findViewById(R.id.ll_add_photo));
        shadowOf(photos).receiveResult(capture, Activity.RESULT_OK, null);
        await(() -> owner.stall.imageKeys.size() == 1);
        ViewGroup shown = photos.findViewById(R.id.ll_photo);
        assertEquals(1, shown.getChildCount());

        // Deleting the only photo removes its view and, once the server is done, its image key.
        shown.getChildAt(0).findViewById(R.id.iv_delete_photo).performClick();
        await(() -> shown.getChildCount() == 0);
        assertTrue(owner.stall.imageKeys.isEmpty());
    }

    /** An account with a stall, signed in through the app's password login. */
    private Store.User signInStallOwner() throws Exception {
        // The role and stall are set on the store's account before logging in, and the same object
        // is returned, so the tests can read the server's later edits from it.
        Store.User owner = server.store().createUser(PHONE, "secret1");
        owner.roleType = 1;
        owner.stall = new Store.Business();
        owner.stall.name = "老王档口";
        Robolectric.buildActivity(LoginActivity.class).setup();
        LoginPresenter presenter = new LoginPresenter();
        presenter.attachView(new MessageModel());
        // Logs in with the password and the DEVICE_ID from the base class; the token is set once
        // the login has finished.
        presenter.loginWithPassword(PHONE, "secret1", DEVICE_ID);
        await(() -> User.getInstance().getToken() != null);
        // Drains every intent the login started, so the tests' nextStarted sees only their own
        // clicks.
        while (shadowOf(app).getNextStartedActivity() != null) { }
        return owner;
    }

    private Intent nextStarted() {
        // Idles the main looper so posted work has run; unlike the MineTest helper, this one
        // returns null when nothing was started.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
