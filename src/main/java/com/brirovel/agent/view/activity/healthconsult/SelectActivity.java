/*
 * Shows a two-level picker: a list of parent entries and a list of child entries. It returns the
 * chosen child and its parent to the caller as the activity result. Subclasses supply the
 * presenter by overriding getPresenter, which runs after both lists are set up. The presenter
 * pushes parents through setFatherData and children through setChirldData. Tapping a parent makes
 * it the only selected row and asks for its children; tapping a child puts both selections into
 * the launching intent, sets RESULT_OK and finishes.
 */
package com.brirovel.agent.view.activity.healthconsult;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.healthconsult.SelectBean;
import com.brirovel.agent.presenter.contract.HealthConsult.SelectAreaContract;
import com.brirovel.agent.view.adapter.HealthConsult.ChirldAdapter;
import com.brirovel.agent.view.adapter.HealthConsult.FatherAdapter;
import com.brirovel.agent.view.wighet.RecycleViewDivider;
import com.im.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public abstract class SelectActivity extends BaseActivity implements SelectAreaContract.View {
    /**
     * Replaced by whole lists in setFatherData and setChirldData, so the click handlers always
     * index into the latest lists.
     */
    private List<SelectBean> fathers = new ArrayList<>();
    private List<SelectBean> chirlds = new ArrayList<>();
    private FatherAdapter fatherAdapter;
    private ChirldAdapter chirldAdapter;
    protected SelectAreaContract.Presenter mPresenter;
    /**
     * These two stay empty strings until a parent list arrives or a parent is tapped, and they go
     * into the result as they are.
     */
    private String selectFatherId = "";
    private String selectFatherName = "";

    @BindView(R.id.top_layout)
    RelativeLayout topLayout;
    @BindView(R.id.father_recycleview)
    RecyclerView fatherRecycleview;
    @BindView(R.id.chirld_recycleview)
    RecyclerView chirldRecycleview;

    @BindView(R.id.doc_img)
    ImageView docImg;
    @BindView(R.id.doc_subject)
    TextView docSubject;
    @BindView(R.id.doc_type)
    TextView docType;
    @BindView(R.id.doc_info)
    TextView docInfo;
    @BindView(R.id.doc_name)
    TextView docName;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_activity);
        ButterKnife.bind(this);
        initTitileView();
        initView();
        // getPresenter runs after initView so that presenter callbacks find the adapters already
        // created. The base version does nothing, which leaves mPresenter null, so parent taps
        // request no children.
        getPresenter();
        setTop();
        setStatusbar(true);

    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("选择地区");
    }

    private void initView() {
        fatherAdapter = new FatherAdapter(this,fathers);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        fatherRecycleview.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL,1,getResources().getColor(R.color.gray_bg)));

        fatherRecycleview.setLayoutManager(manager);

        fatherRecycleview.setAdapter(fatherAdapter);
        fatherAdapter.setListener(new FatherAdapter.onClickLister() {
            @Override
            public void onClick(int position) {
                // Keeps a single selection: tapping position 2 in a list of four sets rows 0, 1
                // and 3 to false and row 2 to true.
                for (int j=0;j<fathers.size();j++){
                    if(j==position) {
                        fathers.get(j).setSelect(true);
                    }else {
                        fathers.get(j).setSelect(false);
                    }
                }
                fatherAdapter.setData(fathers);
                selectFatherId = fathers.get(position).getId();
                selectFatherName = fathers.get(position).getName();
                if (mPresenter != null) {
                    // The request key is the tapped row's position as a string, for example "2",
                    // not the parent's id.
                    mPresenter.getChirldData("" + position);
                }
            }
        });

        chirldAdapter = new ChirldAdapter(this,chirlds);
        LinearLayoutManager chirldManager = new LinearLayoutManager(this);
        chirldRecycleview.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL,1, getResources().getColor(R.color.white)));
        chirldRecycleview.setLayoutManager(chirldManager);
        chirldRecycleview.setAdapter(chirldAdapter);
        chirldAdapter.setListener(new ChirldAdapter.onClickLister() {
            @Override
            public void onClick(int position) {
                    // Reuses the intent that started this activity as the result, so its original
                    // extras go back along with the four added here.
                    Intent intent = getIntent();
                    intent.putExtra("selectId",chirlds.get(position).getId());
                    intent.putExtra("selectFatherId",selectFatherId);
                    // Every "市" character is removed from the parent name, so "成都市" becomes "成都".
                    intent.putExtra("selectFatherName",selectFatherName.replace("市",""));
                    intent.putExtra("selectName",chirlds.get(position).getName());
                    setResult(RESULT_OK,intent);
                    finish();
            }
        });

    }

    @Override
    public void setFatherData(List<SelectBean> fathers) {
        // Stores the presenter's list itself, so the selection flags set on taps are written into
        // that same list.
        this.fathers = fathers;
        fatherAdapter.setData(fathers);
        // Defaults the reported parent to the first entry, though its select flag is not set. With
        // an empty list, the earlier selection values stay.
        if(fathers.size()>0){
            selectFatherId = fathers.get(0).getId();
            selectFatherName = fathers.get(0).getName();
        }

    }

    @Override
    public void setChirldData(List<SelectBean> chirlds) {
        this.chirlds = chirlds;
        chirldAdapter.setData(chirlds);

    }

    @Override
    public void setPresenter(SelectAreaContract.Presenter p) {
        this.mPresenter = p;
    }

    /**
     * Both back controls close without calling setResult, so the caller receives Android's default
     * canceled result.
     */
    @OnClick({R.id.title_left_img, R.id.title_left_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
            default:
        }
    }

    /**
     * Hook for subclasses to create the presenter and pass it to setPresenter; called once from
     * onCreate.
     */
    protected void getPresenter() {
    }
    /**
     * Hook called after getPresenter during onCreate; it does nothing here.
     */
    protected void setTop(){
    }

    @Override
    public Context getContext() {
        return this;
    }
}
