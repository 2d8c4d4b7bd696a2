/*
 * Shows blood-sugar readings as a single line chart, scrolled with about eight points per screen.
 * onCreateView binds the views and styles the chart with a fixed 0-12 y axis in initChartView.
 * initView then sets the header texts, sizes the chart and asks a BloodSugarChartPresenter for
 * data, using parameters from the fragment arguments. setDatas, the presenter's callback, widens
 * the y axis for higher readings, sets the zoom, and either builds the styled data set or puts new
 * values into the one already shown.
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
import com.brirovel.agent.presenter.imp.familylove.BloodSugarChartPresenter;
import com.brirovel.agent.util.ScreenUtils;
import com.brirovel.agent.util.Utils;
import com.brirovel.agent.util.ViewUtil;
import com.brirovel.agent.util.map.CustomXAxisRenderer;
import com.brirovel.agent.view.fragment.BaseFragment;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BloodSugarChartFragment extends BaseFragment implements BaseChartContract.View {
    private View home_view;
    @BindView(R.id.chart1)
    LineChart chart;
    @BindView(R.id.from)
    TextView from;
    @BindView(R.id.standard)
    TextView standard;
    @BindView(R.id.y_dex)
    TextView yDex;
    /**
     * Request parameters; empty unless the fragment arguments hold a "data" string.
     */
    Map<String, Object> par = new HashMap<>();
    /**
     * Presenter created in initView; setPresenter stores it again.
     */
    protected BaseChartContract.Presenter mPresenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        home_view = inflater.inflate(R.layout.line_chat_activity, container, false);// 关联布局文件
        // Binding has to come before both init calls, which use the bound views.
        ButterKnife.bind(this, home_view);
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
            // Utils.parseObjectToEntry converts the "data" argument string into the map sent to
            // the presenter.
            par = Utils.parseObjectToEntry(bundle.getString("data"), Map.class);
        }
        yDex.setText("血糖值(mmol/L)");
        // ViewUtil.setGone is applied to the from label here, before any data arrives.
        ViewUtil.setGone(from);
        standard.setText("血糖值  4.4-10.0mmol/L");
        mPresenter = new BloodSugarChartPresenter(this);
        setPresenter(mPresenter);
        if (mPresenter != null) {
            // The presenter returns its data through setDatas.
            mPresenter.getData(par);
        }
        ViewGroup.LayoutParams params = chart.getLayoutParams();
        // For example, 2000 px of screen height gives a chart 800 px tall.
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
        // Gesture scaling is disabled, so the viewport matrix in setDatas alone sets the zoom.
        chart.setScaleEnabled(false);
        chart.setDrawGridBackground(false);
        chart.setHighlightPerDragEnabled(true);
        // 如果禁用，图表上的缩放互相独立
        chart.setPinchZoom(true);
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
        // This overrides the LEFT alignment set above, so the legend is centered.
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);

        XAxis xAxis = chart.getXAxis();
        xAxis.setTypeface(Typeface.DEFAULT);
        // Room below the chart for the x labels, which the formatter in setDatas breaks onto two
        // lines.
        chart.setExtraBottomOffset(22f);
        xAxis.setTextSize(11f);
        xAxis.setTextColor(getResources().getColor(R.color.black_text1));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setLabelCount(8);
        xAxis.setDrawLabels(true);
        // Half a unit of margin before index 0 keeps the first point off the left edge.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        // Custom renderer built from the chart's viewport handler, the x axis and the left-axis
        // transformer.
        chart.setXAxisRenderer(new CustomXAxisRenderer(chart.getViewPortHandler(), chart.getXAxis(), chart.getTransformer(YAxis.AxisDependency.LEFT)));


        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setTypeface(Typeface.DEFAULT_BOLD);
        leftAxis.setTextColor(getResources().getColor(R.color.black_text1));
        // Starting range is 0-12 with four labels; setDatas may widen this range or let the data
        // set the maximum.
        leftAxis.setAxisMaximum(12);
        leftAxis.setLabelCount(4);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridColor(Color.parseColor("#b2b2b2"));
        leftAxis.setGranularityEnabled(true);

        YAxis rightAxis = chart.getAxisRight();
        // The single series uses the left axis, so the right axis is hidden.
        rightAxis.setEnabled(false);
    }

    @Override
    public void setPresenter(BaseChartContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void setDatas(final List<List<Entry>> datas) {
        final ValueFormatter xFormatter = new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                try {
                    // The value is truncated to an index into the series, so 3.0 reads entry 3; a
                    // missing entry or a null label throws, and the label becomes empty.
                    String x = datas.get(0).get((int) value).getxValue();
                    // For example, "Mon 08:15:30" becomes "Mon 08:15", which then shows as "Mon"
                    // and "08:15" on two lines.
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
        // Only the first series is scanned: a peak of 13.5 gives an axis of 0-20, and a peak of 22
        // leaves the maximum to the data.
        for (int i = 0; i < datas.get(0).size(); i++) {
            float y = datas.get(0).get(i).getY();
            if (y > maxY)
                maxY = y;
        }
        // The y axis has two fixed ranges: 0-12, or 0-20 once any value exceeds 12; above 20 the
        // maximum follows the data.
        if (maxY > 20) {
            leftAxis.resetAxisMaximum();
        } else if (maxY > 12) {
            leftAxis.setAxisMaximum(20f);
        } else leftAxis.setAxisMaximum(12f);

        List<Entry> values1 = datas.get(0);
        // 每屏8个数据
        XAxis xAxis = chart.getXAxis();
        xAxis.setValueFormatter(xFormatter);
        // Eight readings or fewer still get an axis ending at 8, and slots without an entry get
        // blank labels.
        if (datas.get(0).size() <= 8) {
            xAxis.setAxisMaximum(8);
        }
        // For example, 16 readings give a factor of 2, which keeps about eight points per screen.
        float x = datas.get(0).size() / 8f;
        // 设置标签颗粒
        xAxis.setGranularity(1f);
        Matrix matrix = new Matrix();
        // x轴放大 每次放大的倍数为 dataCount / 8
        matrix.postScale(x, 1f);
        // Applies the x scale; true makes the chart redraw.
        chart.getViewPortHandler().refresh(matrix, chart, true);
        // After rescaling, returns the view to the left end of the axis.
        chart.moveViewToX(-1);
        // When data already exists, only the values of set 0 change. Both notify calls are needed
        // so the bounds and the drawing update.
        if (chart.getData() != null &&
                chart.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) chart.getData().getDataSetByIndex(0);
            set1.setValues(values1);
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            LineDataSet set1 = new LineDataSet(values1, "血糖值");
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setColor(Color.parseColor("#00D8A0"));
            set1.setCircleColor(Color.parseColor("#00D8A0"));
            set1.setLineWidth(2f);
            //设置数据点圆圈大小
            set1.setCircleRadius(3f);
            set1.setValueTextColor(Color.parseColor("#00D8A0"));
            set1.setCircleHoleColor(Color.parseColor("#00D8A0"));
            set1.setFillAlpha(65);
            set1.setFillColor(Color.parseColor("#00D8A0"));
            set1.setDrawCircleHole(true);
            set1.setHighLightColor(Color.rgb(244, 117, 117));
            //设置曲线显示模式
            set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            set1.setHighlightEnabled(false);
            // Pattern ".0" keeps one decimal, so 5.63 is drawn as "5.6"; values under 1 lose the
            // leading zero, so 0.5 shows as ".5".
            final DecimalFormat mFormat = new DecimalFormat(".0");
            set1.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return mFormat.format(value);
                }
            });
            // 创建设置数据集
            LineData data = new LineData(set1);
            //设置所有数据集的数值字体大小
            data.setValueTextSize(11f);
            // 数据显示
            chart.setData(data);
        }
    }
}
