package com.valnerix.yjw.crudeoilplatform.adapter;

import android.content.Context;

import com.valnerix.yjw.crudeoilplatform.entity.bean.VideosBean;
import com.valnerix.yjw.llxbhutil.entity.bean.CollectionAllBean;

import java.util.List;

/**
 * A channel's videos, in the collection rows: the collect button collects or un-collects the
 * video for a logged-in user. A row starts not collected.
 */
public class VideoAdapter extends UserCollectionAdapter {

    @SuppressWarnings("unchecked")
    public VideoAdapter(Context context, List<VideosBean.DataBean.ListBean> videos) {
        super(context, (List<CollectionAllBean.DataBean>) (List<?>) videos);
    }

    @Override
    public void onBindViewHolder(HomeNewsVH holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.ibtnVideoCollection.setSelected(false);
    }
}
