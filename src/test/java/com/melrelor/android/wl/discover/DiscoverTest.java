/*
 * Exercises the discover screens with a seeded author and a separate signed-in viewer. Posts are
 * seeded through RetrofitHelper as the author before the viewer signs in, and the store user's
 * fields are then set for each contact check. The feed, detail, merchant and shop screens are
 * built with Robolectric, and each waits for its asynchronous load before asserting. Navigation is
 * checked by taking the next started intent from the Robolectric application and reading its
 * component and extras. Where a follow-on screen matters, the intent is built into that activity.
 */
package com.melrelor.android.wl.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melrelor.android.wl.JobTest;
import com.melrelor.android.wl.R;
import com.melrelor.android.wl.databinding.ActivityShopBinding;
import com.melrelor.android.wl.databinding.ActivityShopShowMessageBinding;
import com.melrelor.android.wl.databinding.DiscoverDetailBinding;
import com.melrelor.android.wl.databinding.ForAllsFragmentBinding;
import com.melrelor.android.wl.databinding.FragmentShowAllsBinding;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.model.bean.User;
import com.melrelor.android.wl.model.bean.response.ShowAllsResponse;
import com.melrelor.android.wl.model.http.RetrofitHelper;
import com.melrelor.android.wl.server.Store;
import com.melrelor.android.wl.ui.browser.ImageBrowserActivity;
import com.melrelor.android.wl.ui.chat.ChatActivity;
import com.melrelor.android.wl.ui.discover.DiscoverContainerActivity;
import com.melrelor.android.wl.ui.discover.DiscoverWholesaleFragment;
import com.melrelor.android.wl.ui.discover.goods.ForGoodsFragment;
import com.melrelor.android.wl.ui.discover.goods.ShowGoodsFragment;
import com.melrelor.android.wl.ui.discover.shop.ShopActivity;
import com.melrelor.android.wl.ui.discover.shopdetail.ShopDetailActivity;
import com.melrelor.android.wl.ui.discover.topic.GoodsListFragment;
import com.melrelor.android.wl.ui.discover.topic.RareGoodsListFragment;
import com.melrelor.android.wl.ui.discoverdetail.DiscoverDetailActivity;
import com.melrelor.android.wl.ui.home.HomeActivity;
import com.melrelor.android.wl.ui.login.LoginActivity;
import com.melrelor.android.wl.ui.shopinformation.ShopInformationActivity;
import com.melrelor.android.wl.ui.shopmessage.ShopShowMessageActivity;
import com.melrelor.android.wl.ui.showimg.ShowImageActivity;
import com.melrelor.android.wl.ui.video.LocalVideoPlayActivity;
import com.melrelor.android.wl.ui.video.SimplePlayerActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/** The discover feed, a post's detail, a merchant's page, shops, viewers. */
public class DiscoverTest extends JobTest {

