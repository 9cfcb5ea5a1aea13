/*
 * Shows the user's collected items as a RecyclerView of images, one row per DataBean, each loading
 * its picture from getOther2. A click on any row opens UserCollectionFragment through the owning
 * fragment and hands it the whole list. The list is kept by reference, so the caller must notify
 * the adapter after changing it.
 */
package com.valnerix.yjw.crudeoilplatform.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.valnerix.yjw.crudeoilplatform.R;
import com.valnerix.yjw.crudeoilplatform.ui.fragment.UserCollectionFragment;
import com.valnerix.yjw.llxbhutil.entity.bean.CollectionAllBean;


import app.ui.BaseFragment;

import java.util.List;

public class MinaCollectionAdapter extends RecyclerView.Adapter<MinaCollectionAdapter.HomeNewsVH> {

  public Context                          context;
  public List<CollectionAllBean.DataBean> dataList;
  public BaseFragment fragment;

  public MinaCollectionAdapter(Context context, BaseFragment fragment,
                               List<CollectionAllBean.DataBean> collectionBeanList) {
    this.context = context;
    this.fragment = fragment;
    // The list is not copied, and the same reference is later passed to
    // UserCollectionFragment.newInstance.
    dataList = collectionBeanList;
  }

  @Override
  public int getItemCount() {
    return dataList.size();
  }

  @Override
  public void onBindViewHolder(HomeNewsVH holder, int position) {
    holder.bind(dataList.get(position));
    // The position is not used here, so every row opens the same fragment with the full list.
    // Tapping the third row and tapping the first give identical results.
    holder.itemView.setOnClickListener(v -> fragment.startFragment(UserCollectionFragment.newInstance(dataList)));
  }

  @Override
  public HomeNewsVH onCreateViewHolder(ViewGroup parent, int viewType) {
    View layoutView = LayoutInflater.from(context)
                                    .inflate(R.layout.list_item_mina_collection, parent,
                                             false);
    return new HomeNewsVH(layoutView);
  }

  /**
   * Package-private, so only code in this package, such as its binding class, can reach the
   * holder.
   */
  class HomeNewsVH extends RecyclerView.ViewHolder {

    public QMUIRadiusImageView qrivMinaCollection;

    public HomeNewsVH(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    public final void bind(CollectionAllBean.DataBean data) {
      // Only getOther2 of the item is used. No other field of the DataBean reaches the row.
      Glide.with(context).load(data.getOther2()).into(qrivMinaCollection);
    }
  }
}
