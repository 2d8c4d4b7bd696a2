/*
 * Shows weight as a line and BMI as bars on one combined chart, with a text table of BMI bands
 * underneath. onCreateView inflates the layout and binds the views, styles the chart in
 * initChartView, then runs initView, which fills the labels, parses the "data" argument into par
 * and hands it to a new BodyBMIChartPresenter through getData. When setDatas is called through the
 * contract, it installs the x-axis label formatter, builds both data sets, sets the x-axis maximum
 * and gives the chart its data. Fixed styling stays in initChartView, so setDatas only has to
 * change the formatter, the x range and the data.
 */
package com.brirovel.agent.view.fragment.familylove;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.brirovel.agent.R;
import com.brirovel.agent.presenter.contract.familylove.CombineChartContract;
import com.brirovel.agent.presenter.imp.familylove.BodyBMIChartPresenter;
import com.brirovel.agent.util.ScreenUtils;
import com.brirovel.agent.util.Utils;
import com.brirovel.agent.util.ViewUtil;
import com.brirovel.agent.util.map.CustomXAxisRenderer;
import com.brirovel.agent.view.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * BMI 与体重 报告曲线图
 */

public class BodyBMIChartFragment extends BaseFragment implements CombineChartContract.View {


    @BindView(R.id.chart1)
    CombinedChart chart;
    @BindView(R.id.from)
    TextView from;
    @BindView(R.id.standard)
    TextView standard;
    @BindView(R.id.y_dex)
    TextView yDex;
    /**
     * Request parameters for the presenter; stays an empty map when the fragment has no arguments,
     * otherwise it is replaced by what Utils.parseObjectToEntry makes of the "data" argument
     * string.
     */
    Map<String, Object> par = new HashMap<>();
    private View home_view;


    /**
     * Assigned in initView and assigned again to the same instance through setPresenter.
     */
    protected CombineChartContract.Presenter mPresenter;