    /**
     * Two distinct accounts: posts belong to AUTHOR, while screens are viewed as VIEWER, so author
     * details reach the screens only through server responses.
     */
    private static final String AUTHOR = "13700000011";
    private static final String VIEWER = "13700000012";

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void feedShowsTheCategoriesAndTheirPostsAndOpensADetail() throws Exception {
        // Seeds two show posts in categories 1 and 2 and a seeking post in category 11; only the
        // first id is kept, for the detail intent check.
        int postId = publishAs(AUTHOR, Store.Post.SHOW, "新款连衣裙到货", 1);
        publishAs(AUTHOR, Store.Post.SHOW, "男装清仓", 2);
        publishAs(AUTHOR, Store.Post.SEEKING, "求购面料", 11);
        signInAsViewer();

        DiscoverContainerActivity screen =
                Robolectric.buildActivity(DiscoverContainerActivity.class).setup().get();
        // Fragments are added after setup, so the test waits until one of the right type exists
        // before fetching it.
        await(() -> has(screen.getSupportFragmentManager().getFragments(), ShowGoodsFragment.class));
        ShowGoodsFragment showGoods = fragment(screen.getSupportFragmentManager().getFragments(),
                ShowGoodsFragment.class);
        await(() -> showGoods.getChildFragmentManager().getFragments().size() > 0);
        ViewPager pager = showGoods.getView().findViewById(R.id.vp_showgoods);
        // The pager has three category pages; of the two show posts, only one lands on the first
        // page, which is why its list waits for exactly 1 row.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("女装", pager.getAdapter().getPageTitle(0));

        RareGoodsListFragment first = fragment(showGoods.getChildFragmentManager().getFragments(),
                RareGoodsListFragment.class);
        RecyclerView list = ((FragmentShowAllsBinding) DataBindingUtil.getBinding(first.getView())).recyclerView;
        await(() -> list.getAdapter().getItemCount() == 1);
        Rows.row(list, 0).findViewById(R.id.ll_discover_detail).performClick();
        // getNextStartedActivity takes the oldest intent recorded since the last call, so it is
        // the one the row click started.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(DiscoverDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail intent carries the post id under id and type 1, the show-goods kind these
        // tests publish with first.
        assertEquals(postId, next.getIntExtra("id", 0));
        assertEquals(1, next.getIntExtra("type", 0));

        // The seeking-goods tab: its own categories and list.
        screen.findViewById(R.id.tv_for_goods).performClick();
        await(() -> has(screen.getSupportFragmentManager().getFragments(), ForGoodsFragment.class));
        ForGoodsFragment forGoods = fragment(screen.getSupportFragmentManager().getFragments(), ForGoodsFragment.class);
        await(() -> has(forGoods.getChildFragmentManager().getFragments(), GoodsListFragment.class));
        GoodsListFragment seeking = fragment(forGoods.getChildFragmentManager().getFragments(), GoodsListFragment.class);
        RecyclerView seekList = ((ForAllsFragmentBinding) DataBindingUtil.getBinding(seeking.getView())).recyclerView;
        // Only the category 11 seeking post appears, and its topic is read from the adapter's
        // data.
        await(() -> seekList.getAdapter().getItemCount() == 1);
        assertEquals("求购面料", ((ShowAllsResponse.ResponseBean.DatasBean)
                ((BaseQuickAdapter) seekList.getAdapter()).getData().get(0)).getGoodsTopic());
    }

