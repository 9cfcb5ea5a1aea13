/*
 * Shows a list of BlogBean.DataBean items in a RecyclerView, one list_item_home_news row per item.
 * onCreateViewHolder inflates a row and wraps it in HomeNewsVH, whose constructor has ButterKnife
 * fill its view fields. onBindViewHolder then fills the row from the item at that position and
 * attaches a BlogItemClickListener built from this adapter and the item.
 */
package com.valnerix.yjw.crudeoilplatform.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.valnerix.yjw.crudeoilplatform.R;
import com.valnerix.yjw.crudeoilplatform.entity.bean.BlogBean;

import com.bumptech.glide.Glide;
import lib.app.main.ui.listener.BlogItemClickListener;
import app.ui.BaseFragment;

import java.util.List;

public class BlogAdapter extends RecyclerView.Adapter<BlogAdapter.HomeNewsVH> {

    public Context context;
    public BaseFragment fragment;
    public List<BlogBean.DataBean> items;

    public BlogAdapter(Context context, BaseFragment fragment, List<BlogBean.DataBean> items) {
        this.context = context;
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public HomeNewsVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to parent itself. parent is
        // still passed so the row's layout params come from it.
        View itemView = LayoutInflater.from(context).inflate(R.layout.list_item_home_news, parent, false);
        return new HomeNewsVH(itemView);
    }

    @Override
    public void onBindViewHolder(HomeNewsVH holder, int position) {
        BlogBean.DataBean bean = items.get(position);
        holder.bindItem(bean);
        // A fresh listener is set on every bind and replaces the one left on a recycled row, so a
        // click always refers to the item now shown.
        holder.itemView.setOnClickListener(new BlogItemClickListener(this,bean));
    }

    @Override
    public int getItemCount() {
        // Reads the shared list directly, so whoever changes items must notify the adapter for the
        // display to follow.
        return items.size();
    }

    public class HomeNewsVH extends RecyclerView.ViewHolder {
        public QMUIRadiusImageView qrivHomeNewsImage;
        public TextView tvHomeNewsTitle;
        public TextView tvHomeNewsTime;
        public TextView tvHomeNewsReadNum;

        public HomeNewsVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Glide loads the logo into the rounded image asynchronously. The last text view receives
         * the user id as a decimal string via String.valueOf.
         */
        public final void bindItem(BlogBean.DataBean bean) {
            //新闻图片
            Glide.with(context).load(bean.getLogo()).into(qrivHomeNewsImage);
            //标题
            tvHomeNewsTitle.setText(bean.getTitle());
            //时间
            tvHomeNewsTime.setText(bean.getTime_str());
            //用户
            tvHomeNewsReadNum.setText(String.valueOf(bean.getUser_id()));
        }
    }
}
