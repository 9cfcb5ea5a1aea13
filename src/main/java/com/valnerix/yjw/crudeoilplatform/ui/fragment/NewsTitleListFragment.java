/*
 * Backs a titled screen whose body is a news list for one channel. newInstance stores the channel
 * and the title in the arguments bundle. onCreateView inflates a top bar over an empty content
 * frame, binds the views and reads both values back. When both are non-empty, it sets the title
 * and puts a NewsListFragment for that channel into the frame through the child fragment manager.
 * The back button in the top bar pops this fragment.
 */
package com.valnerix.yjw.crudeoilplatform.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import app.ui.BaseFragment;

import butterknife.ButterKnife;

import androidx.fragment.app.FragmentTransaction;

import com.valnerix.yjw.crudeoilplatform.R;

@SuppressWarnings({"FieldCanBeLocal", "unused"})
public class NewsTitleListFragment extends BaseFragment {

    public String channel;
    public String title;


    // The two keys written here must match the ones onCreateView reads back.
    public static NewsTitleListFragment newInstance(String channel, String title) {
        Bundle args = new Bundle();
        args.putString("NewsChannel", channel);
        args.putString("NewsListTitle", title);

        NewsTitleListFragment fragment = new NewsTitleListFragment();
        fragment.setArguments(args);
        return fragment;
    }



    public Activity activity;

    public ImageButton ibtnTopOut;
    public TextView tvTopTitle;
    public FrameLayout flBlankContent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.include_top_blank,container,false);
        ButterKnife.bind(this,v);
        activity = getActivity();

        if(getArguments() != null){
            channel = getArguments().getString("NewsChannel");
            title = getArguments().getString("NewsListTitle");
            // When either value is empty, the title keeps its layout text and no child list is
            // added.
            if(!channel.isEmpty() && !title.isEmpty()){
                tvTopTitle.setText(title);
                FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                // replace removes whatever the frame already holds, so the frame ends up with only
                // this list fragment.
                ft.replace(R.id.fl_blankContent, NewsListFragment.newInstance(channel));
                ft.commit();
            }
        }
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        activity = null;
    }


    public void onViewClicked(View view){
        if(view.getId() == R.id.ibtn_topOut){
            pop();
        }
    }
}
