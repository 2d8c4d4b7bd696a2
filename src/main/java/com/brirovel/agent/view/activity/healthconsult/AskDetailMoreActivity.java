/*
 * Shows the full description and photos of a consultation whose details arrive as a JSON string
 * under the data extra. onCreate parses that string into infoBean, and initView builds two lists
 * from the photo URLs in the same order. picUrls feeds the thumbnail grid, and selectList holds
 * LocalMedia entries for PictureSelector's full-screen preview. A tap on grid position n opens the
 * preview at entry n. Either title-bar back control finishes the screen.
 */
package com.brirovel.agent.view.activity.healthconsult;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.healthconsult.LightMedicalInfoBean;
import com.brirovel.agent.util.MyGlideEngine;
import com.brirovel.agent.util.Utils;
import com.brirovel.agent.view.adapter.GridShowImageAdapter;
import com.brirovel.agent.view.wighet.MyGridView;
import com.im.BaseActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class AskDetailMoreActivity extends BaseActivity {
    @BindView(R.id.des)
    TextView des;
    @BindView(R.id.gridview)
    MyGridView gridview;
    /**
     * URLs shown as grid thumbnails; position n here matches position n in selectList.
     */
    private List<String> picUrls = new ArrayList<>();
    private GridShowImageAdapter adapter;
    /**
     * LocalMedia wrappers for the same URLs, which PictureSelector needs for its preview.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Default value, which the parsed extra replaces in onCreate.
     */
    private LightMedicalInfoBean infoBean=new LightMedicalInfoBean();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ask_record_detail_more_activity);
        ButterKnife.bind(this);
        initTitileView();
        // A missing or empty data extra finishes the screen and shows an error toast.
        if(getIntent()==null||TextUtils.isEmpty(getIntent().getStringExtra("data"))){
            finish();
            ToastUtil.toastShortMessage("获取数据出错了");
        }
        infoBean= Utils.parseObjectToEntry(getIntent().getStringExtra("data"),LightMedicalInfoBean.class);
        initView();
        setStatusbar(true);
    }

    private void initView(){
        des.setText(infoBean.getDescribe());
        // Both lists are filled in one pass over the photos so their positions stay aligned; with
        // no photos, the grid is empty.
        if(infoBean.getPhotos()!=null&&infoBean.getPhotos().size()>0){
            for (int i = 0; i <infoBean.getPhotos().size() ; i++) {
                LocalMedia media=new LocalMedia();
                media.setPath(infoBean.getPhotos().get(i));
                picUrls.add(infoBean.getPhotos().get(i));
                selectList.add(media);
            }
        }
        adapter=new GridShowImageAdapter(AskDetailMoreActivity.this,picUrls);
        gridview.setAdapter(adapter);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // 打开图片预览界面
                PictureSelector.create(AskDetailMoreActivity.this)
                        .themeStyle(R.style.picture_default_style)
                        .isNotPreviewDownload(true)
                        .loadImageEngine(MyGlideEngine.createGlideEngine())
                        .openExternalPreview(position,selectList);
            }
        });
    }

    /**
     * Sets the shared title bar text after the base setup has prepared title_content_tv.
     */
    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("咨询详情");
    }

    @OnClick({R.id.title_left_img,R.id.title_left_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
            default:
                break;
        }
    }
}
