package app.ui.fragment;

import android.app.Activity;

import com.valnerix.yjw.crudeoilplatform.ui.fragment.ForumReplyFragment;

import app.forum.ToastUtil;

/**
 * Sends a reply on a worker thread; on success the input is cleared and the replies are loaded
 * again, so the new one shows.
 */
public final class SendReplyTask implements Runnable {
    public final ForumReplyFragment fragment;
    public final String content;

    public SendReplyTask(ForumReplyFragment fragment, String content) {
        this.fragment = fragment;
        this.content = content;
    }

    @Override
    public void run() {
        fragment.loadingDialog.show();
        boolean sent;
        try {
            sent = fragment.replyDataUtil.sendReply(fragment.commentBean.getId(), content);
        } catch (NullPointerException e) {
            sent = false;
        }
        fragment.loadingDialog.dismiss();
        ToastUtil.show(sent ? "回复成功" : "回复失败");
        Activity activity = fragment.activity;
        if (!sent || activity == null) return;
        activity.runOnUiThread(() -> {
            fragment.etReplyMyContent.setText("");
            fragment.srlLoad.autoRefresh();
        });
    }
}
