/*
 * Plots body temperature readings as a single smooth line, with the 36-37 ℃ reference range shown
 * as text. onCreateView inflates line_chat_activity and binds the views, styles the chart in
 * initChartView, then runs initView, which fills the labels and sends the parsed "data" argument
 * to a new BodyTempChartPresenter. setDatas receives a list of series but reads only the first
 * one. It sets the label formatter and scales the viewport so about eight points fit on one
 * screen. It then either swaps the values into the existing data set or builds and installs a new
 * styled one.
 */
package com.brirovel.agent.view.fragment.familylove;

import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.brirovel.agent.R;
import com.brirovel.agent.presenter.contract.familylove.BaseChartContract;
import com.brirovel.agent.presenter.imp.familylove.BodyTempChartPresenter;
import com.brirovel.agent.util.ScreenUtils;
import com.brirovel.agent.util.Utils;
import com.brirovel.agent.util.ViewUtil;
import com.brirovel.agent.util.map.CustomXAxisRenderer;
import com.brirovel.agent.view.fragment.BaseFragment;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * From：XXXX体温计数据
 * Y轴单位：℃
 * 标准类型：一种
 * 主标题：体温数据
 */

public class BodyTempChartFragment extends BaseFragment implements BaseChartContract.View {


    @BindView(R.id.chart1)
    LineChart chart;
    @BindView(R.id.from)
    TextView from;
    @BindView(R.id.standard)
    TextView standard;
    @BindView(R.id.first_title)
    TextView firstTitle;
    @BindView(R.id.y_dex)
    TextView yDex;
    private View home_view;

    /**
     * Parameters for the presenter; empty unless the "data" argument is present, in which case
     * Utils.parseObjectToEntry builds it from that string.
     */
    Map<String, Object> par = new HashMap<>();


