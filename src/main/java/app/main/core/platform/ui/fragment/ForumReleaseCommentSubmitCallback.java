package app.main.core.platform.ui.fragment;

import android.app.Activity;

import com.valnerix.yjw.crudeoilplatform.ui.fragment.ForumReleaseCommentFragment;

import app.forum.ToastUtil;

/**
 * Publishes the comment on a worker thread; on success the screen closes. A logged-out user's
 * comment is not sent and the screen says so.
 */
public final class ForumReleaseCommentSubmitCallback implements Runnable {
    public final ForumReleaseCommentFragment fragment;
    public final String content;

    public ForumReleaseCommentSubmitCallback(ForumReleaseCommentFragment fragment, String content) {
        this.fragment = fragment;
        this.content = content;
    }

    @Override
    public void run() {
        ForumReleaseCommentFragment.getWaitDialog(fragment).show();
        boolean sent;
        try {
            sent = ForumReleaseCommentFragment.getRepository(fragment).sendComment(content);
        } catch (NullPointerException e) {
            sent = false;
        }
        ForumReleaseCommentFragment.getWaitDialog(fragment).dismiss();
        ToastUtil.show(sent ? "发表成功" : "发表失败, 请登录后再试");
        Activity activity = ForumReleaseCommentFragment.getHostActivity(fragment);
        if (sent && activity != null) activity.runOnUiThread(fragment::pop);
    }
}
