/*
 * Lists the collection entries passed in at creation. newInstance stores a copy of the list in the
 * arguments. onCreateView inflates a top bar over a list, binds the views and copies the list back
 * out. It then either shows the list in a vertical RecyclerView through UserCollectionAdapter or,
 * when the list is empty, shows a toast and pops this fragment. Tearing down the view also calls
 * Jzvd.releaseAllVideos.
 */
package com.valnerix.yjw.crudeoilplatform.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BaseFragment;
import app.forum.ToastUtil;

import butterknife.ButterKnife;

import com.valnerix.yjw.crudeoilplatform.R;
import com.valnerix.yjw.crudeoilplatform.adapter.UserCollectionAdapter;
import com.valnerix.yjw.llxbhutil.entity.bean.CollectionAllBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import cn.jzvd.Jzvd;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"FieldCanBeLocal", "unused"})
public class UserCollectionFragment extends BaseFragment {
    // This instance's own copy of the list that newInstance put into the arguments bundle
    public List<CollectionAllBean.DataBean> collections = new ArrayList<>();

    // The list is copied into the arguments, so it survives the fragment being re-created.
    public static UserCollectionFragment newInstance(List<CollectionAllBean.DataBean> collection){
        Bundle args = new Bundle();
        // Wrapping the list in an ArrayList makes the stored value serializable whatever List type
        // the caller passed.
        args.putSerializable("Collections", new ArrayList<>(collection));

        UserCollectionFragment fragment = new UserCollectionFragment();
        fragment.setArguments(args);
        return fragment;
    }


    public Activity activity;

    public ImageButton ibtnTopOut;
    public TextView tvTopTitle;
    public RecyclerView rvList;
    public SmartRefreshLayout srlListLoad;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.include_top_list_load,container,false);

        ButterKnife.bind(this,v);
        activity = getActivity();

        tvTopTitle.setText("收藏的视频");
        // getArguments() is dereferenced with no check, so this fragment must be created through
        // newInstance.
        collections = new ArrayList<>((List<CollectionAllBean.DataBean>) getArguments().getSerializable("Collections"));
        if(!collections.isEmpty()){
            UserCollectionAdapter userCollectionAdapter = new UserCollectionAdapter(activity,collections);
            rvList.setAdapter(userCollectionAdapter);
            rvList.setLayoutManager(new LinearLayoutManager(activity,RecyclerView.VERTICAL,false));
        }else {
            // In the empty case the inflated view is still returned; the pop is requested while
            // the view is being created.
            ToastUtil.show("收藏少于1");
            pop();
        }
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This instance's copy is cleared in onDestroy; the arguments keep theirs.
        collections.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        activity = null;
        // Video release is tied to the view's lifetime, which ends before onDestroy clears the
        // list.
        Jzvd.releaseAllVideos();
    }


    public void onViewClicked(View view){
        if(view.getId() == R.id.ibtn_topOut){
            pop();
        }
    }
}