    public BodyBMIChartFragment() {
    }



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        home_view = inflater.inflate(R.layout.combine_chat_activity, container, false);
        ButterKnife.bind(this, home_view);
        // Styling runs before initView because initView starts the data request, so the chart is
        // already configured by the time data reaches setDatas.
        initChartView();
        initView();
        return home_view;
    }

    private void initView() {
        yDex.setText("BMI/体重(KG)");
        from.setText("数据来源：XXXX身高体重秤");
        // The source text is set and then hidden, so it is not shown to the user.
        ViewUtil.setGone(from);
        // Tab-separated reference table of BMI bands, shown as plain text under the chart.
        standard.setText("" +
                "BMI  \t偏廋  <15.5    \t正常  \t18.5-24.0    \n" +
                "偏胖  \t24.0-28.0        \t肥胖  \t28.0-35.0      \n" +
                "极胖  \t>35.0");
        if (getArguments() != null) {
            par = Utils.parseObjectToEntry(getArguments().getString("data"), Map.class);
        }
        mPresenter = new BodyBMIChartPresenter(this);
        setPresenter(mPresenter);
        if (mPresenter != null) {
            mPresenter.getData(par);
        }

        // The chart height is 1/2.5 of the screen height; on a 2000 px screen it becomes 800 px.
        ViewGroup.LayoutParams layoutParams= chart.getLayoutParams();
        layoutParams.height=(int)(ScreenUtils.getScreenHeight()/2.5);
        chart.setLayoutParams(layoutParams);
    }

    private void initChartView() {
        chart.setNoDataText("暂无数据");
        chart.getDescription().setEnabled(false);
        chart.setBackgroundColor(Color.WHITE);
        chart.setDrawGridBackground(false);
        chart.setDrawBarShadow(false);
        chart.setHighlightFullBarEnabled(false);
        chart.setDragEnabled(true);
        //禁止缩放
        chart.setScaleEnabled(false);
        chart.setTouchEnabled(true);
        //折线居上
        chart.setDrawOrder(new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.BUBBLE, CombinedChart.DrawOrder.CANDLE, CombinedChart.DrawOrder.LINE, CombinedChart.DrawOrder.SCATTER
        });
        Legend l = chart.getLegend();
        l.setWordWrapEnabled(true);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        chart.getAxisRight().setEnabled(false);
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setDrawGridLines(true);
        // Both data sets are bound to this left axis, so weight in kg and BMI share one fixed 0 to
        // 120 scale with 4 labels; the right axis is turned off.
        leftAxis.setAxisMaximum(120f);
        leftAxis.setTextColor(getResources().getColor(R.color.black_text1));
        leftAxis.setGridColor(Color.parseColor("#b2b2b2"));
        leftAxis.setLabelCount(4);
        leftAxis.setAxisMinimum(0f);
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Starting value only: setDatas replaces the maximum with 8 or with the data's x maximum
        // plus 0.25. The minimum of -0.5 leaves half a slot before index 0 so the first bar,
        // centred on x = 0, is not cut off at the edge.
        xAxis.setAxisMaximum(10f);
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setGranularity(1f);
        xAxis.setDrawGridLines(false);
        xAxis.setTextSize(11f);
        // Extra space below the axis for labels that the formatter in setDatas splits across two
        // lines.
        chart.setExtraBottomOffset(22f);
        xAxis.setTextColor(getResources().getColor(R.color.black_text1));
        xAxis.setLabelCount(8);
        xAxis.setDrawAxisLine(false);
        xAxis.setGranularity(1);
        // Replaces the default x-axis renderer, using this chart's viewport handler and the
        // left-axis transformer.
        chart.setXAxisRenderer(new CustomXAxisRenderer(chart.getViewPortHandler(), chart.getXAxis(), chart.getTransformer(YAxis.AxisDependency.LEFT)));
        xAxis.setAxisMinimum(-0.5f);


    }

    @Override
    public void setPresenter(CombineChartContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void setDatas(List<Entry> line, List<BarEntry> list1) {
        // Turns an axis position into a label by casting it to an int index into the line entries
        // and reading that entry's x value. At the left edge -0.5 casts to 0, so entry 0 is used.
        // "d1 08:30:15" loses everything after its last colon, becoming "d1 08:30", and the space
        // becomes a line break. An index out of range or a null x value throws; the exception is
        // caught and an empty label is returned.
        ValueFormatter xAxisFormatter = new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                try {
                    String result = line.get((int) value).getxValue();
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


        // Weight series, drawn as a smoothed cubic Bezier line with filled circles, all in one
        // colour.
        LineData lineDatas = new LineData();
        LineDataSet setlines = new LineDataSet(line, "体重");
        setlines.setAxisDependency(YAxis.AxisDependency.LEFT);
        setlines.setColor(Color.parseColor("#00D8A0"));
        setlines.setCircleColor(Color.parseColor("#00D8A0"));
        setlines.setLineWidth(2f);
        setlines.setCircleRadius(3f);
        setlines.setValueTextSize(11f);
        setlines.setValueTextColor(Color.parseColor("#00D8A0"));
        setlines.setCircleHoleColor(Color.parseColor("#00D8A0"));
        setlines.setFillAlpha(65);

        setlines.setFillColor(Color.parseColor("#00D8A0"));
        setlines.setDrawCircleHole(true);
        setlines.setHighLightColor(Color.rgb(244, 117, 117));
        setlines.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        // Tapping a point does not highlight it; the bar set below does the same.
        setlines.setHighlightEnabled(false);

        lineDatas.addDataSet(setlines);

        // BMI series, drawn as bars against the same left axis.
        BarDataSet set2 = new BarDataSet(list1, "BMI");
        set2.setColor(Color.parseColor("#FFBF21"));
        set2.setValueTextColor(Color.parseColor("#FFBF21"));
        set2.setValueTextSize(11f);
        // disable top-area highlighting
        set2.setHighLightAlpha(0);
        set2.setAxisDependency(YAxis.AxisDependency.LEFT);
        set2.setHighlightEnabled(false);

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set2);
        BarData datas = new BarData(dataSets);


        // Each bar is 0.45 x units wide, centred on its x value.
        datas.setBarWidth(0.45f);
        CombinedData data = new CombinedData();
        data.setData(lineDatas);
        data.setData(datas);
        data.setValueTypeface(Typeface.DEFAULT);

        // With fewer than 8 points the axis is held at 8 so a few points do not spread across the
        // whole width; otherwise it ends 0.25 past the last x value, for example 11.25 when x runs
        // from 0 to 11.
        if (line.size() < 8) {
            xAxis.setAxisMaximum(8);
        } else {
            xAxis.setAxisMaximum(data.getXMax() + 0.25f);
        }


        // No more than 8 x units are on screen at once; because scaling is disabled and dragging
        // enabled, longer data is scrolled sideways.
        chart.setVisibleXRangeMaximum(8);
        chart.setData(data);
        // Redraws the chart with the new data.
        chart.invalidate();
    }


    /**
     * Nothing to do here; the chart is refreshed inside setDatas.
     */
    @Override
    public void refreshView() {

    }

}
