/*
 * Lists news articles in a RecyclerView. onCreateViewHolder inflates list_item_news, and
 * ButterKnife then fills the four view fields of HomeNewsVH. onBindViewHolder copies the item's
 * image, author, title and time into those views and attaches a NewsClickListener for that item.
 * The data list is shared with the caller and read on each size and bind call.
 */
package com.valnerix.yjw.crudeoilplatform.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.valnerix.yjw.crudeoilplatform.R;
import com.valnerix.yjw.crudeoilplatform.entity.bean.NewsBean;

import app.ui.BaseFragment;
import lib.app.core.ui.listener.NewsClickListener;

import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.HomeNewsVH> {

  public Context                  context;
  /**
   * The caller's list is held directly, so edits to it must be followed by an adapter notify call.
   */
  public List<NewsBean.DataBean>  dataList;
  public BaseFragment             fragment;

  public NewsAdapter(Context context, BaseFragment fragment,
                     List<NewsBean.DataBean> dataList) {
    this.context = context;
    this.fragment = fragment;
    this.dataList = dataList;
  }

  @Override
  public int getItemCount() {
    return dataList.size();
  }

  @Override
  public void onBindViewHolder(HomeNewsVH holder, int position) {
    NewsBean.DataBean data = dataList.get(position);
    holder.bind(data);
    // Re-created on every bind with the adapter and the current item, so a recycled row always
    // reacts for the item it now shows.
    holder.itemView.setOnClickListener(new NewsClickListener(this, data));
  }

  @Override
  public HomeNewsVH onCreateViewHolder(ViewGroup parent, int viewType) {
    View layoutView = LayoutInflater.from(context)
                                    .inflate(R.layout.list_item_news, parent, false);
    return new HomeNewsVH(layoutView);
  }

  public class HomeNewsVH extends RecyclerView.ViewHolder {

    public QMUIRadiusImageView qrivNewsImage;
    public TextView            tvNewsName;
    public TextView            tvNewsTitle;
    public TextView            tvNewsTime;

    public HomeNewsVH(View itemView) {
      super(itemView);
      // The fields stay null until this call, so bind() may only run after the constructor.
      ButterKnife.bind(this, itemView);
    }

    public final void bind(NewsBean.DataBean data) {
      // Uses the outer adapter's context, which the inner class can reach because it is
      // non-static.
      Glide.with(context).load(data.getImg()).into(qrivNewsImage);
      tvNewsName.setText(data.getAuthor());
      tvNewsTitle.setText(data.getTitle());
      tvNewsTime.setText(data.getTime());
    }
  }
}