    protected BaseChartContract.Presenter mPresenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        home_view = inflater.inflate(R.layout.line_chat_activity, container, false);
        ButterKnife.bind(this, home_view);
        // Styling runs first because initView starts the data request that leads to setDatas.
        initChartView();
        initView();
        return home_view;
    }

    private void initView() {
        yDex.setText("体温(℃)");
        firstTitle.setText("体温数据");
        from.setText("数据来源：XXXX体温计");
        // The source label is filled in but hidden, so it is not shown to the user.
        ViewUtil.setGone(from);
        standard.setText("体温  36-37℃");
        if (getArguments() != null) {
            par = Utils.parseObjectToEntry(getArguments().getString("data"), Map.class);
        }
        mPresenter = new BodyTempChartPresenter(this);
        setPresenter(mPresenter);
        if (mPresenter != null) {
            mPresenter.getData(par);
        }

        // The chart height is the screen height divided by 2.5; a 2000 px screen gives 800 px.
        ViewGroup.LayoutParams layoutParams= chart.getLayoutParams();
        layoutParams.height=(int)(ScreenUtils.getScreenHeight()/2.5);
        chart.setLayoutParams(layoutParams);
    }

    private void initChartView() {
        chart.getDescription().setEnabled(false);

        // enable touch gestures
        chart.setTouchEnabled(true);
        chart.setNoDataText("暂无数据");
        // 拖拽时的反摩擦系数
        chart.setDragDecelerationFrictionCoef(0.9f);
        chart.setDragEnabled(true);

        //禁止缩放
        chart.setScaleEnabled(false);

        chart.setDrawGridBackground(false);
        chart.setHighlightPerDragEnabled(true);
        // if disabled, scaling can be done on x- and y-axis separately
        chart.setPinchZoom(true);

        // 设置图表的背景颜色
        chart.setBackgroundColor(Color.WHITE);
        //创建图例对象
        Legend l = chart.getLegend();
        //允许折叠图例
        l.setWordWrapEnabled(true);
        //设置图例的形状
        l.setForm(Legend.LegendForm.LINE);
        //设置图例字体样式
        l.setTypeface(Typeface.DEFAULT);

        //设置图例字体大小
        l.setTextSize(11f);
        //设置图例颜色
        l.setTextColor(Color.parseColor("#000000"));
        //设置图例的方位位置
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        //设置图例的排列方向
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);

        l.setDrawInside(false);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        //x轴
        XAxis xAxis = chart.getXAxis();
        xAxis.setTypeface(Typeface.DEFAULT);
        // Extra bottom space for x labels, which the formatter in setDatas splits onto two lines.
        chart.setExtraBottomOffset(22f);
        //设置x轴的字体大小
        xAxis.setTextSize(11f);
        //设置x轴字体颜色
        xAxis.setTextColor(getResources().getColor(R.color.black_text1));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setLabelCount(8);
        xAxis.setDrawLabels(true);
        // Half a slot of margin to the left of index 0, so the first point is not drawn against
        // the edge.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //轴的间隔
        xAxis.setGranularity(1f);
        // Uses the custom x-axis renderer, given this chart's viewport handler and the left-axis
        // transformer.
        chart.setXAxisRenderer(new CustomXAxisRenderer(chart.getViewPortHandler(), chart.getXAxis(), chart.getTransformer(YAxis.AxisDependency.LEFT)));
        // 设置Y轴的一些属性

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setTypeface(Typeface.DEFAULT_BOLD);
        leftAxis.setTextColor(getResources().getColor(R.color.black_text1));


        // The temperature scale is fixed from 10 to 50 ℃ with 4 labels, whatever the data holds.
        leftAxis.setAxisMaximum(50f);
        leftAxis.setLabelCount(4);
        leftAxis.setAxisMinimum(10f);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridColor(Color.parseColor("#b2b2b2"));

        leftAxis.setGranularityEnabled(true);

        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);

    }

    @Override
    public void setPresenter(BaseChartContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void setDatas(List<List<Entry>> datas) {

        // Only the first series is plotted; any further series are ignored, and an empty outer
        // list throws here.
        List<Entry> values = datas.get(0);
        ValueFormatter xAxisFormatter = new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                try {
                    // Maps an axis position to a label through the first series. The value is cast
                    // to an int index, and the entry's x value loses its last ":" part and has its
                    // space replaced by a line break, so "d1 08:30:15" becomes "d1\n08:30". A bad
                    // index or a null x value ends in the catch, and the label is empty.
                    String result = datas.get(0).get((int) value).getxValue();
                    if (result != null && result.contains(":")) {
                        result = result.substring(0, result.lastIndexOf(":"));
                    }
                    return result.replace(" ", "\n");
                } catch (Exception e) {
                }
                return "";
            }
        };
        XAxis xAxis = chart.getXAxis();
        xAxis.setValueFormatter(xAxisFormatter);
        // With 8 or fewer readings the axis is held at 8 so the points keep the same spacing;
        // larger series leave the maximum as it was.
        if (datas.get(0).size() <= 8) {
            xAxis.setAxisMaximum(8);
        }
        // Horizontal zoom factor at eight points per screen: 20 readings give 2.5, so the chart is
        // 2.5 screens wide, and 4 readings give 0.5.
        float ratio = (float) datas.get(0).size() / 8f;
        xAxis.setGranularity(1f);


        // 按数据量横向缩放，每屏显示 8 个点
        Matrix m = new Matrix();
        m.postScale(ratio, 1f);
        // Applies the scale matrix as the chart's touch matrix and redraws; since scaling by
        // gesture is off, this sets the zoom.
        chart.getViewPortHandler().refresh(m, chart, true);
        // Scrolls back to the left end so the earliest reading is in view after zooming.
        chart.moveViewToX(-1);
        // If the chart already holds data, only the values of the first set are swapped, so its
        // styling is kept; both notify calls are needed so the data bounds and then the axes are
        // recalculated.
        if (chart.getData() != null &&
                chart.getData().getDataSetCount() > 0) {

            ((LineDataSet) chart.getData().getDataSetByIndex(0)).setValues(values);

            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            LineDataSet set1 = new LineDataSet(values, "体温值");
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setColor(Color.parseColor("#00D8A0"));
            set1.setCircleColor(Color.parseColor("#00D8A0"));
            set1.setLineWidth(2f);
            set1.setCircleRadius(3f);
            set1.setValueTextColor(Color.parseColor("#00D8A0"));
            set1.setCircleHoleColor(Color.parseColor("#00D8A0"));
            set1.setFillAlpha(65);
            set1.setFillColor(Color.parseColor("#00D8A0"));
            set1.setDrawCircleHole(true);
            set1.setHighLightColor(Color.rgb(244, 117, 117));
            set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            set1.setHighlightEnabled(false);
            // The ".0" pattern prints one decimal place, so 36.74 is labelled "36.7".
            DecimalFormat mFormat = new DecimalFormat(".0");
            set1.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return mFormat.format(value);
                }
            });
            // create a data object with the data sets
            LineData data = new LineData(set1);
            data.setValueTextSize(11f);

            // set data
            chart.setData(data);
        }
    }


    /**
     * Nothing to do here; setDatas updates the chart itself.
     */
    @Override
    public void refreshView() {

    }


}
