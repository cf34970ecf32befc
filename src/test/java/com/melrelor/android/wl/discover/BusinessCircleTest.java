/*
 * Drives the publish screen and both business circle screens end to end against the test server.
 * Setup helpers first set the account's role on the server store and on the client's User
 * singleton, then seed posts through RetrofitHelper's blocking publish. Screens read their views
 * through their data binding. Started activities are caught as intents, and their results are
 * answered by hand. Assertions then check both the screen and what the server's store now holds.
 */
package com.melrelor.android.wl.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.bumptech.glide.request.Request;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melrelor.android.wl.JobTest;
import com.melrelor.android.wl.R;
import com.melrelor.android.wl.databinding.ActivityPublishBinding;
import com.melrelor.android.wl.databinding.BusinessCircleBinding;
import com.melrelor.android.wl.databinding.MyShowAllsFragmentBinding;
import com.melrelor.android.wl.model.bean.FeedbackItem;
import com.melrelor.android.wl.model.bean.User;
import com.melrelor.android.wl.model.bean.response.VisibilityCityResponse;
import com.melrelor.android.wl.model.http.RetrofitHelper;
import com.melrelor.android.wl.server.Store;
import com.melrelor.android.wl.ui.mybusinesscircle.MyBusinessCircleActivity;
import com.melrelor.android.wl.ui.mybusinesscircle.YouBusinessCircleActivity;
import com.melrelor.android.wl.ui.mybusinesscircle.fragment.MyShowFragment;
import com.melrelor.android.wl.ui.publish.PublishActivity;
import com.melrelor.android.wl.ui.selectnoseecity.VisibilityCityActivity;
import com.melrelor.android.wl.ui.publish.type.SelGoodsTypeActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Publish a post with images; my business circle (my card, my posts, delete one). */
public class BusinessCircleTest extends JobTest {

    private static final String PHONE = "13700000021";

