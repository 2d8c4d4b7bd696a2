/*
 * A titled yes/no item: a RadioGroup choice plus an editable description whose panel is shown for
 * yes and hidden for no. Checking a radio button, by tap or by setData, runs yesMethod or
 * setNoMethod. These update type and isHave, and when showBtn is true they also toggle the
 * description panel and report 1 or 0 through onSelectClick. The import link asks the host,
 * through onImportClick, to start a picker with request code 10011. The host must then pass its
 * result to onActivityResult, which copies the returned text into the description.
 */
package com.brirovel.agent.view.wighet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirovel.agent.R;

public class OutpatientItemView extends LinearLayout {

    private Context context;
    @BindView(R.id.title)
    TextView titleTV;
    @BindView(R.id.des)
    EditText desED;
    @BindView(R.id.no_rb)
    RadioButton noRb;
    @BindView(R.id.yse_rb)
    RadioButton yseRb;
    @BindView(R.id.state_rg)
    RadioGroup stateRg;
    @BindView(R.id.des_layout)
    LinearLayout desLayout;
    LinearLayout centerLayout;
    @BindView(R.id.import_des)
    TextView importDes;

    private onClickListener listener;
    /**
     * The false default applies only to the one-argument constructor. The XML constructor reads
     * this from attributes with a default of true.
     */
    private boolean hasselect = false;
    private boolean showBtn = true;
    private int type = 0;  // 0 no, 1 yes
    private boolean isHave = false;

    /**
     * The request code handed to the host in onImportClick, and the only one onActivityResult acts
     * on.
     */
    private static final int CHOOSE_OUTPATIENT =10011;

    public OutpatientItemView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    /**
     * initView runs before the attributes are read because setting the title and the visibilities
     * below needs the bound views.
     */
    public OutpatientItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();

        // Attributes are read by index: 0 is hasselect, 1 showBtn, 2 title, 3 titleColor. With
        // hasselect true (the default) the radio group shows and the description starts hidden.
        // With hasselect false the group is gone and the description starts visible.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.outpatpatient_style);
        hasselect = array.getBoolean(0, true);
        showBtn = array.getBoolean(1, true);
        titleColor = array.getColor(3, getResources().getColor(R.color.black_text));
        title = array.getString(2);

        if (!TextUtils.isEmpty(title)) {
            titleTV.setText(title);
        }

        titleTV.setTextColor(titleColor);
        stateRg.setVisibility(hasselect ? VISIBLE : GONE);
        if (!hasselect) {
            desLayout.setVisibility(VISIBLE);
        } else {
            desLayout.setVisibility(GONE);
        }
        array.recycle();

    }

    public void setONclickListener(onClickListener listener) {
        this.listener = listener;
    }

    private int titleColor;
    private String title;

    /**
     * Reached for any checked id other than yse_rb, including -1 when the group is cleared. When
     * showBtn is false, the panel and listener are left alone and only the stored state changes.
     */
    private void setNoMethod() {
        isHave = false;
        if (showBtn) {
            desLayout.setVisibility(GONE);
            if (listener != null) {
                listener.onSelectClick(0);
            }
        }
        type = 0;
    }

    private void yesMethod() {
        type = 1;
        isHave = true;
        if (showBtn) {
            desLayout.setVisibility(VISIBLE);
            if (listener != null) {

                listener.onSelectClick(1);
            }
        }
    }


    /**
     * True only while yes was the last choice; false until a button is checked.
     */
    public boolean getResult() {
        return isHave;
    }


    public void disAbleSelect() {
        stateRg.setVisibility(GONE);
    }

    public int getSelect() {
        return type;
    }

    public String getDes() {

        return desED.getText().toString();
    }

    public void setTitle(String title) {
        titleTV.setText(title);
    }

    public void setYes(String value) {
        yseRb.setText(value);
    }

    public void setNo(String value) {
        noRb.setText(value);
    }


    /**
     * Any value other than 1 checks no. Checking a button fires the group listener, so the panel
     * and onSelectClick update just as they do for a tap. No callback fires if that button was
     * already checked.
     */
    public void setData(int type) {
        if (type == 1) {
            yseRb.setChecked(true);
        } else {
            noRb.setChecked(true);
        }
    }

    public void  setDes(String text){
        desED.setText(text);
    }


    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.outpatient_wight_layout, this);
        ButterKnife.bind(this, view);
        stateRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.yse_rb) {
                    yesMethod();
                } else {
                    setNoMethod();
                }
            }
        });
        importDes.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    listener.onImportClick(CHOOSE_OUTPATIENT);
                }
            }
        });
    }

    public interface onClickListener {

        void onImportClick(int pageType);
        void onSelectClick(int type);
    }

    /**
     * The system does not call this; the host must forward its own onActivityResult. Results that
     * are not OK, and any other request code, are ignored. An OK result with code 10011 must carry
     * non-null data.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {

                case CHOOSE_OUTPATIENT:
                    String result = data.getStringExtra("result");

                    desED.setText(result);

                    break;
                default:
                    break;
            }
        }
    }
}
