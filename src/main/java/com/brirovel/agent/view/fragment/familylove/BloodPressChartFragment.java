/*
 * Shows blood-pressure readings as a two-line chart of diastolic and systolic values, scrolled
 * horizontally with about eight points per screen. onCreateView binds the views and styles the
 * empty chart in initChartView. initView then fills the header texts, sizes the chart and asks a
 * BloodPressChartPresenter for data, using parameters taken from the fragment arguments. The
 * presenter answers through setDatas, which rescales both axes, sets the zoom, and either builds
 * the two styled data sets or puts fresh values into the ones already on the chart.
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
import com.brirovel.agent.presenter.imp.familylove.BloodPressChartPresenter;
import com.brirovel.agent.util.ScreenUtils;
import com.brirovel.agent.util.Utils;
import com.brirovel.agent.util.ViewUtil;
import com.brirovel.agent.util.map.CustomXAxisRenderer;
import com.brirovel.agent.view.fragment.BaseFragment;
import com.brirovel.agent.view.wighet.CenterTabView;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BloodPressChartFragment extends BaseFragment implements BaseChartContract.View {
    /**
     * Root of the inflated layout, kept so onCreateView can return it.
     */
    private View home_view;
    @BindView(R.id.chart1)
    LineChart chart;
    @BindView(R.id.from)
    TextView from;
    @BindView(R.id.standard)
    TextView standard;
    @BindView(R.id.y_dex)
    TextView yDex;
    @BindView(R.id.first_title)
    TextView firstTitle;
    @BindView(R.id.center_tab)
    CenterTabView centerTab;
    /**
     * Presenter created in initView; setPresenter stores it here as well.
     */
    protected BaseChartContract.Presenter mPresenter;
    /**
     * Request parameters for the presenter; this stays an empty map unless the fragment arguments
     * carry a "data" string.
     */
    Map<String, Object> par = new HashMap<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        home_view = inflater.inflate(R.layout.line_chat_activity, container, false);// 关联布局文件
        // Binding must come first, because both init methods below read the bound views.
        ButterKnife.bind(this, home_view);
        // Chart styling runs before initView requests data, so a setDatas callback finds the axes
        // already configured.
        initChartView();
        initView();
        return home_view;
    }

    @Override
    public void refreshView() {
    }

    private void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Utils.parseObjectToEntry turns the "data" argument string into a map, which replaces
            // the empty default.
            par = Utils.parseObjectToEntry(bundle.getString("data"), Map.class);
        }
        yDex.setText("血压值(毫米汞柱)");
        firstTitle.setText("血压数据");
        standard.setText("收缩压  90-140mmHg  舒张压  60-90mmHg ");
        mPresenter = new BloodPressChartPresenter(this);
        setPresenter(mPresenter);
        if (mPresenter != null) {
            // The whole parameter map goes to the presenter, and the result comes back through
            // setDatas.
            mPresenter.getData(par);
        }
        ViewGroup.LayoutParams params = chart.getLayoutParams();
        // For example, a screen height of 2000 px gives a chart 800 px tall; the quotient is
        // truncated to int.
        params.height = (int) (ScreenUtils.getScreenHeight() / 2.5);// 图表高度为屏幕高度的 1/2.5
        chart.setLayoutParams(params);
    }

    private void initChartView() {
        chart.getDescription().setEnabled(false);
        // 启用触摸手势
        chart.setTouchEnabled(true);
        chart.setNoDataText("暂无数据");
        // 拖动减速摩擦系数
        chart.setDragDecelerationFrictionCoef(0.9f);
        // 启用拖动，禁用缩放
        chart.setDragEnabled(true);
        // Gesture scaling is off, so the only zoom is the one setDatas applies through the
        // viewport matrix.
        chart.setScaleEnabled(false);
        chart.setDrawGridBackground(false);
        chart.setHighlightPerDragEnabled(true);
        // 如果禁用，图表上的缩放互相独立
        chart.setPinchZoom(false);
        // 设置替代的背景颜色
        chart.setBackgroundColor(Color.WHITE);

        Legend l = chart.getLegend();
        l.setWordWrapEnabled(true);
        l.setForm(Legend.LegendForm.LINE);
        l.setTypeface(Typeface.DEFAULT);
        l.setTextSize(11f);
        // 显示颜色
        l.setTextColor(Color.parseColor("#000000"));
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        //最左边显示
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        // 是否绘制在图表里面
        l.setDrawInside(false);
        // This later call replaces the LEFT alignment set above, so the legend ends up centered.
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);

        XAxis xAxis = chart.getXAxis();
        xAxis.setTypeface(Typeface.DEFAULT);
        // Reserves space below the chart for the x labels, which the formatter in setDatas splits
        // onto two lines.
        chart.setExtraBottomOffset(22f);
        xAxis.setTextSize(11f);
        xAxis.setTextColor(getResources().getColor(R.color.black_text1));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setLabelCount(8);
        xAxis.setDrawLabels(true);
        // Starting half a unit before zero keeps the point at index 0 away from the left edge.
        xAxis.setAxisMinimum(-0.5f);
        // Replaces the default x renderer with CustomXAxisRenderer, built from the chart's
        // viewport handler, the x axis and the left-axis transformer.
        chart.setXAxisRenderer(new CustomXAxisRenderer(chart.getViewPortHandler(), chart.getXAxis(), chart.getTransformer(YAxis.AxisDependency.LEFT)));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setTypeface(Typeface.DEFAULT_BOLD);
        leftAxis.setTextColor(getResources().getColor(R.color.black_text1));
        // The y axis always starts at zero; setDatas picks its maximum for each data set.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridColor(Color.parseColor("#b2b2b2"));
        leftAxis.setGranularityEnabled(true);

        YAxis rightAxis = chart.getAxisRight();
        // Both series are bound to the left axis, so the right axis is hidden.
        rightAxis.setEnabled(false);
    }

    @Override
    public void setPresenter(BaseChartContract.Presenter presenter) {
        // initView also calls this with the presenter it just created.
        mPresenter = presenter;
    }

    /**
     * Expects at least two lists: index 0 is drawn as diastolic and index 1 as systolic; index 0
     * alone drives the x labels and the zoom.
     */
    @Override
    public void setDatas(final List<List<Entry>> datas) {
        //定义一个值格式化 作用是x轴日期显示
        ValueFormatter valueFormatter =
                new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float value) {
                        try {
                            // The float axis value is truncated to an index into the first series,
                            // so 2.0 reads entry 2; an index with no entry, or a null label,
                            // throws and falls back to the empty string below.
                            String x = datas.get(0).get((int) value).getxValue();
                            // A label such as "Mon 08:15:30" loses everything from its last colon
                            // and becomes "Mon 08:15"; the space then turns into a newline, giving
                            // two lines.
                            if (x != null && x.contains(":"))
                                x = x.substring(0, x.lastIndexOf(":"));
                            return x.replace(" ", "\n");
                        } catch (Exception e) {
                            return "";
                        }
                    }
                };
        YAxis leftAxis = chart.getAxisLeft();
        float maxY = 0f;
        // The peak is taken across every series, so the higher systolic readings usually decide
        // the y range.
        for (List<Entry> series : datas) {
            for (Entry entry : series) {
                if (entry.getY() > maxY)
                    maxY = entry.getY();
            }
        }
        // Peaks up to 200 keep the axis at 0-200; for example, a reading of 210 switches it to
        // 0-400.
        if (maxY > 200) {
            leftAxis.setAxisMaximum(400f);
        } else leftAxis.setAxisMaximum(200f);
        leftAxis.setLabelCount(4);
        XAxis xAxis = chart.getXAxis();
        xAxis.setValueFormatter(valueFormatter);
        // 每一屏共8个数据 避免每个数据都绘制标签
        if (datas.get(0).size() <= 8) {
            xAxis.setAxisMaximum(8);
        }
        // Zoom factor for the x axis: 24 entries give 3, so about a third of the axis, roughly
        // eight points, fits on screen.
        float x = datas.get(0).size() / 8f;
        // 设置标签颗粒(数据之间太过密集要设置才会显示)
        xAxis.setGranularity(1f);
        ViewUtil.setGone(from);
        Matrix matrix = new Matrix();
        // x轴放大 每次放大的倍数为 dataCount / 8
        matrix.postScale(x, 1f);
        // Applies the scale to the viewport; the final true makes the chart redraw.
        chart.getViewPortHandler().refresh(matrix, chart, true);
        // After rescaling, scrolls back to the left end of the axis so the view starts at the
        // first entries.
        chart.moveViewToX(-1);
        List<Entry> values1 = datas.get(0);
        List<Entry> values2 = datas.get(1);
        // Once the chart holds data, later calls keep the styled sets and only replace their
        // values by index. Both notify calls are needed so the bounds and the drawing are
        // recomputed.
        if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) chart.getData().getDataSetByIndex(0);
            LineDataSet set2 = (LineDataSet) chart.getData().getDataSetByIndex(1);
            set1.setValues(values1);
            set2.setValues(values2);
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            // First call: build both sets with their colours and legend labels.
            LineDataSet set1 = new LineDataSet(values1, "舒张压");
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setColor(Color.parseColor("#FFBF21"));
            set1.setCircleColor(Color.parseColor("#FFBF21"));
            set1.setLineWidth(2f);
            //设置数据点圆圈大小
            set1.setCircleRadius(3f);
            set1.setDrawValues(true);
            set1.setValueTextColor(Color.parseColor("#FFBF21"));
            set1.setFillAlpha(65);
            set1.setFillColor(Color.parseColor("#FFBF21"));
            set1.setHighLightColor(Color.parseColor("#FFBF21"));
            set1.setDrawCircleHole(false);
            //设置曲线显示模式
            set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            // Tapping a point highlights nothing in this set.
            set1.setHighlightEnabled(false);

            LineDataSet set2 = new LineDataSet(values2, "收缩压");
            set2.setAxisDependency(YAxis.AxisDependency.LEFT);
            set2.setColor(Color.parseColor("#00D8A0"));
            set2.setCircleColor(Color.parseColor("#00D8A0"));
            set2.setLineWidth(2f);
            //设置数据点圆圈大小
            set2.setCircleRadius(3f);
            set2.setHighlightEnabled(false);
            set2.setValueTextColor(Color.parseColor("#00D8A0"));
            set2.setCircleHoleColor(Color.parseColor("#00D8A0"));
            set2.setFillAlpha(65);
            set2.setFillColor(Color.parseColor("#00D8A0"));
            set2.setDrawCircleHole(true);
            set2.setHighLightColor(Color.rgb(244, 117, 117));
            //设置曲线显示模式
            set2.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            // Pattern "0" shows whole numbers only, so 118.6 is drawn as "119"; this one formatter
            // serves both sets.
            final DecimalFormat mFormat = new DecimalFormat("0");
            final ValueFormatter valueFormatter1 = new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return mFormat.format(value);
                }
            };
            set2.setValueFormatter(valueFormatter1);
            set1.setValueFormatter(valueFormatter1);
            // 创建设置数据集合
            LineData data = new LineData(set2, set1);
            //设置所有数据集的数值字体大小
            data.setValueTextSize(11f);
            // Handing the data to the chart replaces the no-data text with the two lines.
            chart.setData(data);
        }
    }
}