    @Test
    public void signedOutTheDiscoverTabShowsTheGuestPageThatLeadsToLogin() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Drains every intent the home screen started on launch, so the final check sees the login
        // intent alone.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // What the home screen opened on its own start is not part of this job.
        }
        home.findViewById(R.id.rl_discover).performClick();
        await(() -> has(home.getSupportFragmentManager().getFragments(), DiscoverWholesaleFragment.class));
        // No one is signed in, so the discover tab shows a guest page whose login view starts
        // LoginActivity.
        View guest = fragment(home.getSupportFragmentManager().getFragments(), DiscoverWholesaleFragment.class).getView();
        assertEquals("批发圈", ((TextView) guest.findViewById(R.id.tv_title)).getText().toString());
        guest.findViewById(R.id.tv_login).performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void detailShowsThePostAndContactsThePoster() throws Exception {
        int postId = publishAs(AUTHOR, Store.Post.SHOW, "新款连衣裙到货", 1);
        Store.User author = server.store().user(AUTHOR);
        // Set after the post is published but before the viewer opens the detail, so the detail
        // response carries it; QQ is never set, which leads to the toast rather than a dialog.
        author.weChat = "wx-author";
        signInAsViewer();

        Intent open = new Intent(app, DiscoverDetailActivity.class).putExtra("id", postId).putExtra("type", 1);
        DiscoverDetailActivity screen = Robolectric.buildActivity(DiscoverDetailActivity.class, open).setup().get();
        DiscoverDetailBinding binding = binding(screen);
        // The topic is filled asynchronously; non-empty text is the signal that the load finished.
        await(() -> binding.tvGoodsTopic.getText().length() > 0);
        assertEquals("新款连衣裙到货", binding.tvGoodsTopic.getText().toString());
        assertEquals(author.nickName, binding.tvUserNickName.getText().toString());
        binding.imageLayout.getChildAt(0).performClick();
        Intent browse = shadowOf(app).getNextStartedActivity();
        assertEquals(ImageBrowserActivity.class.getName(), browse.getComponent().getClassName());
        // Tapping the first image opens the browser with the post's full image list, not just the
        // tapped image.
        assertEquals(server.store().posts().get(0).images, browse.getStringArrayListExtra("EXTRA_TOPIC_IMAGE"));

        screen.findViewById(R.id.rl_wechat).performClick();
        assertEquals("微信号：wx-author", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        screen.findViewById(R.id.rl_phone).performClick();
        assertEquals(AUTHOR, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        screen.findViewById(R.id.rl_qq).performClick();
        assertEquals("该用户暂未填写qq号", ShadowToast.getTextOfLatestToast());

        screen.findViewById(R.id.rl_private_speak).performClick();
        Intent chat = shadowOf(app).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // Private chat is keyed by the author's easemob user name and carries the post id.
        assertEquals(author.easemobUserName, chat.getStringExtra("userId"));
        assertEquals(postId, chat.getIntExtra("EXTRA_TOPIC_ID", 0));

        screen.findViewById(R.id.rl_user).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ShopShowMessageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(author.id, next.getIntExtra("uid", 0));
        assertEquals(author.easemobUserName, next.getStringExtra("userId"));
    }

    @Test
    public void aDeletedPostShowsTheServersMessage() throws Exception {
        signInAsViewer();
        // Id 999999 matches no stored post; the screen only shows the server's message, so the
        // test waits for any toast and then checks its text.
        Intent open = new Intent(app, DiscoverDetailActivity.class).putExtra("id", 999999).putExtra("type", 2);
        Robolectric.buildActivity(DiscoverDetailActivity.class, open).setup();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("内容不存在或已删除", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void merchantPageShowsTheirPostsAndContacts() throws Exception {
        publishAs(AUTHOR, Store.Post.SHOW, "新款连衣裙到货", 1);
        publishAs(AUTHOR, Store.Post.SHOW, "秋冬外套", 1);
        Store.User author = server.store().user(AUTHOR);
        signInAsViewer();

        Intent open = new Intent(app, ShopShowMessageActivity.class).putExtra("uid", author.id)
                .putExtra("EXTRA_TOPIC_TYPE", 1).putExtra("userId", author.easemobUserName)
                .putExtra("EXTRA_TOPIC_ID", 1);
        ShopShowMessageActivity screen = Robolectric.buildActivity(ShopShowMessageActivity.class, open).setup().get();
        ActivityShopShowMessageBinding binding = binding(screen);
        await(() -> binding.shopMessageList.getAdapter().getItemCount() == 2);
        assertEquals(author.nickName, binding.shopNameText.getText().toString());
        assertEquals("秀货主页", binding.rightText.getText().toString());
        assertEquals(View.VISIBLE, binding.shopMessageList.getVisibility());

        screen.findViewById(R.id.rl_phone).performClick();
        assertEquals(AUTHOR, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        // No WeChat id is set on the author in this test, so a toast appears instead of a dialog.
        screen.findViewById(R.id.rl_wechat).performClick();
        assertEquals("该用户暂未填写微信号", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aMerchantPageThatFailsToLoadShowsWhyAndStopsLoading() throws Exception {
        signInAsViewer();
        // Uid 99999 matches no user; the toast text includes that uid, which the wait below
        // matches exactly.
        Intent open = new Intent(app, ShopShowMessageActivity.class).putExtra("uid", 99999)
                .putExtra("EXTRA_TOPIC_TYPE", 1).putExtra("EXTRA_TOPIC_ID", 1);
        ShopShowMessageActivity screen = Robolectric.buildActivity(ShopShowMessageActivity.class, open).setup().get();
        ActivityShopShowMessageBinding binding = binding(screen);
        await(() -> "用户不存在: 99999".equals(ShadowToast.getTextOfLatestToast()));
        // The loading view has given its place back to the page.
        assertNotNull(binding.hudFrame.getParent());
    }

    @Test
    public void shopPageListsProductsAndOpensAProduct() throws Exception {
        // Nothing is seeded for shop S1, so its title and two products come from the test server's
        // own data.
        Intent open = new Intent(app, ShopActivity.class).putExtra("shopId", "S1");
        ShopActivity screen = Robolectric.buildActivity(ShopActivity.class, open).setup().get();
        ActivityShopBinding binding = binding(screen);
        await(() -> binding.shopMessageList.getAdapter().getItemCount() == 2);
        assertEquals("衣品女装", binding.topBar.tvTitle.getText().toString());

        // Tapping the image in row 1 starts the detail screen for product P2.
        Rows.tap(binding.shopMessageList, 1, R.id.iv_home_goods);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ShopDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("P2", next.getStringExtra("ProductId"));

        ShopDetailActivity detail = Robolectric.buildActivity(ShopDetailActivity.class, next).setup().get();
        // The detail list is found somewhere under the content view, and one row shows the product
        // loaded.
        RecyclerView details = Rows.find(detail.findViewById(android.R.id.content));
        await(() -> details.getAdapter().getItemCount() == 1);
    }

    @Test
    public void shopOpensTheTappedProductAfterAProductWithoutDetails() throws Exception {
        ShopActivity screen = open(ShopActivity.class, new Intent(app, ShopActivity.class).putExtra("shopId", "S1"));
        ActivityShopBinding binding = binding(screen);
        await(() -> binding.shopMessageList.getAdapter().getItemCount() == 2);

        // The product screen opened on top finds no details and says so, as its presenter does.
        Rows.tap(binding.shopMessageList, 0, R.id.iv_home_goods);
        // The first tap opens a real detail screen, taking its intent from the queue so the later
        // check sees only the second tap's intent.
        open(ShopDetailActivity.class, shadowOf(app).getNextStartedActivity());
        // The event is posted on the default bus while that detail screen is open; the check below
        // requires that the second tap still starts a detail for P2.
        EventBus.getDefault().post(new TaggedValue<>(148));

        Rows.tap(binding.shopMessageList, 1, R.id.iv_home_goods);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ShopDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("P2", next.getStringExtra("ProductId"));
    }

    @Test
    public void viewersShowTheImagesAndVideoTheyAreGiven() {
        ArrayList<String> images = new ArrayList<>(Arrays.asList(server.url() + "/files/a.jpg",
                server.url() + "/files/b.jpg"));
        Intent browse = new Intent(app, ImageBrowserActivity.class).putExtra("EXTRA_TOPIC_IMAGE", images)
                .putExtra("EXTRA_IMAGE_POSITION", 1);
        ImageBrowserActivity browser = Robolectric.buildActivity(ImageBrowserActivity.class, browse).setup().get();
        ViewPager pager = browser.findViewById(R.id.vp_browser);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());

        Intent show = new Intent(app, ShowImageActivity.class).putExtra("EXTRA_WAYBILL_IMAGE", images.get(0));
        assertNotNull(Robolectric.buildActivity(ShowImageActivity.class, show).setup().get()
                .findViewById(R.id.iv_waybill));
        Intent play = new Intent(app, LocalVideoPlayActivity.class).putExtra("EXTRA_VIDEO_URL",
                server.url() + "/files/v.mp4");
        assertNotNull(Robolectric.buildActivity(LocalVideoPlayActivity.class, play).setup().get()
                .findViewById(R.id.play_view));
        // Built with no intent, so only the creation of a window is checked.
        assertTrue(Robolectric.buildActivity(SimplePlayerActivity.class).setup().get().getWindow() != null);
    }

    @Test
    public void shopInformationPageOpens() {
        ShopInformationActivity screen = Robolectric.buildActivity(ShopInformationActivity.class).setup().get();
        // Passes once any binding is attached to the content root; no field is checked.
        assertNotNull(DataBindingUtil.getBinding(
                ((android.view.ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0)));
    }

    // ---------------------------------------------------------------- helpers

    /**
     * Publishes a show-goods or seeking-goods post in a category as {@code phone} (signed up with a stall role on
     * first use), then signs out.
     */
    private int publishAs(String phone, int kind, String topic, int category) throws Exception {
        // A missing store user means first use: signing in creates the account, and the server
        // role is then set to 1; later calls reuse the account without signing in again.
        if (server.store().user(phone) == null) {
            signIn(phone, "secret1");
            server.store().user(phone).roleType = 1;
        }
        // Publishing goes through the current session; in these tests each publishAs call runs
        // before signInAsViewer, so the author is the poster.
        String id = new RetrofitHelper().publish(topic, category,
                Collections.singletonList(server.url() + "/static/p1.png"), "", kind, true,
                new ArrayList<String>()).toBlocking().first().getResponse();
        return Integer.parseInt(id);
    }

    private void signInAsViewer() throws Exception {
        // Clears the client's user singleton before signing in, so no author state remains for the
        // viewer's screens.
        User.getInstance().clear();
        signIn(VIEWER, "secret2");
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T binding(android.app.Activity screen) {
        View root = ((android.view.ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        // The cast is unchecked, so a binding of another class fails only where the caller uses it
        // as the expected type.
        return (T) DataBindingUtil.getBinding(root);
    }

    /**
     * Returns false when nothing matches, so it can be polled inside await without failing the
     * test.
     */
    private static boolean has(java.util.List<Fragment> fragments, Class<?> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first match in list order and fails the test with the type's name if there is
     * none.
     */
    private static <T> T fragment(java.util.List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
