/*
 * Shows one forum comment with its replies and lets a logged-in user post a reply. newInstance
 * packs the comment into the arguments; onCreateView binds the views, builds the reply list, reads
 * the comment back and wires pull-to-refresh and load-more to loadComments; onStart triggers the
 * first refresh when nothing is loaded yet. Loading and sending run off the UI thread as
 * LoadCommentsTask and SendReplyTask, and each is handed this fragment, so its public fields are
 * reachable from the task. The comment must be in the arguments before the view is created, or the
 * page shows a toast and pops itself.
 */
package com.valnerix.yjw.crudeoilplatform.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.valnerix.yjw.crudeoilplatform.R;
import com.valnerix.yjw.crudeoilplatform.adapter.ReplyAllAdapter;
import com.valnerix.yjw.crudeoilplatform.config.MyApp;
import com.valnerix.yjw.llxbhutil.entity.bean.CommentAllBean;
import com.valnerix.yjw.llxbhutil.entity.bean.ReplyAllBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.ui.BaseFragment;
import app.ui.fragment.LoadCommentsTask;
import app.ui.fragment.SendReplyTask;
import app.client.common.util.api.user.ForumUserService;
import app.client.common.util.api.user.LocalInfoUtil;
import app.forum.LogUtil;
import app.forum.ThreadUtil;
import app.forum.TiaLogUtil;
import app.forum.ToastUtil;
import app.ui.dialog.TiaDialog;

import java.util.ArrayList;
import java.util.List;

public class ForumReplyFragment
        extends BaseFragment {

    public final String pageSize = "20";
    public Activity activity;
    public TiaDialog loadingDialog;
    /**
     * Starts at 1; no method in this class changes it.
     */
    public int page = 1;

    public LocalInfoUtil localInfoUtil = MyApp.getInstance().getDataManager().getLocalInfoUtil();
    //  网络操作
    public ForumUserService replyDataUtil = MyApp.getInstance().getDataManager().getForumUserService();

    //    需要加载的数据
    public CommentAllBean.DataBean commentBean;
    /**
     * Checked by onStart, where an empty list triggers an automatic refresh.
     */
    public List<ReplyAllBean.DataBean> replyList = new ArrayList<>();

    public QMUIRadiusImageView qrivReplyCommentUserImage;
    public TextView tvReplyCommentUserName;
    public TextView tvReplyCommentUserTime;
    public TextView tvReplyCommentUserContent;
    public RecyclerView rvList;
    public SmartRefreshLayout srlLoad;

    public EditText etReplyMyContent;
    public Button btnReplyMySend;
    public ImageView ivBlankImage;
    public TextView tvBlankTitle;

    public ReplyAllAdapter adapter;

    public static ForumReplyFragment newInstance(CommentAllBean.DataBean data) {
        Bundle bundle = new Bundle();
        // The key "CommentReply" must match the one onCreateView reads back; the bean is stored as
        // a Serializable.
        bundle.putSerializable("CommentReply", data);

        ForumReplyFragment fragment = new ForumReplyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_forum_comment_reply, container, false);
        // ButterKnife.bind locates ForumReplyFragment_ViewBinding by name and runs its
        // constructor, so every view field used below is set only after this line.
        ButterKnife.bind(this, view);

        activity = getActivity();
        tvBlankTitle.setText("评论回复");
        loadingDialog = TiaLogUtil.getLoading(activity, "请稍后");

        adapter = new ReplyAllAdapter(activity, replyList);
        rvList.setAdapter(adapter);
        rvList.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));

        // A null arguments Bundle or a missing bean throws a NullPointerException inside this
        // block, and the catch shows a toast, logs the message and pops the page; in that case the
        // two listeners below are never set.
        try {
            Bundle bundle = getArguments();
            commentBean = (CommentAllBean.DataBean) bundle.getSerializable("CommentReply");

            tvReplyCommentUserName.setText(commentBean.getUser());
            tvReplyCommentUserTime.setText(commentBean.getTime());
            tvReplyCommentUserContent.setText(commentBean.getContent());

            // The refresh listener passes false to loadComments and the load-more one passes true.
            srlLoad.setOnRefreshListener(refreshLayout -> loadComments(false));
            srlLoad.setOnLoadMoreListener(refreshLayout -> loadComments(true));
        } catch (Exception e) {
            ToastUtil.show("无法接收评论信息");
            LogUtil.e("ForumReplyFragment Error: \t" + e.getMessage());
            pop();
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        activity = null;
    }

    @Override
    public void onStart() {
        super.onStart();
//        添加列表下拉刷新
        if (commentBean != null && replyList.isEmpty()) {
            // autoRefresh fires the refresh listener set in onCreateView, so this runs
            // loadComments(false). It is skipped when replies are already loaded, and also when
            // the comment failed to load.
            srlLoad.autoRefresh();
        }
    }

//    按钮点击事件
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_replyMySend:
                // The text is not trimmed, so only a fully empty field is rejected and text of
                // only spaces is sent. The empty check comes first, so an empty field shows that
                // toast even when the user is logged out.
                String content = etReplyMyContent.getText().toString();
                if (content.length() == 0) {
                    ToastUtil.show("为空不能发送");
                } else if (!localInfoUtil.getStatus()) {
                    ToastUtil.show("请您登陆后再继续操作");
                } else {
                    sendReply(content);
                }
                break;
            // ibtn_topOut is the view that the binding class stores as ivBlankImage.
            case R.id.ibtn_topOut:
                pop();
                break;
            default: break;
        }
    }

//    下拉刷新函数
    public final void loadComments(boolean isLoadMore) {
        ThreadUtil.execute(new LoadCommentsTask(this, isLoadMore));
    }

//    发送回复
    public final void sendReply(String content) {
        ThreadUtil.execute(new SendReplyTask(this, content));
    }
}
