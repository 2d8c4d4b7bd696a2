/*
 * A yes/no question row whose "yes" answer shows a list of family disease entries that can be
 * added and deleted. A tap on yes or no goes through onViewClicked to yesMethod or setNoMethod,
 * which set the answer state, restyle both buttons and show or hide the list area. The add row
 * only notifies an outside onClickListener. Entries come back through onActivityResult and are
 * appended to the shared selects list, which the HealthRecordFamilyWightAdapter shows and whose
 * delete callback shrinks.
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
import com.brirovel.agent.entity.mine.HealthRecordBean;
import com.brirovel.agent.util.Utils;
import com.brirovel.agent.view.adapter.HealthRecord.HealthRecordFamilyWightAdapter;
import com.brirovel.agent.view.wighet.MyListView;

import java.util.ArrayList;
import java.util.List;

public class HealthRecordFamilyListItemView extends LinearLayout {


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

    /**
     * Created in initView over the current selects list; refreshData must be called after each
     * change to selects so the MyListView redraws.
     */
    private HealthRecordFamilyWightAdapter adapter;

    private Context context;
    private String title;
    private boolean isHave = false;
    /**
     * Holds -1 until an answer is given, then 0 for no and 1 for yes.
     */
    private int type = -1;

    /**
     * Compared against the incoming request code in onActivityResult; 1000 unless setRequest
     * changes it.
     */
    private int requestCode = 1000;

    /**
     * The one list that setData, onActivityResult and the adapter's delete callback all edit.
     */
    private List<HealthRecordBean.FamilyDisBean> selects = new ArrayList<>();

    private onClickListener listener;


    public HealthRecordFamilyListItemView(Context context) {
        super(context);

        this.context = context;
        initView();
    }


    public HealthRecordFamilyListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        // initView must run before the attributes are read, because titleTV is only bound once the
        // layout is inflated and bound.
        initView();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.outpatpatient_style);
        // index of the title attribute
        title = a.getString(2);
        if (!TextUtils.isEmpty(title)) {
            titleTV.setText(title);
        }
        a.recycle();

    }


    @OnClick({R.id.yes, R.id.no, R.id.add_rel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.yes:
                yesMethod();
                break;
            case R.id.no:
                setNoMethod();
                break;
            case R.id.add_rel:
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

    /**
     * Mirrors setNoMethod; together they are the only places isHave, type, the button styles and
     * the visibility of haveLayout change.
     */
    private void yesMethod(){
        isHave=true;
        setYesClick();
        type=1;
        haveLayout.setVisibility(VISIBLE);
    }

    /**
     * False both before any answer and after "no"; use getSelect to tell those apart (-1 versus
     * 0).
     */
    public boolean getResult(){
        return isHave;
    }

    public int getSelect(){
        return type;
    }

    /**
     * Returns the same list instance the view edits, so the caller sees later additions and
     * deletions.
     */
    public List<HealthRecordBean.FamilyDisBean> getDes(){
        return selects;
    }

    /**
     * Only 0 and 1 act; any other code, including -1, leaves the current answer and styling as
     * they are.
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
     * Keeps the caller's list by reference, so later deletes and onActivityResult additions change
     * that list too.
     */
    public void setData(List<HealthRecordBean.FamilyDisBean> list) {
        selects = list;

        if (adapter != null) {
            adapter.refreshData(selects);
        }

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
        // Inflating with this view as root attaches the layout and returns this view, so the
        // binding below targets this view.
        View v = LayoutInflater.from(context).inflate(R.layout.health_record_wight_layout_listview, this);
        ButterKnife.bind(this, v);
        adapter = new HealthRecordFamilyWightAdapter(context, selects);
        listView.setAdapter(adapter);
        adapter.setLisenters(new HealthRecordFamilyWightAdapter.OnClickLisenter() {
            @Override
            public void del(int position) {
                // Positions at or past the end are ignored, for example position 3 on a
                // three-entry list. remove(Object) drops the first entry equal to the one at that
                // position.
                if (selects.size()>position){
                    selects.remove(selects.get(position));
                    adapter.refreshData(selects);
                }
            }
        });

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

        // Acts only for a successful result carrying data whose request code matches this
        // instance's code, so several instances given different codes by setRequest each take only
        // their own results.
        if (resultCode == Activity.RESULT_OK && this.requestCode == requestCode && data != null) {
            HealthRecordBean.FamilyDisBean s = Utils.parseObjectToEntry(data.getStringExtra("data") , HealthRecordBean.FamilyDisBean.class);
            // Appends the parsed entry rather than replacing the list, so repeated results build
            // up one entry at a time.
            selects.add(s);
            adapter.refreshData(selects);

        }

    }


    public interface onClickListener{
        void selectClick();
    }
}
