/*
 * Collects the followed users' comments from the first page of all comments and the user's
 * collections. On the UI thread it then refills both lists and sets their two counters.
 */
package app.ui.fragment;

import android.app.Activity;

import com.valnerix.yjw.crudeoilplatform.ui.fragment.MinaFragment;
import com.valnerix.yjw.llxbhutil.entity.bean.CollectionAllBean;
import com.valnerix.yjw.llxbhutil.entity.bean.CommentAllBean;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.forum.LogUtil;
import app.forum.user.UserForumHelper;

/**
 * Loads the logged-in user's followed users' comments and collections on a worker thread, then
 * shows the number of followed users and the collections.
 */
public final class LoadMinaDataTask implements Runnable {
    public final MinaFragment fragment;

    public LoadMinaDataTask(MinaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        List<CommentAllBean.DataBean> attentions;
        List<CollectionAllBean.DataBean> collections;
        try {
            // Only page 1 with a size of 100 is read, so comments beyond those first 100 are never
            // seen by getMyAttentionList.
            attentions = fragment.replyDataUtil.getMyAttentionList(fragment.replyDataUtil.getAllComments("1", "100"));
            collections = fragment.collectionDataUtil.getAllCollections().getData();
        } catch (NullPointerException e) {
            LogUtil.e("LoadMinaDataTask Error: \t" + e.getMessage());
            return;
        }
        // The set keeps one entry per attention key, so the counter counts distinct keys: five
        // comments with two keys show 2.
        Set<String> users = new HashSet<>();
        for (CommentAllBean.DataBean comment : attentions) users.add(UserForumHelper.getAttentionKey(comment));
        Activity activity = fragment.activity;
        if (activity == null) return;
        activity.runOnUiThread(() -> {
            fragment.attentionList.clear();
            fragment.attentionList.addAll(attentions);
            fragment.tvMinaAttentionNum.setText(String.valueOf(users.size()));
            fragment.collectionList.clear();
            fragment.collectionList.addAll(collections);
            fragment.adapter.notifyDataSetChanged();
            // An empty collection list shows the placeholder text instead of a zero count; three
            // collections show the label followed by 3.
            fragment.tvMinaCollectionNum.setText(collections.isEmpty() ? "暂无收藏" : "收藏 " + collections.size());
        });
    }
}
