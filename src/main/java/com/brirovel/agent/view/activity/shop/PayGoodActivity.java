/*
 * Lets the user pay for one order through either WeChat or Alipay, using the order id and amount
 * passed in the intent. onCreate validates those extras, stores the order id (also in
 * SelfConfig.ORDER_ID) and chooses a cart or single-good presenter. The submit button sends the
 * order id and a channel code to the presenter through payOrder. The presenter answers through the
 * contract callbacks: setALiInfo starts an Alipay payment on a background thread and reports the
 * result to mHandler on the main thread. setWXInfo sends a WeChat request and closes the page
 * shortly afterwards, and onSuccess closes this page together with several consultation screens.
 */
package com.brirovel.agent.view.activity.shop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aliay.AuthResult;
import com.aliay.OrderInfoUtil2_0;
import com.aliay.PayResult;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.brirovel.agent.R;
import com.brirovel.agent.SelfConfig;
import com.brirovel.agent.presenter.contract.shop.PayGoodContract;
import com.brirovel.agent.presenter.imp.shop.PayCartGoodPresenter;
import com.brirovel.agent.presenter.imp.shop.PayGoodPresenter;
import com.brirovel.agent.util.ActivityUtils;
import com.brirovel.agent.view.activity.healthconsult.ChooseTimeActivity;
import com.brirovel.agent.view.activity.healthconsult.DocInfoActivity;
import com.brirovel.agent.view.activity.healthconsult.NetAskActivity;
import com.brirovel.agent.view.activity.healthconsult.SelectDoctorActivity;
import com.brirovel.agent.view.activity.healthconsult.SelectHospticalActivity;
import com.im.BaseActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.Map;

public class PayGoodActivity extends BaseActivity implements PayGoodContract.View {


    // 商户私钥
    public static final String RSA_PRIVATE = "";

    // 支付宝开放平台上商户appid
    public static final String APPID = "YOUR_ALIPAY_APP_ID";
    // 商户PID
    public static final String PID = "";
    // 商户收款账号
    public static final String TARGET_ID = "";

    /**
     * Values for Message.what handled by mHandler; this class itself only ever sends SDK_PAY_FLAG.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;


    @BindView(R.id.wx_pay_layout)
    LinearLayout wxPayLayout;
    @BindView(R.id.alipay_pay_layout)
    LinearLayout alipayPayLayout;
    @BindView(R.id.pay_order_cb_wx)
    CheckBox wxCB;
    @BindView(R.id.pay_order_cb)
    CheckBox aliCB;
    @BindView(R.id.pay_money_bottom)
    TextView payMoneyBottom;     //支付金额显示

    @BindView(R.id.pay_order_submit_but)
    Button payOrderSubmitBut;          //支付按钮

    private String account;

    private Button submitnBtn;
    private TextView accountTxt;
    private TextView noticeTxt;
    /**
     * Read from the intent in onCreate and passed unchanged to the presenter on every payment
     * request.
     */
    private String Orderid;
    private PayGoodContract.Presenter mPresenter;


    private String relMoney; // 真实支付金额

    /**
     * Read from the intent; when true the cart presenter is used, otherwise the single-good
     * presenter.
     */
    private boolean is_cart = false; //是否是购物车订单

    private IWXAPI api;


