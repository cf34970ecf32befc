/*
 * Robolectric tests for the mine tab and the screens it opens: profile name and avatar,
 * sub-accounts, feedback, the recommendation poster and settings. Each test signs in with PHONE,
 * opens a screen with open or through HomeActivity's tab, acts on its views, and checks the
 * started intent through nextStarted, the shown dialog through dialogWith, and the saved result in
 * server.store() or User.getInstance(). Camera and album flows first grant permissions on the
 * shadow application, then feed an answer back with receiveResult. picture writes the PNG file
 * that the album answer points at.
 */
package com.melrelor.android.wl.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.melrelor.android.wl.JobTest;
import com.melrelor.android.wl.R;
import com.melrelor.android.wl.model.StringListState;
import com.melrelor.android.wl.discover.Rows;
import com.melrelor.android.wl.model.bean.User;
import com.melrelor.android.wl.model.http.MelreLorWuLiuApis;
import com.melrelor.android.wl.server.Store;
import com.melrelor.android.wl.ui.feedback.FeedbackActivity;
import com.melrelor.android.wl.ui.home.HomeActivity;
import com.melrelor.android.wl.ui.personinfo.NameActivity;
import com.melrelor.android.wl.ui.personinfo.PersonInfoActivity;
import com.melrelor.android.wl.ui.recommend.RecommendRegisterActivity;
import com.melrelor.android.wl.ui.setting.SettingActivityV2;
import com.melrelor.android.wl.ui.sonaccount.AddSonAccountActivity;
import com.melrelor.android.wl.ui.sonaccount.SonAccountActivity;
import com.melrelor.android.wl.ui.webview.WebViewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** The mine tab and the screens it opens. */
public class MineTest extends JobTest {

    /**
     * The name the first test expects ends in 0201, the last four digits of this number.
     */
    private static final String PHONE = "13800000201";

