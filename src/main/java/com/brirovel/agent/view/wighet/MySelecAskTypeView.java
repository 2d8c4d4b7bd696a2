/*
 * Shows three consultation-type tiles (picture, voice, video) with a price or a not-open label
 * taken from a DoctorInfoBean. The bean arrives through setTimeData, which fills the labels. Each
 * tile tap updates the chosen type, tells the listener the label text, highlights the tapped tile
 * and moves the bubble's arrow toward it. The constructors inflate and bind the views first, so
 * setTimeData can be called any time after construction.
 */
package com.brirovel.agent.view.wighet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daasuu.bl.ArrowDirection;
import com.daasuu.bl.BubbleLayout;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.healthconsult.DoctorInfoBean;
import com.brirovel.agent.util.ScreenUtils;

/**
 * Describe: 问诊方式选择
 */
public class MySelecAskTypeView extends LinearLayout {

    /**
     * These fields are filled by the binding class when ButterKnife.bind runs in initView, and
     * they stay null until then.
     */
    @BindView(R.id.pic_price)
    TextView picPrice;
    @BindView(R.id.pic_ask_layout)
    SquareLinearLayout picAskLayout;
    @BindView(R.id.sound_price)
    TextView soundPrice;
    @BindView(R.id.sound_ask_layout)
    SquareLinearLayout soundAskLayout;
    @BindView(R.id.video_price)
    TextView videoPrice;
    @BindView(R.id.video_ask_layout)
    SquareLinearLayout videoAskLayout;
    @BindView(R.id.more_info_layout)
    BubbleLayout moreInfoLayout;
    private Context context;
    private DoctorInfoBean bean;
    private selectListener listener;

    /**
     * 0 means no open type has been chosen. 99 is picture, 1 is voice and 2 is video, as set in
     * setData and onViewClicked. A type is only recorded when the bean has it open.
     */
    private int askType = 0;

    public MySelecAskTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public MySelecAskTypeView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public void setSelectListener(selectListener listener) {
        this.listener = listener;
    }

    /**
     * The bean is kept by reference and is read again on every tile tap, not only when the labels
     * are filled.
     */
    public void setTimeData(DoctorInfoBean bean) {
        this.bean = bean;
        setData();
    }

    /**
     * 设置各种问诊类型的价格
     */
    private void setData() {
        // With no bean, the labels keep whatever the inflated layout gave them.
        if (bean == null) {
            return;
        }
        String pic = "暂未开通";
        String sound = "暂未开通";
        String video = "暂未开通";
        // Text turns green only for open types, and nothing in this class sets it back to another
        // color.
        if (bean.isOpen_consultation()) {
            pic = "￥" + bean.getConsultation_price();
            picPrice.setTextColor(context.getResources().getColor(R.color.green));
            // If picture consultation is open, it becomes the default choice before any tap.
            askType = 99;
        }
        if (bean.isOpen_video()) {
            video = "￥" + bean.getVideo_price();
            videoPrice.setTextColor(context.getResources().getColor(R.color.green));
        }
        if (bean.isOpen_voice()) {
            sound = "￥" + bean.getVoice_price();
            soundPrice.setTextColor(context.getResources().getColor(R.color.green));
        }
        picPrice.setText(pic);
        soundPrice.setText(sound);
        videoPrice.setText(video);
    }


    private void initView() {
        // Inflating with this as root attaches the layout's children directly to this
        // LinearLayout, which is the source that bind searches.
        View view = LayoutInflater.from(context).inflate(R.layout.choose_doc_ask_type_wight, this);
        ButterKnife.bind(this, view);
        moreInfoLayout.setArrowDirection(ArrowDirection.TOP);
        // The arrow starts under the first tile, and integer division truncates the result. For
        // example, a screen 1080 wide gives (1080 - 90) / 6 = 165.
        moreInfoLayout.setArrowPosition((ScreenUtils.getScreenWidth() - 90) / 6);
    }

    /**
     * Returns the last open type chosen, or 0 if the bean had none open and nothing open was
     * tapped.
     */
    public int getAskType() {
        return askType;
    }

    @OnClick({R.id.pic_ask_layout, R.id.sound_ask_layout, R.id.video_ask_layout})
    public void onViewClicked(View view) {
        // Each case follows the same order: build the label, record the type only if it is open,
        // notify the listener, highlight this tile and clear the others, then aim the arrow.
        switch (view.getId()) {
            case R.id.sound_ask_layout:
                String soundText = "语音问诊";
                // With a null bean or voice closed, the listener gets the bare label and askType
                // keeps its previous value.
                if (bean != null) {
                    if (bean.isOpen_voice()) {
                        askType = 1;
                        soundText = "语音问诊   ￥" + bean.getVoice_price();
                    }
                }
                if (listener != null) {
                    listener.onSelect(soundText);
                }
                picAskLayout.setBackground(null);
                soundAskLayout.setBackground(context.getResources().getDrawable(R.drawable.light_green_bg_little));
                videoAskLayout.setBackground(null);
                // TOP_CENTER aims at the middle tile, so no explicit position is set here.
                moreInfoLayout.setArrowDirection(ArrowDirection.TOP_CENTER);
                break;
            case R.id.pic_ask_layout:
                String picText = "图文问诊";
                if (bean != null) {
                    if (bean.isOpen_consultation()) {
                        askType = 99;
                        picText = "图文问诊   ￥" + bean.getConsultation_price();
                    }
                }
                if (listener != null) {
                    listener.onSelect(picText);
                }
                picAskLayout.setBackground(context.getResources().getDrawable(R.drawable.light_green_bg_little));
                soundAskLayout.setBackground(null);
                videoAskLayout.setBackground(null);
                moreInfoLayout.setArrowDirection(ArrowDirection.TOP);
                moreInfoLayout.setArrowPosition((ScreenUtils.getScreenWidth() - 90) / 6);
                break;
            case R.id.video_ask_layout:
                String videoText = "视频问诊";
                if (bean != null) {
                    if (bean.isOpen_video()) {
                        askType = 2;
                        videoText = "视频问诊   ￥" + bean.getVideo_price();
                    }
                }
                if (listener != null) {
                    listener.onSelect(videoText);
                }
                picAskLayout.setBackground(null);
                soundAskLayout.setBackground(null);
                videoAskLayout.setBackground(context.getResources().getDrawable(R.drawable.light_green_bg_little));
                moreInfoLayout.setArrowDirection(ArrowDirection.TOP);
                // This mirrors the picture tile's offset from the right edge. For example, a width
                // of 1080 gives 1080 - (165 + 120) = 795.
                moreInfoLayout.setArrowPosition((float) ScreenUtils.getScreenWidth() - ((ScreenUtils.getScreenWidth() - 90) / 6 + 120));
                break;
        }
    }

    /**
     * onSelect receives the display label, such as the type name followed by the price when that
     * type is open.
     */
    public interface selectListener {
        void onSelect(String text);
    }
}
