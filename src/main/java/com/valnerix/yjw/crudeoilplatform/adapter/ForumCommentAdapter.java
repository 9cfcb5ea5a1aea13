/*
 * Lists CommentAllBean.DataBean comments in a RecyclerView using the list_item_comment row. Each
 * bind writes the user name, content and time, then sets up the follow button. When localInfoUtil
 * reports a true status, the holder and comment go to an AttentionStatusTask run through
 * ThreadUtil.execute; otherwise the not-followed state shows at once. The row gets a
 * CommentItemClickListener and the follow view an AttentionClickListener, each holding a reference
 * back into this adapter or holder.
 */
package com.valnerix.yjw.crudeoilplatform.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.valnerix.yjw.crudeoilplatform.R;
import com.valnerix.yjw.crudeoilplatform.config.MyApp;
import com.valnerix.yjw.llxbhutil.entity.bean.CommentAllBean;

import lib.app.main.ui.listener.CommentItemClickListener;
import lib.app.main.ui.listener.AttentionStatusTask;
import lib.app.main.ui.listener.AttentionClickListener;
import app.ui.BaseFragment;
import app.client.common.util.api.user.ForumUserService;
import app.client.common.util.api.user.LocalInfoUtil;
import app.forum.ThreadUtil;

import java.util.List;

public class ForumCommentAdapter extends RecyclerView.Adapter<ForumCommentAdapter.ViewHolder> {

    public Activity activity;
    public BaseFragment fragment;
    public List<CommentAllBean.DataBean> items;
    public LocalInfoUtil localInfoUtil;
    public ForumUserService forumUserService;

    public ForumCommentAdapter(Activity activity, BaseFragment fragment, List<CommentAllBean.DataBean> items) {
        this.activity = activity;
        this.fragment = fragment;
        this.items = items;
        // Both helpers are taken once from the application's data manager at construction and kept
        // for the adapter's lifetime.
        localInfoUtil = MyApp.getInstance().getDataManager().getLocalInfoUtil();
        forumUserService = MyApp.getInstance().getDataManager().getForumUserService();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(activity).inflate(R.layout.list_item_comment, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CommentAllBean.DataBean bean = items.get(position);
        holder.bindData(bean);
        // Set again on each bind, so a recycled row's listener carries the current comment.
        holder.itemView.setOnClickListener(new CommentItemClickListener(this,bean));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public QMUIRadiusImageView qrivCommentUserImage;
        public TextView tvCommentUserAttention;
        public TextView tvCommentUserName;
        public TextView tvCommentUserContent;
        public TextView tvCommentTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public final void bindData(CommentAllBean.DataBean bean) {
            tvCommentUserName.setText(bean.getUser());
            tvCommentUserContent.setText(bean.getContent());
            tvCommentTime.setText(bean.getTime());
            // Only a true status starts the background task. With false, the label is set straight
            // to the unfollowed form and no task runs.
            if (localInfoUtil.getStatus()) {
                ThreadUtil.execute(new AttentionStatusTask(this, bean));
            } else {
                updateAttentionText(false);
            }
            // 关注点击事件
            tvCommentUserAttention.setOnClickListener(new AttentionClickListener(this, bean));
        }

        /**
         * Keeps the selected state and the text in step: true selects the view and shows 已关注,
         * false deselects it and shows 关注. A selector drawable or color tied to the selected state
         * therefore matches the label.
         */
        public final void updateAttentionText(boolean isAttention) {
            tvCommentUserAttention.setSelected(isAttention);
            tvCommentUserAttention.setText(isAttention ? "已关注" : "关注");
        }
    }
}