    /**
     * All screens, grants and started-activity checks in this class go through this one
     * Robolectric application.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void clearPicker() {
        // System properties last as long as the JVM, so clearing this one after every test keeps
        // picked files from leaking into later tests.
        System.clearProperty("wl.picker.files");
    }

    @Test
    public void publishAShowPostWithTwoPickedImagesHiddenFromACity() throws Exception {
        // The account needs a stall for this test, because the seeking-goods test shows that a
        // stall-role account gets a refusal on the other publish type.
        signInWithStall();
        // Two freshly written JPEG paths, joined by a comma, are set before the add-picture row is
        // tapped.
        System.setProperty("wl.picker.files", image("a.jpg") + "," + image("b.jpg"));
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);

        Intent open = new Intent(app, PublishActivity.class).putExtra("EXTRA_PUBLISH_TYPE", 1);
        PublishActivity screen = Robolectric.buildActivity(PublishActivity.class, open).setup().get();
        // The binding is taken from the root view, because the activity creates it while the
        // screen is set up.
        ActivityPublishBinding binding = DataBindingUtil.getBinding(root(screen));
        binding.etGoodsMessage.setText("新款连衣裙到货");
        // Position 1 on the category screen yields the label checked below and, as the store
        // assertion shows, category id 2.
        chooseCategory(screen, 1);
        assertEquals("已选男装", binding.tvGoodsType.getText().toString());
        hideFrom(screen, "440100", "广州市");
        assertEquals("部分可见", binding.tvPermission.getText().toString());

        // Tapping the add-picture view in row 0 opens a choice; tv_content1 is then looked up from
        // the window's root, since that choice is not part of the layout's own tree.
        Rows.tap(binding.recyclerView, 0, R.id.ll_add_picture);
        root(screen).getRootView().findViewById(R.id.tv_content1).performClick();
        // Two picked images take the list to 3 rows, one more than the image count.
        await(() -> binding.recyclerView.getAdapter().getItemCount() == 3);

        screen.findViewById(R.id.tv_right).performClick();
        // The screen finishes only after the post request has come back.
        await(screen::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        List<Store.Post> posts = server.store().posts();
        assertEquals(1, posts.size());
        Store.Post post = posts.get(0);
        assertEquals("新款连衣裙到货", post.topic);
        assertEquals(Store.Post.SHOW, post.kind);
        assertEquals(2, post.categoryId);
        // The public flag is off because hideFrom answered with visibility type 2 and one city.
        assertEquals(false, post.isPublic);
        assertEquals(Collections.singletonList("广州市"), post.blackCities);
        assertEquals(2, post.images.size());
        assertEquals(2, server.store().uploads().size());
        // The post refers to images by the URLs the server handed out for the uploads, which shows
        // that the upload step ran before the publish call.
        assertEquals(server.store().uploads().get(0).url, post.images.get(0));
    }

    @Test
    public void publishingAVideoLeavesNoProgressShowing() throws Exception {
        signInWithStall();
        File video = new File(app.getCacheDir(), "v.mp4");
        // The video file is 2048 zero bytes; the test needs only a file to pick, not playable
        // content.
        Files.write(video.toPath(), new byte[2048]);
        System.setProperty("wl.picker.files", video.getAbsolutePath());
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);

        PublishActivity screen = open(PublishActivity.class,
                new Intent(app, PublishActivity.class).putExtra("EXTRA_PUBLISH_TYPE", 1));
        ActivityPublishBinding binding = DataBindingUtil.getBinding(root(screen));
        binding.etGoodsMessage.setText("新款连衣裙视频");
        chooseCategory(screen, 1);
        Rows.tap(binding.recyclerView, 0, R.id.ll_add_picture);
        root(screen).getRootView().findViewById(R.id.tv_content2).performClick();
        // Item type 2 on the first row marks that the picked file was added as a video rather than
        // an image.
        await(() -> ((FeedbackItem) ((BaseQuickAdapter) binding.recyclerView.getAdapter()).getData().get(0))
                .getItemType() == 2);

        screen.findViewById(R.id.tv_right).performClick();
        await(screen::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // Every dialog the test shown has had must be closed again once publishing is done.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertFalse("a progress dialog is still showing", shown.isShowing());
        }
    }

    @Test
    public void publishingNeedsContentAndAStallMayNotSeekGoods() throws Exception {
        signInWithStall();
        // Publish type 2 is refused for a stall-role account before any check on content.
        PublishActivity seek = Robolectric.buildActivity(PublishActivity.class,
                new Intent(app, PublishActivity.class).putExtra("EXTRA_PUBLISH_TYPE", 2)).setup().get();
        seek.findViewById(R.id.tv_right).performClick();
        assertEquals("供货商不能发布求货信息", ShadowToast.getTextOfLatestToast());

        PublishActivity show = Robolectric.buildActivity(PublishActivity.class,
                new Intent(app, PublishActivity.class).putExtra("EXTRA_PUBLISH_TYPE", 1)).setup().get();
        // A category is chosen but no text is entered, so the empty-content toast shows and
        // nothing reaches the store.
        chooseCategory(show, 0);
        show.findViewById(R.id.tv_right).performClick();
        assertEquals("发布内容不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.store().posts().size());
    }

    @Test
    public void myBusinessCircleListsMyPostsAndDeletesOne() throws Exception {
        signIn(PHONE, "secret1");
        // The role is set on both sides: the server store answers later requests, and the
        // singleton is what the client checks locally.
        server.store().user(PHONE).roleType = 2;
        User.getInstance().setRoleType(2);
        publish("新款连衣裙到货");
        // Only the second post's id is kept, so the check after deleting row 0 shows that row 0
        // held the newer post.
        int doomed = publish("秋冬外套");

        MyBusinessCircleActivity screen = Robolectric.buildActivity(MyBusinessCircleActivity.class).setup().get();
        // The fragment is taken from the activity's fragment list by type; if none is there,
        // firstOf fails the test.
        MyShowFragment all = (MyShowFragment) firstOf(screen.getSupportFragmentManager().getFragments());
        RecyclerView list = ((MyShowAllsFragmentBinding) DataBindingUtil.getBinding(all.getView())).recyclerView;
        await(() -> list.getAdapter().getItemCount() == 2);

        deleteFirstRow(list);
        await(() -> server.store().posts().size() == 1);
        // Exactly one post remains, and it is not the doomed one.
        assertTrue(server.store().posts().get(0).id != doomed);
        await(() -> list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void myPostsThumbnailLoadsFromTheServer() throws Exception {
        signIn(PHONE, "secret1");
        server.store().user(PHONE).roleType = 2;
        User.getInstance().setRoleType(2);
        publish("新款连衣裙到货");

        MyBusinessCircleActivity screen = open(MyBusinessCircleActivity.class, new Intent(app, MyBusinessCircleActivity.class));
        MyShowFragment all = (MyShowFragment) firstOf(screen.getSupportFragmentManager().getFragments());
        RecyclerView list = ((MyShowAllsFragmentBinding) DataBindingUtil.getBinding(all.getView())).recyclerView;
        await(() -> list.getAdapter().getItemCount() == 1);
        ViewGroup images = (ViewGroup) Rows.row(list, 0).findViewById(R.id.iv_layout);
        // The thumbnail's image request, as the image loader keeps it on the view.
        Request thumbnail = (Request) images.getChildAt(0).getTag();
        await(() -> thumbnail.isComplete() || thumbnail.isFailed());
        assertTrue("the thumbnail did not load", thumbnail.isComplete());
    }

    @Test
    public void aHiddenPostsMenuShowsTheCitiesThatMayNotSeeIt() throws Exception {
        signIn(PHONE, "secret1");
        server.store().user(PHONE).roleType = 2;
        User.getInstance().setRoleType(2);
        // Publishes directly with public set to false and one blocked city id; the parsed response
        // is the new post's id, which the visibility screen's intent must carry.
        int hidden = Integer.parseInt(new RetrofitHelper().publish("只给杭州看", 1, null, "", 1, false,
                Collections.singletonList("440100")).toBlocking().first().getResponse());

        MyBusinessCircleActivity screen = Robolectric.buildActivity(MyBusinessCircleActivity.class).setup().get();
        MyShowFragment all = (MyShowFragment) firstOf(screen.getSupportFragmentManager().getFragments());
        RecyclerView list = ((MyShowAllsFragmentBinding) DataBindingUtil.getBinding(all.getView())).recyclerView;
        await(() -> list.getAdapter().getItemCount() == 1);
        Rows.tap(list, 0, R.id.iv_delete_shop);
        // In the row menu, btn_public opens the visibility screen for that post instead of
        // deleting it.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.btn_public).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(VisibilityCityActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(hidden, next.getIntExtra("typeId", 0));

        // The captured intent is replayed into a real VisibilityCityActivity, whose list should
        // show the single blocked city.
        VisibilityCityActivity cities = Robolectric.buildActivity(VisibilityCityActivity.class, next).setup().get();
        RecyclerView cityList = Rows.find(root(cities));
        await(() -> cityList.getAdapter().getItemCount() == 1);
        assertEquals("广州市", ((VisibilityCityResponse.ResponseBean.BlackListBean)
                ((BaseQuickAdapter) cityList.getAdapter()).getData().get(0)).getCityName());
    }

    @Test
    public void aStallsBusinessCircleShowsItsCardAndPostsAndDeletesOne() throws Exception {
        signInWithStall();
        publish("新款连衣裙到货");
        int doomed = publish("秋冬外套");

        YouBusinessCircleActivity screen = Robolectric.buildActivity(YouBusinessCircleActivity.class).setup().get();
        BusinessCircleBinding binding = DataBindingUtil.getBinding(root(screen));
        await(() -> binding.rvList.getAdapter().getItemCount() == 2);
        // The shop address starts with the city name that signInWithStall put on the stall.
        assertTrue(binding.tvShopAddress.getText().toString().startsWith("杭州市"));

        deleteFirstRow(binding.rvList);
        await(() -> server.store().posts().size() == 1);
        assertTrue(server.store().posts().get(0).id != doomed);
        await(() -> binding.rvList.getAdapter().getItemCount() == 1);
    }

    // ---------------------------------------------------------------- helpers

    /** Deletes the newest post through its row menu and the confirmation dialog. */
    private void deleteFirstRow(RecyclerView list) {
        Rows.tap(list, 0, R.id.iv_delete_shop);
        // The menu is the popup most recently shown by the row tap; its delete button opens a
        // confirmation dialog, which must be submitted before the server is asked to delete.
        PopupWindow menu = shadowOf(app).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.btn_delete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_submit).performClick();
    }

    /**
     * Signs in first and changes the stored account afterwards, so the client singleton is set by
     * hand to the role and stall flag the server now holds.
     */
    private void signInWithStall() throws Exception {
        signIn(PHONE, "secret1");
        Store.User me = server.store().user(PHONE);
        me.roleType = 1;
        me.stall = new Store.Business();
        me.stall.cityName = "杭州市";
        // What the login answer would now report for this account.
        User.getInstance().setRoleType(1);
        User.getInstance().setHasShopStallInfo(true);
    }

    private int publish(String topic) {
        // The arguments are topic, category 1, one server image URL, an empty string, kind 1,
        // public true and no blocked cities; the response text is the new id.
        String id = new RetrofitHelper().publish(topic, 1,
                Collections.singletonList(server.url() + "/static/p1.png"), "", 1, true,
                new ArrayList<String>()).toBlocking().first().getResponse();
        // A response that is not a number throws NumberFormatException and fails the calling test.
        return Integer.parseInt(id);
    }

    /** Picks the category at {@code position} on the category screen the publish screen opens. */
    private void chooseCategory(PublishActivity screen, int position) throws Exception {
        screen.findViewById(R.id.rl_sel_goods_type).performClick();
        // The category screen is not launched for real: its intent is captured, built into a
        // separate activity, and its result is handed back through receiveResult.
        Intent asked = shadowOf(app).getNextStartedActivity();
        SelGoodsTypeActivity types = Robolectric.buildActivity(SelGoodsTypeActivity.class, asked).setup().get();
        ViewGroup tags = types.findViewById(R.id.tfl_goods_type);
        // Categories arrive asynchronously, so the wait needs at least position + 1 tags; for
        // example, position 1 needs two.
        await(() -> tags.getChildCount() > position);
        tags.getChildAt(position).performClick();
        types.findViewById(R.id.tv_right).performClick();
        shadowOf(screen).receiveResult(asked, shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
    }

    /** Makes the post visible to all but one city, as the visibility screen answers. */
    private void hideFrom(PublishActivity screen, String cityId, String cityName) {
        screen.findViewById(R.id.rl_sel_permission).performClick();
        Intent asked = shadowOf(app).getNextStartedActivity();
        // The visibility screen never runs; the publish screen gets a RESULT_OK answer with type 2
        // and parallel id and name lists of one entry each.
        shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, new Intent()
                .putExtra("EXTRA_PERMISSION_TYPE", 2)
                .putStringArrayListExtra("EXTRA_PERMISSION_TYPE_ID", new ArrayList<>(Collections.singletonList(cityId)))
                .putStringArrayListExtra("EXTRA_PERMISSION_TYPE_NAME", new ArrayList<>(Collections.singletonList(cityName))));
    }

    private String image(String name) throws Exception {
        File f = new File(app.getCacheDir(), name);
        // Writes a 40 by 30 bitmap as a JPEG at quality 90 into the cache directory, giving the
        // picker a real decodable image.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(f)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f.getAbsolutePath();
    }

    private static View root(Activity screen) {
        // The first child of the content frame is the inflated layout root, the view to which
        // DataBindingUtil attached the screen's binding.
        return ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static Fragment firstOf(List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (f instanceof MyShowFragment) {
                return f;
            }
        }
        throw new AssertionError("no MyShowFragment");
    }
}
