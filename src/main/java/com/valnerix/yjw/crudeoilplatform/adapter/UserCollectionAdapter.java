/*
 * Shows the user's collected videos, each row with a player, title, a read count and a collect
 * button. Tapping the button checks login status, then runs a CollectRunnable for that holder and
 * item on ThreadUtil. toggleCollection looks the title up and either posts a new collection or
 * deletes the found one. It makes its UI changes with btn.post and shows a shared loading dialog
 * while the work runs.
 */
package com.valnerix.yjw.crudeoilplatform.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.valnerix.yjw.crudeoilplatform.R;
import com.valnerix.yjw.crudeoilplatform.config.MyApp;
import com.valnerix.yjw.crudeoilplatform.entity.bean.VideoCollectionBean;
import com.valnerix.yjw.llxbhutil.entity.bean.CollectionAllBean;

import app.client.common.util.api.user.CollectionDataUtil;
import app.client.common.util.api.user.LocalInfoUtil;
import app.forum.LogUtil;
import app.forum.ThreadUtil;
import app.forum.TiaLogUtil;
import app.forum.ToastUtil;
import lib.app.core.ui.listener.CollectCallback;
import lib.app.core.ui.listener.CollectRunnable;
import app.ui.dialog.TiaDialog;

import java.util.List;
import java.util.Random;

public class UserCollectionAdapter extends RecyclerView.Adapter<UserCollectionAdapter.HomeNewsVH> {

  public Context context;
  /**
   * One generator is shared by all rows, and bind draws a new offset from it on every call.
   */
  public Random  random        = new Random();
  public LocalInfoUtil                    localInfoUtil =
      MyApp.getInstance().getDataManager().getLocalInfoUtil();
  public CollectionDataUtil               collectionDataUtil =
      MyApp.getInstance().getDataManager().getCollectionDataUtil();
  public List<CollectionAllBean.DataBean> dataList;
  public TiaDialog loadingDialog;
  public UserCollectionAdapter(Context context, List<CollectionAllBean.DataBean> collectionBeanList) {
    this.context = context;
    this.dataList = collectionBeanList;
    // One loading dialog is made per adapter and reused by every toggleCollection call.
    loadingDialog = TiaLogUtil.getLoading(context, "请稍后");
  }

  @Override
  public int getItemCount() {
    return dataList.size();
  }

  @Override
  public void onBindViewHolder(HomeNewsVH holder, int position) {
    holder.bind(dataList.get(position));
  }

  @Override
  public HomeNewsVH onCreateViewHolder(ViewGroup parent, int viewType) {
    View layoutView = LayoutInflater.from(context)
                                    .inflate(R.layout.list_item_video, parent, false);
    return new HomeNewsVH(layoutView);
  }

  /**
   * 收藏或取消收藏
   */
  public final void toggleCollection(CollectionAllBean.DataBean data, ImageButton btn) {
    // Both showing and dismissing go through btn.post, so they run on the button's UI queue in
    // order, and the show is queued before the dismiss in finally.
    btn.post(() -> loadingDialog.show());
    try {
      // A result of "0" means the user has no collection by this title, so the item is posted. Any
      // other value is taken as the collection's id and deleted.
      String collectionId = collectionDataUtil.findByTitle(data.getTitle()).getData();

      if (collectionId.equals("0")) {
        // In this branch the button's selected state is not set here. The post's outcome goes to
        // CollectCallback, which receives this adapter and the button.
        VideoCollectionBean.post(localInfoUtil.getToken(), localInfoUtil.getId(),
                                 MyApp.appCode, data.getTitle(),
                                 data.getUrl(), "",
                                 data.getOther(), data.getOther2(),
                                 "", data.getId(),
                                 new CollectCallback(this,btn));
      } else {
        int collectRetDelete = collectionDataUtil.delete(collectionId).getData();
        // Per this comparison, a delete result of 0 leaves the button selected, and any other
        // value unselects it.
        btn.post(() -> btn.setSelected(collectRetDelete == 0));
      }
    } catch (Exception e) {
      // Every exception is only logged, including one raised when findByTitle yields null data, so
      // the button keeps its previous state.
      LogUtil.e("VideoAdapter.onCollection Error: \t" + e.getMessage());
    } finally {
      // Runs on success and on failure, so the dialog opened above is always scheduled to close.
      btn.post(() -> loadingDialog.dismiss());
    }
  }

  public class HomeNewsVH extends RecyclerView.ViewHolder {

    public JzvdStd     jsVideoPlay;
    public TextView    tvVideoTitle;
    public TextView    tvVideoReadNum;
    public ImageButton ibtnVideoLaud;
    public ImageButton ibtnVideoCollection;

    public HomeNewsVH(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    public final void bind(CollectionAllBean.DataBean data) {
      // The thumbnail comes from getOther2 and loads into the player's own thumbImageView.
      Glide.with(context).load(data.getOther2()).into(jsVideoPlay.thumbImageView);
      // The video URL is given with an empty title.
      jsVideoPlay.setUp(data.getUrl(),"",1);
      tvVideoTitle.setText(data.getTitle());
      // The shown count is the id parsed as an int plus 0 to 999, drawn again on each bind. For id
      // "42" it shows a value from 42 to 1041. A non-numeric id throws NumberFormatException here.
      tvVideoReadNum.setText(String.valueOf(Integer.parseInt(data.getId()) + random.nextInt(1000)));

      // 隐藏点赞按钮
      ibtnVideoLaud.setVisibility(View.INVISIBLE);
      // Every row is shown as collected when bound, whatever the server holds for that title.
      ibtnVideoCollection.setSelected(true);

      // Set on each bind, so the listener always carries the item currently shown in this recycled
      // row.
      ibtnVideoCollection.setOnClickListener(v -> {
        // Only a logged-in user, per getStatus, starts the background work. Otherwise a toast is
        // shown and nothing is sent.
        if (localInfoUtil.getStatus())
          ThreadUtil.execute(new CollectRunnable(HomeNewsVH.this, data));
        else
          ToastUtil.show("请登录后再执行操作");
      });

    }
  }
}
