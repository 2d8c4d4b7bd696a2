/*
 * A yes/no question row whose "yes" answer reveals three free-text fields. A tap on yes or no
 * reaches onViewClicked through the binding and goes to yesMethod or setNoMethod. Those methods
 * set the answer state, restyle the two buttons and show or hide the text area. Callers read the
 * answer through getResult and getSelect and read or prefill the three texts through their getters
 * and setters.
 */
package com.brirovel.agent.view.wighet.HealthRecord;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.agent.R;

import java.util.ArrayList;
import java.util.List;

public class HealthRecordItemOutView extends LinearLayout {


    @BindView(R.id.title)
    TextView titleTV;
    @BindView(R.id.yes)
    TextView yesTV;
    @BindView(R.id.no)
    TextView noTV;
    @BindView(R.id.have_layout)
    LinearLayout haveLayout;
    @BindView(R.id.chemistry)
    EditText chemistryTV;
    @BindView(R.id.xline)
    EditText xlineTV;
    @BindView(R.id.poison)
    EditText poisonTV;


    private Context context;
    private String title;
    private boolean isHave = false;
    /**
     * -1 means unanswered, 0 means no and 1 means yes.
     */
    private int type = -1;

    private int requestCode = 1000;

    private List<String> selects = new ArrayList<>();

    private onClickListener listener;


    public HealthRecordItemOutView(Context context) {
        super(context);

        this.context = context;
        initView();
    }


    public HealthRecordItemOutView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        // Binding in initView must happen before the title is applied, since titleTV is null until
        // then.
        initView();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.outpatpatient_style);
        // index of the title attribute
        title = a.getString(2);
        if (!TextUtils.isEmpty(title)) {
            titleTV.setText(title);
        }
        a.recycle();

    }


    @OnClick({R.id.yes, R.id.no})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.yes:
                yesMethod();
                break;
            case R.id.no:
                setNoMethod();
                break;
        }
    }

    /**
     * Hiding haveLayout does not clear the three EditTexts, so their getters still return whatever
     * was typed before "no" was chosen.
     */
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

    /**
     * Returns false both before any answer and after "no"; getSelect tells those apart as -1 and
     * 0.
     */
    public boolean getResult(){
        return isHave;
    }

    public int getSelect(){
        return type;
    }

    public List<String> getDes(){
        return selects;
    }

    /**
     * Values other than 0 and 1 are ignored and leave the current state unchanged.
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


    public void setYes() {
        yesMethod();
    }

    public void setNo(){
        setNoMethod();
    }

    public void setChemistryString(String chemistryString){
        chemistryTV.setText(chemistryString);
    }

    public void setXlineString(String xlineString){
        xlineTV.setText(xlineString);
    }

    public void setPoisonString(String poisonString){
        poisonTV.setText(poisonString);
    }

    /**
     * Returns the current text, an empty string when nothing was entered; the same holds for the
     * two getters below.
     */
    public String getChemistryString(){
        return chemistryTV.getText().toString();
    }

    public String getXlineString(){
        return xlineTV.getText().toString();
    }

    public String getPoisonString(){
        return poisonTV.getText().toString();
    }


    public void setClickListener(onClickListener listener) {
        this.listener = listener;
    }


    private void initView() {
        // Inflating with this view as root returns this view, so the bind call below binds the
        // fields of this row.
        View v = LayoutInflater.from(context).inflate(R.layout.health_record_wight_layout_out, this);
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



    public interface onClickListener{
        void selectClick();
    }
}
