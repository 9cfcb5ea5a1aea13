package lib.app.core.ui.listener;

import android.widget.ImageButton;

import com.valnerix.yjw.crudeoilplatform.adapter.UserCollectionAdapter;
import com.valnerix.yjw.crudeoilplatform.entity.bean.VideoCollectionBean;

import app.ui.fragment.GsonCallback;

/**
 * The backend's answer to collecting a video: the collect button shows selected when it is stored.
 */
public final class CollectCallback extends GsonCallback<VideoCollectionBean> {
    public final UserCollectionAdapter adapter;
    public final ImageButton btn;

    public CollectCallback(UserCollectionAdapter adapter, ImageButton btn) {
        super(VideoCollectionBean.class);
        this.adapter = adapter;
        this.btn = btn;
    }

    @Override
    public void onResponse(VideoCollectionBean response, int id) {
        btn.setSelected("1".equals(response.getCode()));
    }
}
