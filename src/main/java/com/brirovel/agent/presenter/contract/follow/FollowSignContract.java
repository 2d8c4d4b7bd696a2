/*
 * Declares a signing form contract: the presenter loads a default signature, handles one picked
 * LocalMedia image and submits a key and value map.
 */
package com.brirovel.agent.presenter.contract.follow;

import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.Map;

public interface FollowSignContract {
    interface View extends BaseView<Presenter> {

        /**
         * signSuccess and photoSuccess each hand back a path string, while success carries no
         * data.
         */
        void signSuccess(String path);
        void photoSuccess(String path);

        void success();
    }

    interface Presenter extends BasePresenter {
        void getDefaultSign();
        void updataImgInfo(LocalMedia media);
        void submit(Map<String, Object> values);
    }
}
