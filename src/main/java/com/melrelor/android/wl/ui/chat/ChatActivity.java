/*
 * Chat screen for a conversation with one peer, optionally tied to a topic. onCreate reads the
 * peer id and topic data from the Intent, then loadAccountInfo fetches the peer's profile. Only on
 * success is the peer put into EaseUI's user map and the TopicChatFragment added, so a failed
 * lookup leaves the chat area empty. When topic id and type are both non-zero, each sent or resent
 * message triggers uploadTopic. Every network subscription goes into one CompositeSubscription
 * that onDestroy cancels.
 */
package com.melrelor.android.wl.ui.chat;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.melrelor.android.wl.R;
import com.melrelor.android.wl.model.bean.User;
import com.melrelor.android.wl.model.bean.response.DiscoverDetailResponse;
import com.melrelor.android.wl.model.bean.response.StringResponse;
import com.melrelor.android.wl.model.bean.response.UserInfoResponse;
import com.melrelor.android.wl.model.http.RetrofitHelper;
import com.melrelor.android.wl.rx.RetryFunc;
import com.melrelor.android.wl.util.LogUtil;
import com.melrelor.android.wl.util.SchedulersUtil;
import com.melrelor.android.wl.util.ToastUtil2;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.adapter.rxjava.HttpException;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class ChatActivity extends AppCompatActivity implements View.OnClickListener,
        EaseChatFragment.OnMessageSendListener, EaseChatRow.SetupViewFinishListener {
    /**
     * Read with getInt, so a missing extra gives 0, and 0 in either field turns off uploadTopic.
     */
    private int topicType;
    private int topicId;
    private View topBar;
    private TextView titleView;
    /**
     * Not used here; passed unchanged to the fragment's arguments.
     */
    private ArrayList<DiscoverDetailResponse.ResponseBean.GoodsImageBean> goodsImages;
    private String topicContent;
    private String userId;
    private String chatAvatar;
    /**
     * Collects the Rx subscriptions so onDestroy can cancel all pending requests in one call.
     */
    private CompositeSubscription subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        // Runs before the profile request, so titleView is set by the time the success callback
        // writes the nickname.
        initTopBar();
        Bundle bundle = getIntent().getExtras();
        userId = bundle.getString("userId");
        topicId = bundle.getInt("EXTRA_TOPIC_ID");
        topicType = bundle.getInt("EXTRA_TOPIC_TYPE");
        topicContent = bundle.getString("EXTRA_TOPIC_CONTENT");
        goodsImages = bundle.getParcelableArrayList("EXTRA_TOPIC_IMAGE");
        chatAvatar = bundle.getString("EXTRA_CHAT_AVATAR");
        subscription = new CompositeSubscription();
        // The chat fragment is created only from this request's success callback.
        loadAccountInfo(userId);
    }

    private void showChatFragment() {
        TopicChatFragment fragment = new TopicChatFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("chatType", 1);
        bundle.putInt("EXTRA_TOPIC_TYPE", topicType);
        bundle.putInt("EXTRA_TOPIC_ID", topicId);
        bundle.putString("userId", userId);
        bundle.putString("EXTRA_TOPIC_CONTENT", topicContent);
        bundle.putParcelableArrayList("EXTRA_TOPIC_IMAGE", goodsImages);
        fragment.setArguments(bundle);
        // This runs from an async callback that may arrive after onSaveInstanceState, where a
        // plain commit would throw.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_chat_container, fragment)
                .commitAllowingStateLoss();
        // The commit runs later, so these listeners are set before the fragment creates its views.
        fragment.setOnMessageSendListener(this);
        fragment.setSetupViewFinishListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back: {
                finish();
            }
            break;
        }
    }

    private void initTopBar() {
        topBar = findViewById(R.id.top_bar);
        RelativeLayout backRl = topBar.findViewById(R.id.iv_back);
        titleView = topBar.findViewById(R.id.tv_title);
        backRl.setOnClickListener(this);
    }

    @Override
    public void onMessageSend(EMMessage message) {
        // Sending and resending report the topic alike; for example topicId 12 with topicType 0
        // skips the upload.
        if (topicId != 0 && topicType != 0) {
            uploadTopic();
        }
    }

    @Override
    public void onResendMessage(EMMessage message) {
        if (topicId != 0 && topicType != 0) {
            uploadTopic();
        }
    }

    @Override
    public void setupAvatar(String avatarUrl, ImageView imageView) {

    }

    @Override
    public void setupNickName(String nickName, TextView usernickView) {

    }

    private void uploadTopic() {
        RetrofitHelper helper = new RetrofitHelper();
        // Sends the topic id, the current user's Easemob user name, the peer id and the topic
        // type.
        subscription.add(helper.uploadTopic(topicId, User.getInstance().getEasemobUserName(),
                userId, topicType)
                .compose(SchedulersUtil.applySchedulers())
                .retryWhen(new RetryFunc(0))
                .subscribe(new Action1<StringResponse>() {
                    @Override
                    public void call(StringResponse stringResponse) {
                        // The result is only logged; neither outcome is shown to the user.
                        LogUtil.info("ChatActivity", stringResponse.getResponse());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtil.error("ChatActivity", throwable.getMessage());
                    }
                }));
    }

    private void loadAccountInfo(final String account) {
        RetrofitHelper helper = new RetrofitHelper();
        subscription.add(helper.getChatAccountInfo(account)
                .compose(SchedulersUtil.applySchedulers())
                .retryWhen(new RetryFunc(2))
                .subscribe(new Action1<UserInfoResponse>() {
                    @Override
                    public void call(UserInfoResponse userInfoResponse) {
                        UserInfoResponse.ResponseBean responseBean = userInfoResponse.getResponse();
                        titleView.setText(responseBean.getNickName());
                        // The peer goes into EaseUI's shared user map, keyed by account id and
                        // replacing any earlier entry, before the fragment is added.
                        HashMap<String, EaseUser> easeUserHashMap = EaseUI.getInstance().getUserMap();
                        EaseUser easeUser = new EaseUser(account);
                        easeUser.setAvatar(responseBean.getAvatar());
                        easeUser.setNickname(responseBean.getNickName());
                        easeUserHashMap.put(account, easeUser);
                        showChatFragment();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleError(throwable);
                    }
                }));
    }

    private void handleError(Throwable throwable) {
        if (throwable instanceof HttpException) {
            int code = ((HttpException) throwable).code();
            // Codes 400 to 499 show the client toast except 401, which shows nothing. Codes from
            // 500 show the server toast. Codes below 400, such as 302, show nothing.
            if (code < 500 && code > 399) {
                // 401 is not reported to the user
                if (code != 401) {
                    ToastUtil2.showCenter("糟糕，客户端出小差！！！");
                }
            } else if (code > 499) {
                ToastUtil2.showCenter("糟糕，服务器出小差！！！");
            }
        } else {
            // Failures that are not HTTP errors, such as network failures, show the exception
            // message as is.
            ToastUtil2.showCenter(throwable.getMessage());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any request still in flight so its callbacks no longer touch this activity's
        // views.
        subscription.unsubscribe();
        if (subscription != null) {
            subscription = null;
        }
    }
}
