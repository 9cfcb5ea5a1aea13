/*
 * Shows replies as plain text rows: user, time and content for each DataBean in the list. Rows are
 * inflated from list_item_reply using the activity as context, and no click handling is attached.
 * The list is kept by reference, so size and item lookups always read the caller's current list.
 */
package com.valnerix.yjw.crudeoilplatform.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valnerix.yjw.crudeoilplatform.R;
import com.valnerix.yjw.llxbhutil.entity.bean.ReplyAllBean;

import java.util.List;

public class ReplyAllAdapter extends RecyclerView.Adapter<ReplyAllAdapter.ReplyHolder> {

  public Activity                    activity;
  public List<ReplyAllBean.DataBean> dataList;

  public ReplyAllAdapter(Activity activity, List<ReplyAllBean.DataBean> dataList) {
    this.activity = activity;
    this.dataList = dataList;
  }

  @Override
  public void onBindViewHolder(ReplyHolder holder, int position) {
    // Each bind replaces all three texts, so a recycled row keeps nothing from its earlier reply.
    holder.bind(dataList.get(position));
  }

  @Override
  public int getItemCount() {
    return dataList.size();
  }

  @Override
  public ReplyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new ReplyHolder(
        LayoutInflater.from(activity).inflate(R.layout.list_item_reply, parent, false));
  }

  class ReplyHolder extends RecyclerView.ViewHolder {

    public TextView tvReplyUserName;
    public TextView tvReplyUserTime;
    public TextView tvReplyUserContent;

    public ReplyHolder(View itemView) {
      super(itemView);
      // Fills the three text fields through ReplyAllAdapter$ReplyHolder_ViewBinding, so they are
      // ready before bind() runs.
      ButterKnife.bind(this, itemView);
    }

    public void bind(ReplyAllBean.DataBean replyBean) {
      tvReplyUserName.setText(replyBean.getUser());
      tvReplyUserTime.setText(replyBean.getTime());
      tvReplyUserContent.setText(replyBean.getContent());
    }
  }
}
