/*
 * Shows one follow-up comment without editing: a star rating with its satisfaction label, the
 * comment text, and a grid of pictures that open in a full-screen previewer. onCreate binds the
 * views, builds the grid and the rating listener, then asks the presenter for data. setData, the
 * view callback, fills two parallel lists, picUrls for the grid thumbnails and selectList for the
 * previewer, then sets the rating and the text.
 */
package com.brirovel.agent.view.activity.follwmanage;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.follow.FollowBean;
import com.brirovel.agent.presenter.contract.follwmanage.FollowCommentDetailContract;
import com.brirovel.agent.presenter.imp.follwmanage.FollowCommentDetailPresenter;
import com.brirovel.agent.util.MyGlideEngine;
import com.brirovel.agent.view.adapter.GridShowImageAdapter;
import com.brirovel.agent.view.wighet.MyGridView;
import com.im.BaseActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class FollowCommentDedtailActivity extends BaseActivity implements FollowCommentDetailContract.View {
    @BindView(R.id.rat)
    RatingBar rat;
    @BindView(R.id.rate_des)
    TextView rateDes;
    @BindView(R.id.commnet)
    TextView commnet;
    @BindView(R.id.gridview)
    MyGridView gridview;
    /**
     * Grid thumbnails. Index i must describe the same picture as index i of selectList, because a
     * click previews selectList at the grid position.
     */
    private List<String> picUrls= new ArrayList<>();
    private GridShowImageAdapter adapter;     // 选择图片的 gridview adapter
    private List<LocalMedia> selectList = new ArrayList<>();
    private FollowCommentDetailContract.Presenter mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.follow_comment_detail_layout);
      ButterKnife.bind(this);
      initTitileView();
      initView();
        setStatusbar(true);
      // Created after initView, so data arriving through setData finds the adapter and the rating
      // listener ready. The request passes the "id" extra of the follow-up.
      mPresenter =new FollowCommentDetailPresenter(this);
      if (mPresenter!=null){
          mPresenter.getData(getIntent().getStringExtra("id"));
      }
    }

    private void initView() {

        adapter = new GridShowImageAdapter(this, picUrls);
        gridview.setAdapter(adapter);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PictureSelector.create(FollowCommentDedtailActivity.this)
                        .themeStyle(R.style.picture_default_style)
                        .isNotPreviewDownload(true)
                        .loadImageEngine(MyGlideEngine.createGlideEngine())
                        .openExternalPreview(position, selectList);
            }
        });

        rat.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Only whole values 1 to 5 set a label. Here setData fills the bar, so
                // setRating(5) shows the fifth label.
                if (rating == 1) {
                    rateDes.setText("非常不满意");
                } else if (rating == 2) {
                    rateDes.setText("不满意");
                } else if (rating == 3) {
                    rateDes.setText("一般");
                } else if (rating == 4) {
                    rateDes.setText("基本满意");
                } else if (rating == 5) {
                    rateDes.setText("非常满意");
                }
            }
        });
    }


    @Override
    public void initTitileView() {
        super.initTitileView();

    }

    @OnClick({R.id.title_left_but, R.id.title_left_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;

        }
    }

    @Override
    public void setPresenter(FollowCommentDetailContract.Presenter presenter) {

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void setData(FollowBean bean) {
        // Appends nine identical entries to both lists without clearing them first, so a second
        // call would leave eighteen in each.
        for (int i=0;i<9;i++){
            LocalMedia media=new LocalMedia();
            media.setPath("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1573903438604&di=ead6800e6a70717501069461c396bd9f&imgtype=0&src=http%3A%2F%2Fhbimg.b0.upaiyun.com%2F28c045ad6034c22c0dbad0abc421aae373a9bf1f1032b-HahzMr_fw658");
            picUrls.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1573903438604&di=ead6800e6a70717501069461c396bd9f&imgtype=0&src=http%3A%2F%2Fhbimg.b0.upaiyun.com%2F28c045ad6034c22c0dbad0abc421aae373a9bf1f1032b-HahzMr_fw658");
            selectList.add(media);

        }
        // Gives the updated list to the adapter to redraw. selectList needs no such call, because
        // the previewer reads it when a picture is clicked.
        adapter.refreshData(picUrls);
        // Triggers the listener registered in initView, which sets the label. If the listener were
        // registered after this call, the label would stay unchanged.
        rat.setRating(5);
        commnet.setText("服务态度非常好服务态度非常好服务态度非常好服务态度非常好服务态度非常好");
    }
}