    public static String wxOrderid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.good_pay_order_layout);

        ButterKnife.bind(this);
        // Created before the extras are checked; this one instance serves both the version check
        // and the later sendReq.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // If the intent or either extra is absent or empty, the activity shows an error and
        // finishes. The early return skips view and presenter setup, so payOrder would find no
        // presenter.
        if (getIntent() == null ||
                TextUtils.isEmpty(getIntent().getStringExtra("order_id")) ||
                TextUtils.isEmpty(getIntent().getStringExtra("total_money"))){

            Toast.makeText(this, "出错了，请稍后重试", Toast.LENGTH_SHORT).show();
            this.finish();
            return;

        }

        relMoney = getIntent().getStringExtra("total_money");
        Orderid = getIntent().getStringExtra("order_id");
        is_cart = getIntent().getBooleanExtra("is_cart",false);

        // Copied into a static shared field so code outside this activity can read the current
        // order id.
        SelfConfig.ORDER_ID = Orderid;
        initTitileView();
        initView();

        // Both classes implement PayGoodContract.Presenter, so the rest of the activity does not
        // depend on which was chosen.
        if (is_cart) {
            mPresenter = new PayCartGoodPresenter(this);
        } else {
            mPresenter = new PayGoodPresenter(this);
        }
        setStatusbar(true);
    }



    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("支付方式");
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the map returned by payV2 in setALiInfo.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    Log.d("playking", msg.obj+"====xx====");
                    String result = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Only success closes the page; every other status leaves it open with a
                        // toast so the user can try again.
                        Toast.makeText(PayGoodActivity.this, "支付成功",
                                Toast.LENGTH_SHORT).show();
                        finish();
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        Toast.makeText(PayGoodActivity.this, "取消付款",
                                Toast.LENGTH_SHORT).show();
                    }else if (TextUtils.equals(resultStatus, "5000")) {
                        Toast.makeText(PayGoodActivity.this, "重复请求",
                                Toast.LENGTH_SHORT).show();
                    }else if (TextUtils.equals(resultStatus, "6002")) {
                        Toast.makeText(PayGoodActivity.this, "网络连接出错",
                                Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(PayGoodActivity.this, "支付失败",
                                Toast.LENGTH_SHORT).show();

                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    // This branch is reached only by a message sent with SDK_AUTH_FLAG.
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    // 判断resultStatus 为“9000”且result_code 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        Toast.makeText(PayGoodActivity.this,
                                "授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT)
                                .show();
                    } else {
                        // 其他状态值则为授权失败
                        Toast.makeText(PayGoodActivity.this,
                                "授权失败" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


    public void initView() {

        payMoneyBottom.setText(relMoney);  //显示需要支付的金额

        // The two listeners keep the choices mutually exclusive: checking one unchecks the other.
        // Unchecking never checks the other, so both may end up unchecked, and submit rejects that
        // case.
        aliCB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    wxCB.setChecked(false);
                }
            }
        });
        wxCB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    aliCB.setChecked(false);
                }
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.wx_pay_layout,R.id.alipay_pay_layout,R.id.pay_order_submit_but,R.id.title_left_but,R.id.title_left_img})
    public void onViewClicked(View view){

        switch (view.getId()){
            case R.id.wx_pay_layout:
                // Tapping the row toggles the box; through the listener, checking it clears the
                // Alipay box.
                wxCB.setChecked(!wxCB.isChecked());
                break;

            case R.id.alipay_pay_layout:
                aliCB.setChecked(!aliCB.isChecked());
                break;

            case R.id.pay_order_submit_but:

                // Without a chosen channel, nothing is sent to the presenter.
                if (!aliCB.isChecked() && !wxCB.isChecked()){
                    Toast.makeText(this,"请选择支付方式",Toast.LENGTH_SHORT).show();
                    return;
                }

                // Alipay is tested first; the listeners normally ensure only one box is checked
                // anyway.
                if (aliCB.isChecked()){          //如果选择支付宝支付

                    payOrder("01");


                }else if (wxCB.isChecked()){                      //如果选择微信支付

                    //是否支持微信支付（微信支付所需的最低 SDK 版本）
                    boolean bAPP = api.getWXAppSupportAPI() >= 570425345;
                    // When the installed WeChat reports a lower support level, the request never
                    // reaches the presenter and only a toast is shown.
                    if (bAPP){
                        payOrder("02");
                    }else {
                        Toast.makeText(PayGoodActivity.this,"您未安装微信或微信版本太低，不支付微信支付",Toast.LENGTH_SHORT).show();
                    }
                }

                break;

            case R.id.title_left_img:
            case R.id.title_left_but:

                finish();

                break;
            default:
                break;
        }
    }

    /**
     * Does nothing when no presenter is set; otherwise the presenter receives the order id and
     * "01" for Alipay or "02" for WeChat.
     */
    private void payOrder(String payType) {

        if (mPresenter != null){
            mPresenter.getOrderInfo(Orderid,payType);
        }


    }



    @Override
    public void onSuccess() {

        ToastUtil.toastShortMessage("支付成功");
        // Closes this activity together with the listed consultation-flow activities, so the user
        // leaves the whole booking path at once.
        ActivityUtils.finishActivity(new Class[]{NetAskActivity.class,SelectHospticalActivity.class,
                PayGoodActivity.class, SelectDoctorActivity.class,DocInfoActivity.class, ChooseTimeActivity.class});
    }

    @Override
    public void setWXInfo(JSONObject data) {

        try {

            // Each request field is copied from the same-named key in the presenter's JSON.
            PayReq request = new PayReq();
            request.appId = data.getString("appId");
            request.partnerId = data.getString("partnerId");
            request.prepayId = data.getString("prepayId");
            request.nonceStr= data.getString("nonceStr");
            request.timeStamp= data.getString("timeStamp");
            request.packageValue = data.getString("packageValue");
            request.sign= data.getString("sign");

            // The app is registered with WeChat right before the request is sent.
            api.registerApp("YOUR_WECHAT_APP_ID");
            // 支付请求
            api.sendReq(request);

            Log.d("playking", "正常调起支付");
            // The page closes 150 ms after the request is sent, whatever the payment outcome turns
            // out to be.
            new Handler()
                    .postDelayed(new splashhandler(), 150);
        } catch (Exception e) {
            // Any exception while building or sending the request keeps the page open with an
            // order error toast.
            Toast.makeText(PayGoodActivity.this, "订单返回错误", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void setALiInfo(String rsaPrivate) {


        // Stops early when the app id is empty or when neither the passed key nor the class key is
        // available.
        if (TextUtils.isEmpty(APPID) || (TextUtils.isEmpty(rsaPrivate) && TextUtils.isEmpty(RSA_PRIVATE))) {
            ToastUtil.toastShortMessage("错误: " + "需要配置 PayDemoActivity 中的 APPID 和 RSA_PRIVATE");
            return;
        }

        // 传入的密钥非空时按 RSA2 签名
        boolean rsa2 = rsaPrivate.length() > 0;
        Map<String, String> params = OrderInfoUtil2_0.buildOrderParamMap(APPID, rsa2);
        String orderParam = OrderInfoUtil2_0.buildOrderParam(params);

        String privateKey = rsa2 ? rsaPrivate : RSA_PRIVATE;
        String sign = OrderInfoUtil2_0.getSign(params, privateKey, rsa2);

        // The request string sent to Alipay is the order parameters, then "&", then the signature.
        final String payInfo = orderParam + "&" + sign;
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // payV2 blocks until the Alipay flow ends, which is why it runs on a separate
                // thread. Its result map is handed to mHandler as an SDK_PAY_FLAG message.
                PayTask alipay = new PayTask(PayGoodActivity.this);
                Map<String, String> result = alipay.payV2(payInfo, true);
                Log.i("msp", result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // A new thread is started on every call, so repeated submits start independent payment
        // attempts.
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void setPresenter(PayGoodContract.Presenter presenter) {
        // Replaces the presenter chosen in onCreate, and later payOrder calls use this one.
        mPresenter = presenter;

    }

    @Override
    public Context getContext() {
        return this;
    }

    // 延迟关闭当前页面
    class splashhandler implements Runnable {
        @Override
        public void run() {

            finish();

        }

    }
}
