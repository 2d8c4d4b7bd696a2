/*
 * A yes/no question row for a health record, with a list of selectTimeItemBean entries shown
 * through HealthRecordWightAdapter. Choosing yes or no, by tap or through setSelect, setYes or
 * setNo, sets isHave and type, swaps the button styles and shows or hides haveLayout. Tapping the
 * add row only notifies the registered listener. The host must forward its onActivityResult here:
 * an OK result with a matching request code has its "data" extra parsed into a bean and appended.
 * The adapter's delete callback edits the same selects list.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.selectTimeItemBean;
import com.brirovel.agent.util.Utils;
import com.brirovel.agent.view.adapter.HealthRecord.HealthRecordWightAdapter;
import com.brirovel.agent.view.wighet.MyListView;

import java.util.ArrayList;
import java.util.List;

public class HealthRecordListItemView extends LinearLayout {

    @BindView(R.id.title)
    TextView titleTV;
    @BindView(R.id.yes)
    TextView yesTV;
    @BindView(R.id.no)
    TextView noTV;
    @BindView(R.id.add_rel)
    RelativeLayout addRel;
    @BindView(R.id.listview)
    MyListView listView;
    @BindView(R.id.have_layout)
    RelativeLayout haveLayout;

    private Context context;

    private String title;
    /**
     * False both before any choice and after "no"; use getSelect to tell these apart.
     */
    private boolean isHave = false;
    /**
     * -1 until answered, then 0 for no and 1 for yes.
     */
    private int type =-1;

    /**
     * Compared with the incoming code in onActivityResult; defaults to 1000 unless setRequest
     * changes it.
     */
    private int requestCode =1000;//请求码
    /**
     * Given to the adapter in initView and passed again to refreshData after every change.
     */
    private List<selectTimeItemBean> selects = new ArrayList<>();

    private HealthRecordWightAdapter adapter;

    public HealthRecordListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // initView must run first, because titleTV is only bound there.
        initView();

        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.outpatpatient_style);
        //2 是title
        title = typedArray.getString(2);
        // Only an empty or absent attribute leaves the layout's own title text in place.
        if (!TextUtils.isEmpty(title))
            titleTV.setText(title);

        // Returns the TypedArray to the system; it must not be read after this.
        typedArray.recycle();
    }

    public HealthRecordListItemView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    @OnClick({R.id.yes, R.id.no, R.id.add_rel})
    public void onViewClicked(View view) {
        // A tap on add_rel with no listener set does nothing.
        switch (view.getId()) {
            case R.id.yes:
                yesMethod();
                break;
            case R.id.no:
                setNoMethod();
                break;
            case R.id.add_rel:
                if (listener != null)
                    listener.selectClick();
                break;
        }
    }

    private void setNoMethod(){
        isHave = false;
        setNoClick();
        haveLayout.setVisibility(GONE);
        // Setting type to 0 lets getSelect report "no" rather than unanswered.
        type =0;
    }

    private void yesMethod(){
        isHave = true;
        setYesClick();
        type =1;
        haveLayout.setVisibility(VISIBLE);
    }

    public boolean getResult() {
        return isHave;
    }

    public int getSelect(){
        return type;
    }

    public List<selectTimeItemBean> getDes() {
        return selects;
    }

    /**
     * Values other than 0 and 1 leave the current choice unchanged, for example -1 keeps the row
     * unanswered.
     */
    public void setSelect(int isHave){
        if (isHave == 0){
            setNoMethod();
        }else if (isHave == 1){
            yesMethod();
        }
    }

    public void setTitle(String info) {
        titleTV.setText(info);
    }

    public void setYes(String info) {
        yesTV.setText(info);
    }

    public void setNo(String info) {
        noTV.setText(info);
    }

    public void setRequest(int code){
        requestCode = code;
    }

    public int getRequest(){
        return requestCode;
    }

    public void setData(List<selectTimeItemBean> datas) {
        // Replaces the list reference, so later adds and deletes act on the caller's list.
        selects = datas;
        if (adapter != null) {
            adapter.refreshData(selects);
        }
    }
    public void setData(List<selectTimeItemBean> datas , boolean isStringFromat) {
        selects = datas;
        if (adapter != null) {
            // Also calls setIsString(true) on the adapter before refreshing.
            adapter.setIsString(true);
            adapter.refreshData(selects);
        }
    }

    public void setYes() {
        yesMethod();
    }

    public void setNo() {
        setNoMethod();
    }

    public void setClickListener(onClickListener listener) {
        this.listener = listener;
    }

    /**
     * Null until setClickListener is called, so add-row taps are ignored until then.
     */
    private onClickListener listener;

    public interface onClickListener {
        void selectClick();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with this as the root attaches the layout directly under this LinearLayout.
        View rootView = inflater.inflate(R.layout.health_record_wight_layout_listview, this);
        // Binding must come before the adapter setup, which uses listView.
        ButterKnife.bind(this, rootView);

        adapter = new HealthRecordWightAdapter(context, selects);
        listView.setAdapter(adapter);
        adapter.setLisenters(new HealthRecordWightAdapter.OnClickLisenter() {
            @Override
            public void del(int position) {
                // Positions at or past the end are ignored; with two items, position 2 does
                // nothing.
                if (selects.size() > position) {
                    // Removes by object, so the first element equal to the one at position is the
                    // one removed.
                    selects.remove(selects.get(position));
                    adapter.refreshData(selects);
                }
            }
        });
    }

    /**
     * Highlights yes in green and puts no back to the plain style; setNoClick does the reverse.
     */
    private void setYesClick() {
        yesTV.setTextColor(getResources().getColor(R.color.green));
        yesTV.setBackgroundResource(R.drawable.light_green_bg_little);
        noTV.setTextColor(getResources().getColor(R.color.black_text));
        noTV.setBackgroundResource(R.drawable.white_grey_bg_little);
    }

    private void setNoClick() {
        noTV.setTextColor(getResources().getColor(R.color.green));
        noTV.setBackgroundResource(R.drawable.light_green_bg_little);
        yesTV.setTextColor(getResources().getColor(R.color.black_text));
        yesTV.setBackgroundResource(R.drawable.white_grey_bg_little);
    }

    /**
     * 请求码匹配时，把返回的选择项加入列表
     */
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        // Both checks must pass: with the default code 1000, a result for request 1001 is ignored,
        // and so is a cancelled one.
        if (resultCode == Activity.RESULT_OK && this.requestCode == requestCode) {
            // A null intent adds nothing.
            if (data != null) {
                String rreslt = data.getStringExtra("data");
                selectTimeItemBean select = Utils.parseObjectToEntry(rreslt, selectTimeItemBean.class);
                selects.add(select);
                adapter.refreshData(selects);
            }

        }
    }
}
