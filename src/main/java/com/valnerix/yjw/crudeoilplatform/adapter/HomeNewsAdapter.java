/*
 * Shows a list of home-page news items in a RecyclerView. Each row is inflated from
 * list_item_home_news, and ButterKnife fills the holder's view fields. bind() then writes the
 * image, title, time and id of one DataBean into them. The click listener is set again on every
 * bind, so it always carries the item now shown by a recycled row.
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
import com.valnerix.yjw.crudeoilplatform.entity.bean.HomeNewsBean;

import app.ui.BaseFragment;
import lib.app.core.ui.listener.HomeNewsClickListener;

import java.util.List;

public class HomeNewsAdapter extends RecyclerView.Adapter<HomeNewsAdapter.HomeNewsVH> {

  public Context                     context;
  /**
   * Stored as passed in, not copied, so changes made by the caller show up in getItemCount and
   * onBindViewHolder. The adapter must be notified after such changes.
   */
  public List<HomeNewsBean.DataBean> dataList;
  public BaseFragment                fragment;

  public HomeNewsAdapter(Context context, BaseFragment fragment,
                         List<HomeNewsBean.DataBean> dataList) {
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
    HomeNewsBean.DataBean data = dataList.get(position);
    holder.bind(data);
    // A new listener is built each time a row is bound, with this adapter and the current item, so
    // a recycled row never keeps the listener of its earlier item.
    holder.itemView.setOnClickListener(new HomeNewsClickListener(this, data));
  }

  @Override
  public HomeNewsVH onCreateViewHolder(ViewGroup parent, int viewType) {
    View layoutView = LayoutInflater.from(context)
                                    .inflate(R.layout.list_item_home_news, parent, false);
    return new HomeNewsVH(layoutView);
  }

  public class HomeNewsVH extends RecyclerView.ViewHolder {

    public QMUIRadiusImageView qrivHomeNewsImage;
    public TextView            tvHomeNewsTitle;
    public TextView            tvHomeNewsTime;
    public TextView            tvHomeNewsReadNum;

    public HomeNewsVH(View itemView) {
      super(itemView);
      // Fills the four view fields through HomeNewsAdapter$HomeNewsVH_ViewBinding, so they are set
      // before bind() is ever called.
      ButterKnife.bind(this, itemView);
    }

    public final void bind(HomeNewsBean.DataBean data) {
      // HomeNewsVH is a non-static inner class, so it uses the adapter's context for Glide.
      Glide.with(context).load(data.getImg()).into(qrivHomeNewsImage);
      tvHomeNewsTitle.setText(data.getTitle());
      tvHomeNewsTime.setText(data.getTime());
      tvHomeNewsReadNum.setText(data.getId());
    }
  }
}
