package app.ui.fragment;

import android.app.Activity;

import com.valnerix.yjw.crudeoilplatform.ui.fragment.ForumReplyFragment;
import com.valnerix.yjw.llxbhutil.entity.bean.ReplyAllBean;

import java.util.List;

import app.forum.ToastUtil;

/**
 * Loads one page of the comment's replies on a worker thread: a refresh starts again at page 1 and
 * replaces the list, a load-more appends the next page, and an empty page keeps the list.
 */
public final class LoadCommentsTask implements Runnable {
    public final ForumReplyFragment fragment;
    public final boolean isLoadMore;

    public LoadCommentsTask(ForumReplyFragment fragment, boolean isLoadMore) {
        this.fragment = fragment;
        this.isLoadMore = isLoadMore;
    }

    @Override
    public void run() {
        fragment.page = isLoadMore ? fragment.page + 1 : 1;
        List<ReplyAllBean.DataBean> page = null;
        try {
            page = fragment.replyDataUtil.getAllReplies(fragment.commentBean.getId(), String.valueOf(fragment.page), fragment.pageSize).getData();
        } catch (NullPointerException e) {
            ToastUtil.show("获取失败,请检查网络");
        }
        Activity activity = fragment.activity;
        if (activity == null) return;
        List<ReplyAllBean.DataBean> replies = page;
        activity.runOnUiThread(() -> {
            if (!GsonCallback.showPage(replies, fragment.replyList, isLoadMore, fragment.adapter, fragment.srlLoad) && isLoadMore) fragment.page--;
        });
    }
}
