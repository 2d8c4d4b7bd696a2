/*
 * Lists the health-data categories for one family member as a grid and opens a chart screen for
 * the tapped one. onCreate keeps the personId extra, then asks the presenter for the category
 * titles. setTitles turns each bean into a name/image map for a SimpleAdapter and wires item
 * clicks, which forward that category's tag and the same personId.
 */
package com.brirovel.agent.view.activity.familylove;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import androidx.annotation.Nullable;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.healthconsult.HomeHealthDataBean;
import com.brirovel.agent.presenter.contract.familylove.FamilyDataContract;
import com.brirovel.agent.presenter.imp.familylove.FamilyDataPresenter;
import com.im.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 健康数据：每个数据类型一格，点击打开对应图表
 */
public class FamilyDataActivity extends BaseActivity implements FamilyDataContract.View {

    private GridView gridView;
    private FamilyDataContract.Presenter mPresenter;
    private String personId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_data);
        initTitileView();
        setStatusbar(true);
        title_content_tv.setText("健康数据");
        title_left_img.setOnClickListener(v -> finish());
        personId = getIntent().getStringExtra("personId");
        gridView = findViewById(R.id.data_gridview);
        mPresenter = new FamilyDataPresenter(this);
        mPresenter.getTitleData();
    }

    @Override
    public void setTitles(List<HomeHealthDataBean> titles) {
        List<Map<String, Object>> items = new ArrayList<>();
        // One map per bean, in the same order, so a grid position maps straight back to
        // titles.get(position) in the click handler.
        for (HomeHealthDataBean bean : titles) {
            Map<String, Object> item = new HashMap<>();
            item.put("name", bean.getName());
            item.put("image", bean.getImage());
            items.add(item);
        }
        // The from and to arrays pair by index, so image goes to data_img and name to data_name.
        // For an ImageView, SimpleAdapter accepts an Integer resource id or a String that it reads
        // as a resource id or a URI.
        gridView.setAdapter(new SimpleAdapter(this, items, R.layout.item_family_data,
                new String[]{"image", "name"}, new int[]{R.id.data_img, R.id.data_name}));
        // The listener captures titles, the list passed in this call, so a later setTitles call
        // replaces both the adapter and the list the clicks read.
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(FamilyDataActivity.this, FamilyReportDataActivity.class);
            intent.putExtra("charttype", titles.get(position).getTag());
            intent.putExtra("personId", personId);
            startActivity(intent);
        });
    }

    @Override
    public void setPresenter(FamilyDataContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
