/*
 * Lets the user type a forum comment and submit it. onCreateView binds the views, sets the title
 * and creates a loading dialog. The release image checks the text and runs a
 * ForumReleaseCommentSubmitCallback through ThreadUtil, passing this fragment and the content. The
 * static getters expose the dialog, repository and activity to code holding the fragment. The back
 * button hides the keyboard and pops.
 */
package com.valnerix.yjw.crudeoilplatform.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valnerix.yjw.crudeoilplatform.R;
import com.valnerix.yjw.crudeoilplatform.config.MyApp;

import app.ui.BaseFragment;
import app.ui.dialog.TiaDialog;
import app.main.core.platform.ui.fragment.ForumReleaseCommentSubmitCallback;
import app.client.common.util.api.user.ForumUserService;
import app.forum.ThreadUtil;
import app.forum.TiaLogUtil;
import app.forum.ToastUtil;

/**
 * 论坛中评论的发表
 */

public class ForumReleaseCommentFragment extends BaseFragment {
    public TiaDialog waitDialog;
    public Activity activity;
    public EditText etCommentContent;
    public ImageButton ibtnTopOut;
    public ImageView ivCommentRelease;
    public TextView tvTopTitle;
    /**
     * Obtained at construction, so MyApp's data manager must exist before the fragment is created.
     */
    public ForumUserService repository = MyApp.getInstance().getDataManager().getForumUserService();

    public static TiaDialog getWaitDialog(ForumReleaseCommentFragment fragment) {
        return fragment.waitDialog;
    }

    public static ForumUserService getRepository(ForumReleaseCommentFragment fragment) {
        return fragment.repository;
    }

    public static Activity getHostActivity(ForumReleaseCommentFragment fragment) {
        return fragment.activity;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_forum_release_comment, container, false);
        ButterKnife.bind(this, view);

        activity = getActivity();

        tvTopTitle.setText("发表评论");

        // The dialog is built here but not shown. It is created once per view, using the activity
        // set just above.
        waitDialog = TiaLogUtil.getLoading(activity,"请稍后");

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        activity = null;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ibtn_topOut:
                hideKeyboard();// 使软键盘隐藏

                pop();
                break;
            case R.id.iv_commentRelease:
                String content = etCommentContent.getText().toString();
                // Only a zero-length string is refused; text made only of spaces passes and is
                // submitted.
                if (content.isEmpty()) ToastUtil.show("不能为空");
                else submitComment(content);

                break;
        }
    }


    /**
     * 发表评论
     * @param content   要发表的评论内容
     */
    public final void submitComment(String content) {
        // submitComment does no check of its own; onViewClicked rejects empty text before calling
        // it.
        ThreadUtil.execute(new ForumReleaseCommentSubmitCallback(this, content));
    }

}
