/*
 * Lists CommentMyReleaseBean.DataBean comments in a RecyclerView, reusing the list_item_comment
 * row layout. Each bind fills the name, content and time texts and attaches a
 * CommentLongClickListener built from this adapter and the item; no plain click handler is set.
 * The forum service and the loading dialog are created once in the constructor and held in public
 * fields.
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
import com.valnerix.yjw.llxbhutil.entity.bean.CommentMyReleaseBean;

import app.ui.dialog.TiaDialog;
import lib.app.main.ui.listener.CommentLongClickListener;
import app.client.common.util.api.user.ForumUserService;
import app.forum.TiaLogUtil;

import java.util.List;

public class ForumMyCommentAdapter extends RecyclerView.Adapter<ForumMyCommentAdapter.ViewHolder> {

    public List<CommentMyReleaseBean.DataBean> items;
    public Activity activity;
    public ForumUserService forumUserService;
    public TiaDialog loading;

    public ForumMyCommentAdapter(Activity activity, List<CommentMyReleaseBean.DataBean> items) {
        this.activity = activity;
        this.items = items;
        forumUserService = MyApp.getInstance().getDataManager().getForumUserService();
        // The loading dialog is built once per adapter from the activity with the text 请稍后 and is
        // not shown here.
        loading = TiaLogUtil.getLoading(activity, "请稍后");
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(activity).inflate(R.layout.list_item_comment, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CommentMyReleaseBean.DataBean bean = items.get(position);
        holder.bindData(bean);
        // Responds to a long press rather than a tap. The listener gets the adapter itself, whose
        // public fields give it items, activity, forumUserService and loading.
        holder.itemView.setOnLongClickListener(new CommentLongClickListener(this,bean));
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

        /**
         * Sets only the three texts. The image and attention views are not touched here, so they
         * keep whatever the layout or an earlier use left.
         */
        public final void bindData(CommentMyReleaseBean.DataBean bean) {
            tvCommentUserName.setText(bean.getUser());
            tvCommentUserContent.setText(bean.getContent());
            tvCommentTime.setText(bean.getTime());
        }
    }
}