    /**
     * The shadowed application, used for granting permissions, reading started intents and
     * reaching the cache directory.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    @Test
    public void mineTabShowsTheUserAndOpensItsEntries() throws Exception {
        View mine = openMineTab();
        assertEquals("用户0201", text(mine, R.id.tv_name));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.user_name_phone).getVisibility());

        // entries and screens are parallel arrays: clicking entries[i] must start screens[i], so
        // both must keep the same length and order.
        int[] entries = {R.id.iv_avatar, R.id.iv_setting, R.id.rl_son_account, R.id.rl_feedback,
                R.id.rl_protocol};
        Class<?>[] screens = {PersonInfoActivity.class, SettingActivityV2.class,
                SonAccountActivity.class, FeedbackActivity.class, WebViewActivity.class};
        for (int i = 0; i < entries.length; i++) {
            mine.findViewById(entries[i]).performClick();
            assertEquals(screens[i].getName(), nextStarted().getComponent().getClassName());
        }
    }

    @Test
    public void recommendSharesTheCodeAndMakesThePoster() throws Exception {
        View mine = openMineTab();
        mine.findViewById(R.id.rl_recommend).performClick();
        // The share dialog is shown after the click, so the test waits for it; item 0 is the
        // poster entry.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog share = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("生成海报", share.getListView().getAdapter().getItem(0));
        shadowOf(share).clickOnItem(0);
        Intent poster = nextStarted();
        assertEquals(RecommendRegisterActivity.class.getName(), poster.getComponent().getClassName());

        // Opens the poster screen with the very intent the dialog item started.
        RecommendRegisterActivity screen = open(RecommendRegisterActivity.class, poster);
        // While the code loads, the screen shows its loading view in place of the poster.
        await(() -> screen.findViewById(R.id.iv_recommend_regist_poster) != null
                && screen.findViewById(R.id.iv_recommend_regist_poster).getBackground() != null);
        // By the time the poster shows, the store must hold a recommend code for this user.
        assertNotNull(server.store().user(PHONE).recommendCode);
        // Sharing goes to the share stand-in, which reports an error and leaves the screen up.
        screen.findViewById(R.id.ll_share_wechat).performClick();
        assertFalse(screen.isFinishing());
    }

    @Test
    public void nicknameAndAvatarAreSaved() throws Exception {
        signIn(PHONE, "secret1");
        PersonInfoActivity info = open(PersonInfoActivity.class, null);
        // The phone row on the info screen is the one that starts NameActivity, where the nickname
        // is edited.
        info.findViewById(R.id.rl_user_phone).performClick();
        NameActivity name = open(NameActivity.class, nextStarted());
        ((EditText) name.findViewById(R.id.et_name)).setText("小王");
        name.findViewById(R.id.btn_submit).performClick();
        // The name screen finishes after the save; then both the store and the local User
        // singleton must hold the new nickname.
        await(name::isFinishing);
        assertEquals("小王", server.store().user(PHONE).nickName);
        assertEquals("小王", User.getInstance().getNickName());

        // Avatar from the album: the picker's answer is a picture file.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
        info.findViewById(R.id.rl_choose_picture).performClick();
        // tv_content1 is the album entry of the sheet that rl_choose_picture opens; idling the
        // main looper runs the posted work, so the GET_CONTENT request has been recorded before it
        // is read.
        info.getWindow().getDecorView().findViewById(R.id.tv_content1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent album = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, album.getAction());
        // Delivers the picture's file URI as the album answer to the request just recorded.
        shadowOf(info).receiveResult(album, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture())));
        // The avatar is set after the upload, so the test waits for it and then checks the server
        // stored the same value.
        await(() -> !TextUtils.isEmpty(User.getInstance().getAvatar()));
        String fromAlbum = User.getInstance().getAvatar();
        assertEquals(fromAlbum, server.store().user(PHONE).avatar);

        // Avatar from the camera: the picture is written to the output the screen hands it.
        info.findViewById(R.id.rl_choose_picture).performClick();
        // tv_content2 is the sheet's camera entry; takePicture returns the capture intent that the
        // answer is sent back for.
        Intent capture = takePicture(info,
                info.getWindow().getDecorView().findViewById(R.id.tv_content2));
        shadowOf(info).receiveResult(capture, Activity.RESULT_OK, null);
        // Waiting for a value that differs from the album avatar ensures the second upload
        // finished, not just the first.
        await(() -> !fromAlbum.equals(User.getInstance().getAvatar()));
        assertEquals(User.getInstance().getAvatar(), server.store().user(PHONE).avatar);
    }

    @Test
    public void subAccountIsAddedWithSmsCodeAndRemoved() throws Exception {
        signIn(PHONE, "secret1");
        SonAccountActivity list = open(SonAccountActivity.class, null);
        list.findViewById(R.id.btn_add_son_account).performClick();
        AddSonAccountActivity add = open(AddSonAccountActivity.class, nextStarted());
        ((EditText) add.findViewById(R.id.et_phone)).setText("13800000299");
        // btn_note requests the SMS code; server.lastSmsCode exposes the code sent, which is typed
        // into et_msg before submitting.
        add.findViewById(R.id.btn_note).performClick();
        await(() -> server.lastSmsCode("13800000299") != null);
        ((EditText) add.findViewById(R.id.et_name)).setText("小李");
        ((EditText) add.findViewById(R.id.et_msg)).setText(server.lastSmsCode("13800000299"));
        add.findViewById(R.id.btn_next).performClick();
        await(() -> server.store().subAccounts(PHONE).size() == 1);
        assertEquals("小李", server.store().subAccounts(PHONE).get(0).subName);
        // After saving, a dialog with btn_submit appears; confirming it must finish the add
        // screen.
        dialogWith(R.id.btn_submit).findViewById(R.id.btn_submit).performClick();
        assertTrue(add.isFinishing());

        // A fresh list screen, so the rows are loaded from the server after the add.
        SonAccountActivity listed = open(SonAccountActivity.class, null);
        RecyclerView rows = find(listed.getWindow().getDecorView(), RecyclerView.class);
        await(() -> rows.getAdapter().getItemCount() == 1);
        // measure(0, 0) passes unspecified specs, and the 720 by 1280 layout then creates child
        // views, so getChildAt(0) is the bound first row.
        rows.measure(0, 0);
        rows.layout(0, 0, 720, 1280);
        assertEquals("已绑定1个", text(listed.getWindow().getDecorView(), R.id.tv_count));
        // Delete asks for confirmation; the account is removed only after the dialog's btn_submit
        // is tapped.
        rows.getChildAt(0).findViewById(R.id.tv_delete).performClick();
        dialogWith(R.id.btn_submit).findViewById(R.id.btn_submit).performClick();
        await(() -> server.store().subAccounts(PHONE).isEmpty());
        await(() -> rows.getAdapter().getItemCount() == 0);
        // Once the list is empty, the RecyclerView is hidden with GONE.
        assertEquals(View.GONE, rows.getVisibility());
    }

    @Test
    public void subAccountWithAWrongCodeShowsTheServerError() throws Exception {
        signIn(PHONE, "secret1");
        AddSonAccountActivity add = open(AddSonAccountActivity.class, null);
        ((EditText) add.findViewById(R.id.et_phone)).setText("13800000299");
        ((EditText) add.findViewById(R.id.et_name)).setText("小李");
        ((EditText) add.findViewById(R.id.et_msg)).setText("000000");
        add.findViewById(R.id.btn_next).performClick();
        // The server's rejection is shown in a dialog whose tv_error_info must mention the code;
        // no sub-account is stored.
        assertTrue(text(dialogWith(R.id.tv_error_info).getWindow().getDecorView(),
                R.id.tv_error_info).contains("验证码"));
        assertTrue(server.store().subAccounts(PHONE).isEmpty());
    }

    @Test
    public void feedbackIsSentWithAPhotoFromTheCamera() throws Exception {
        signIn(PHONE, "secret1");
        FeedbackActivity screen = open(FeedbackActivity.class, null);
        // The strip's add tile opens the picker sheet; its camera entry takes the screenshot,
        // which is uploaded and sent with the feedback.
        Rows.tap(Rows.find(screen.getWindow().getDecorView()), 0, R.id.ll_add_picture);
        // The camera entry of the picker sheet; its capture intent gets the answer on the next
        // line.
        Intent capture = takePicture(screen, screen.getWindow().getDecorView().findViewById(R.id.tv_content2));
        shadowOf(screen).receiveResult(capture, Activity.RESULT_OK, null);
        // The uploaded photo shows up as one item in the screen's StringListState view model.
        await(() -> ((StringListState) screen.getViewModel()).getItems().size() == 1);
        ((EditText) screen.findViewById(R.id.et_content)).setText("查件太慢");
        ((EditText) screen.findViewById(R.id.et_phone)).setText("13800000201");
        screen.findViewById(R.id.btn_commit).performClick();
        await(() -> server.store().feedback().size() == 1);
        Store.Feedback stored = server.store().feedback().get(0);
        assertEquals("查件太慢", stored.content);
        assertEquals("13800000201", stored.phone);
        assertEquals(1, stored.images.size());
        // Waits until the dialog with btn_submit is shown after sending.
        dialogWith(R.id.btn_submit);
    }

    @Test
    public void emptyFeedbackIsNotSent() throws Exception {
        signIn(PHONE, "secret1");
        FeedbackActivity screen = open(FeedbackActivity.class, null);
        ((EditText) screen.findViewById(R.id.et_phone)).setText("13800000201");
        screen.findViewById(R.id.btn_commit).performClick();
        // Idling the main looper lets the toast from the click be posted before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入意见内容", ShadowToast.getTextOfLatestToast());
        assertTrue(server.store().feedback().isEmpty());
    }

    @Test
    public void settingsClearCacheOpenAgreementAndLogOut() throws Exception {
        signIn(PHONE, "secret1");
        SettingActivityV2 settings = open(SettingActivityV2.class, null);
        // A 4096-byte file in the cache directory gives the clear action something to delete;
        // after confirming, the file must be gone.
        File cached = new File(app.getCacheDir(), "old.tmp");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[4096]);
        }
        settings.findViewById(R.id.rl_clean).performClick();
        dialogWith(R.id.btn_submit).findViewById(R.id.btn_submit).performClick();
        assertFalse(cached.exists());

        settings.findViewById(R.id.rl_protocol).performClick();
        Intent page = nextStarted();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        WebViewActivity web = open(WebViewActivity.class, page);
        assertEquals("服务协议", text(web.getWindow().getDecorView(), R.id.tv_title));
        // The shadow WebView records the last URL loaded, which must equal the protocol address
        // constant.
        String url = shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertEquals(MelreLorWuLiuApis.ServiceProtocal, url);

        // Logging out clears the stored token and finishes the settings screen.
        settings.findViewById(R.id.btn_logout).performClick();
        assertNull(User.getInstance().getToken());
        assertTrue(settings.isFinishing());
    }

    // ------------------------------------------------------------------ helpers

    private View openMineTab() throws Exception {
        // Signs in, opens home and switches to the mine tab; idling lets the fragment attach, and
        // the empty loop drains every intent started so far so that callers' nextStarted sees only
        // their own clicks.
        signIn(PHONE, "secret1");
        HomeActivity home = open(HomeActivity.class, null);
        home.findViewById(R.id.rl_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(app).getNextStartedActivity() != null) { }
        Fragment mine = home.getSupportFragmentManager().findFragmentByTag("mine");
        return mine.getView();
    }

    /** The shown dialog holding the view (the loading HUD is a dialog too). */
    private static Dialog dialogWith(int viewId) throws Exception {
        // getLatestDialog returns only the newest dialog, so while a loading dialog is still the
        // latest the condition keeps failing until a showing dialog that holds viewId replaces it.
        await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(viewId) != null);
        return ShadowDialog.getLatestDialog();
    }

    private Intent nextStarted() {
        // Idles the main looper first so work posted by the click has run; fails with "no screen
        // opened" if no intent was started.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("no screen opened", next);
        return next;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private File picture() throws Exception {
        // A 40 by 40 ARGB_8888 bitmap saved as PNG; the quality argument 100 has no effect for the
        // lossless PNG format.
        File file = new File(app.getCacheDir(), "avatar.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
