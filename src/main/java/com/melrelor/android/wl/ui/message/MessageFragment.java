package com.melrelor.android.wl.ui.message;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMMessageBody;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMVideoMessageBody;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.util.DateUtils;
import com.melrelor.android.wl.R;
import com.melrelor.android.wl.base.BaseAdapter2;
import com.melrelor.android.wl.base.BaseFragment2;
import com.melrelor.android.wl.base.ViewPresenter;
import com.melrelor.android.wl.databinding.ConversationMessageItemBinding;
import com.melrelor.android.wl.databinding.FragmentMessageBinding;
import com.melrelor.android.wl.message.SystemMessageContract;
import com.melrelor.android.wl.message.SystemMessagePresenter;
import com.melrelor.android.wl.model.bean.response.SystemMessageResponse;
import com.melrelor.android.wl.netstatus.NetworkStatus;
import com.melrelor.android.wl.ui.chat.ChatActivity;
import com.melrelor.android.wl.ui.message.announcement.AnnounceMentActivity;
import com.melrelor.android.wl.ui.message.inform.InformActivity;
import com.melrelor.android.wl.ui.message.logistics.LogisticsActivity;
import com.melrelor.android.wl.util.ImageLoader;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The home screen's message tab: the three system message lists (notices, logistics,
 * announcements) with their unread counts from the server, and the chat conversations kept by
 * the IM client, newest first. Tapping an entry opens its list; tapping a conversation opens the
 * chat with that account. Both are loaded again each time the tab is shown.
 */
public class MessageFragment extends BaseFragment2 implements SystemMessageContract.View2,
        View.OnClickListener {

    private FragmentMessageBinding binding;
    private final SystemMessagePresenter presenter = new SystemMessagePresenter();
    private ConversationAdapter adapter;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_message, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        // A tab of the home screen: a title and no back button.
        binding.commonTop.titleText.setText("消息");
        binding.commonTop.ivBack.setVisibility(View.GONE);

        binding.rlInform.setOnClickListener(this);
        binding.rlSystemMessage.setOnClickListener(this);
        binding.rlLogistics.setOnClickListener(this);
        binding.rlLogisticsMessage.setOnClickListener(this);
        binding.rlAnnouncement.setOnClickListener(this);

        adapter = new ConversationAdapter(new ArrayList<EMConversation>());
        binding.setLayoutManager(new LinearLayoutManager(context));
        binding.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // The chat reads the other account's IM user name under "userId".
                Bundle bundle = new Bundle();
                bundle.putString("userId", adapter.getData().get(position).conversationId());
                openActivityWithBundle(ChatActivity.class, bundle);
            }
        });
    }

    @Override
    protected void initData() {
        // The presenter is attached by now: the first load.
        refresh();
    }

    @Override
    protected void loadData() {
        refresh();
    }

    @Override
    protected void onVisible() {
        // Coming back to the tab (HomeActivity also calls onResume when the tab is selected).
        refresh();
    }

    @Override
    protected void onInvisible() {

    }

    private void refresh() {
        presenter.loadSystemMessage();
        presenter.loadConversations();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_inform:
            case R.id.rl_system_message:
                openActivity(InformActivity.class);
                break;
            case R.id.rl_logistics:
            case R.id.rl_logistics_message:
                openActivity(LogisticsActivity.class);
                break;
            case R.id.rl_announcement:
                openActivity(AnnounceMentActivity.class);
                break;
        }
    }

    @Override
    public void showSystemMessage(SystemMessageResponse.ResponseBean bean) {
        showUnread(bean.getSysCount(), bean.getStreamCount(), bean.getAnnouncementCount());
    }

    /**
     * The unread counts could not be had: no count is shown until the next load.
     */
    @Override
    public void tryLazyLoad() {
        showUnread(0, 0, 0);
    }

    private void showUnread(int informCount, int logisticsCount, int announcementCount) {
        binding.ivInformDot.setVisibility(informCount > 0 ? View.VISIBLE : View.GONE);
        binding.ivLogisticsDot.setVisibility(logisticsCount > 0 ? View.VISIBLE : View.GONE);
        binding.ivAnnouncementDot.setVisibility(announcementCount > 0 ? View.VISIBLE : View.GONE);
        binding.tvUnreadCount.setText(String.valueOf(informCount));
        binding.tvUnreadCount.setVisibility(informCount > 0 ? View.VISIBLE : View.GONE);
        binding.tvLogisticsCount.setText(String.valueOf(logisticsCount));
        binding.tvLogisticsCount.setVisibility(logisticsCount > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showConversations(List<EMConversation> list) {
        adapter.setNewData(list);
    }

    @Override
    protected void onNetStateChanged(NetworkStatus.NetStatusListener status) {

    }

    @Override
    protected void onNetworkConnected() {

    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    protected ViewPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected View getLoadingTarget() {
        return binding.flHud;
    }

    /**
     * One row per conversation: the other account's nickname and avatar (as ChatActivity keeps
     * them in the EaseUI user map; the IM user name until then), the last message, its time and
     * the unread count.
     */
    static class ConversationAdapter extends BaseAdapter2<EMConversation> {

        ConversationAdapter(List<EMConversation> data) {
            super(R.layout.item_conversation_message, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, EMConversation conversation) {
            ConversationMessageItemBinding row = (ConversationMessageItemBinding) helper.getBinding();
            row.setConversation(conversation);
            EaseUser user = EaseUI.getInstance().getUserMap().get(conversation.conversationId());
            if (user != null && user.getNickname() != null) {
                row.tvUserName.setText(user.getNickname());
            } else {
                row.tvUserName.setText(conversation.conversationId());
            }
            if (user != null && user.getAvatar() != null) {
                ImageLoader.getInstance().displayCircle(user.getAvatar(), row.ivHeader);
            }
            EMMessage last = conversation.getLastMessage();
            row.tvLastMessage.setText(last == null ? "" : preview(last.getBody()));
            row.tvTimeStamp.setText(last == null ? "" : DateUtils.getTimestampString(new Date(last.getMsgTime())));
            int unread = conversation.getUnreadMsgCount();
            row.tvUnreadCount.setText(String.valueOf(unread));
            row.tvUnreadCount.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        }

        private static String preview(EMMessageBody body) {
            if (body instanceof EMTextMessageBody) {
                return ((EMTextMessageBody) body).getMessage();
            } else if (body instanceof EMImageMessageBody) {
                return "[图片]";
            } else if (body instanceof EMVideoMessageBody) {
                return "[视频]";
            }
            return "";
        }
    }
}
