/*
 * A yes/no question row whose "yes" answer shows selected items as removable tags in a
 * TagFlowLayout. Yes and no taps go through onViewClicked to yesMethod or setNoMethod, which set
 * the answer, restyle the buttons and toggle the tag area. The search view only notifies an
 * outside onClickListener. Items arrive either through setData or as a list in onActivityResult,
 * and tapping a tag removes it from the same selects list.
 */
package com.brirovel.agent.view.wighet.HealthRecord;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.SelectItemBean;
import com.brirovel.agent.util.Utils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class HealthRecordItemView extends LinearLayout {


    @BindView(R.id.title)
    TextView titleTV;
    @BindView(R.id.yes)
    TextView yesTV;
    @BindView(R.id.no)
    TextView noTV;
    @BindView(R.id.search)
    TextView search;
    @BindView(R.id.id_flowlayout)
    TagFlowLayout flowlayout;
    @BindView(R.id.have_layout)
    LinearLayout haveLayout;


    private Context context;
    private String title;
    private boolean isHave = false;
    /**
     * -1 until answered, then 0 for no and 1 for yes.
     */
    private int type = -1;

    private int requestCode = 1000;

    /**
     * Shared by setData, onActivityResult, the tag click handlers and getDes.
     */
    private List<SelectItemBean> selects = new ArrayList<>();

    private onClickListener listener;


    public HealthRecordItemView(Context context) {
        super(context);

        this.context = context;
        initView();
    }


    public HealthRecordItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        // initView runs first so titleTV is bound before the styled title is set on it.
        initView();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.outpatpatient_style);
        // index of the title attribute
        title = a.getString(2);
        if (!TextUtils.isEmpty(title)) {
            titleTV.setText(title);
        }
        a.recycle();

    }


    @OnClick({R.id.yes, R.id.no, R.id.search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.yes:
                yesMethod();
                break;
            case R.id.no:
                setNoMethod();
                break;
            case R.id.search:
                if (listener!=null){
                    listener.selectClick();
                }
                break;
        }
    }

    private void setNoMethod(){
        isHave=false;
        setNoClick();
        haveLayout.setVisibility(GONE);
        type=0;
    }

    private void yesMethod(){
        isHave=true;
        setYesClick();
        type=1;
        haveLayout.setVisibility(VISIBLE);
    }

    public boolean getResult(){
        return isHave;
    }

    public int getSelect(){
        return type;
    }

    public List<SelectItemBean> getDes(){
        return selects;
    }

    /**
     * Only 0 and 1 change anything; other codes leave the row as it is.
     */
    public void setSelect(int selectCode){
        if (selectCode==0){
            setNoMethod();
        }else if (selectCode==1){
            yesMethod();
        }
    }

    public void setTitle(String titleString) {
        titleTV.setText(titleString);
    }

    public void setYes(String yesString){
        yesTV.setText(yesString);
    }
    public void setNo(String noString){
        noTV.setText(noString);
    }

    public void setRequest(int requestCode){
        this.requestCode=requestCode;
    }

    public int getRequest(){
        return requestCode;
    }


    /**
     * Stores the caller's list by reference, so removing a tag also removes the item from the
     * caller's list.
     */
    public void setData(List<SelectItemBean> list) {
        selects = list;
        // Each call installs a new adapter, which rebuilds every tag from the current list.
        flowlayout.setAdapter(new TagAdapter<SelectItemBean>(selects) {
            @Override
            public View getView(FlowLayout parent, int position, SelectItemBean s) {
                // Each tag is inflated without a parent and returned for the flow layout to
                // attach.
                View v = LayoutInflater.from(context).inflate(R.layout.flow_item_layout_health_record, null);
                TextView textView = (TextView) v.findViewById(R.id.flow_txt);
                textView.setText(selects.get(position).getName());
                // tapping a tag removes it
                textView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is the index at which this tag was built. notifyDataChanged
                        // redraws all tags, so their indexes stay correct: with tags A, B and C,
                        // tapping B at position 1 leaves A and C, and C is redrawn at position 1.
                        selects.remove(selects.get(position));
                        notifyDataChanged();
                    }
                });


                return v;
            }
        });
    }


    public void setYes() {
        yesMethod();
    }

    public void setNo(){
        setNoMethod();
    }

    public void setClickListener(onClickListener listener) {
        this.listener = listener;
    }


    private void initView() {
        View v = LayoutInflater.from(context).inflate(R.layout.health_record_wight_layout, this);
        ButterKnife.bind(this, v);
    }



    private void setYesClick() {
        yesTV.setTextColor(getResources().getColor(R.color.green));
        yesTV.setBackgroundResource(R.drawable.light_green_bg_little);
        noTV.setTextColor(getResources().getColor(R.color.black_text));
        noTV.setBackgroundResource(R.drawable.white_grey_bg_little);

    }

    private void setNoClick(){
        noTV.setTextColor(getResources().getColor(R.color.green));
        noTV.setBackgroundResource(R.drawable.light_green_bg_little);
        yesTV.setTextColor(getResources().getColor(R.color.black_text));
        yesTV.setBackgroundResource(R.drawable.white_grey_bg_little);
    }

    public void onActivityResult(int requestCode, int resultCode,
                                 @Nullable Intent data) {

        // Acts only on a successful result carrying data whose request code matches this
        // instance's code, which setRequest can change from the default 1000.
        if (resultCode == Activity.RESULT_OK && this.requestCode == requestCode && data != null) {
            List<SelectItemBean> s = Utils.parseObjectToListEntry(data.getStringExtra("data") , SelectItemBean.class);
            // clear then addAll replace the contents while keeping the same list instance, so a
            // list given earlier to setData, or returned by getDes, shows the new selection.
            selects.clear();
            selects.addAll(s);
            // Same tag rendering as setData, so tags from a result can also be removed by a tap.
            flowlayout.setAdapter(new TagAdapter<SelectItemBean>(selects) {
                @Override
                public View getView(FlowLayout parent, int position, SelectItemBean s) {
                    View v = LayoutInflater.from(context).inflate(R.layout.flow_item_layout_health_record, null);
                    TextView textView = (TextView) v.findViewById(R.id.flow_txt);
                    textView.setText(selects.get(position).getName());
                    textView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selects.remove(selects.get(position));
                            notifyDataChanged();
                        }
                    });


                    return v;
                }
            });

        }

    }


    public interface onClickListener{
        void selectClick();
    }
}
