/*
 * Holds mutable static fields shared across screens: chat state, the consultation type, a storage
 * key, a download path, device type codes and default normal ranges. Every field is public and
 * non-final. Any class can overwrite one, and the change is seen process-wide. Nothing here
 * synchronizes access.
 */
package com.brirovel.agent;

import android.os.Environment;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 全局配置与页面间共享的状态
 */
public class SelfConfig {

    /**
     * 进入聊天页前准备好的历史消息
     */
    public static List<MessageInfo> localMsgs = new ArrayList<>();
    /**
     * 当前打开的聊天记录id
     */
    public static String currentChatRecordid;
    /**
     * 最近一次收到通话请求的记录id
     */
    public static String currentReceiveRecordid;

    /**
     * 问诊方式：99 网络问诊，2 视频问诊，1 电话问诊
     */
    public static int ASK_TYPE = 99;

    /**
     * SPUtils中保存所选社区店（JSON）的键
     */
    public static String COMMUNITY = "community";
    /**
     * 待查询支付结果的订单号
     */
    public static String ORDER_ID = "";
    /**
     * 下载文件（安装包）的保存目录
     */
    public static String LogSavePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/gkxw/";

    /**
     * 设备类型：血压计、血糖仪
     */
    public static int BLOOD_PRESS_FROM = 1;
    /**
     * The two device codes are plain ints; a reading's source is compared against these values.
     */
    public static int BLOOD_SUGAR_FROM = 2;

    /**
     * 未设置阈值时的默认正常范围
     */
    public static float bmi_h = 24f;
    /**
     * Each pair ending in _l and _h is a lower and an upper bound; for example, the sugar range
     * runs from 3.9 to 6.1.
     */
    public static float bmi_l = 18.5f;
    public static float sugar_h = 6.1f;
    public static float sugar_l = 3.9f;
    public static float systolic_pressure_h = 140f;
    public static float systolic_pressure_l = 90f;
    public static float diastolic_pressure_h = 90f;
    public static float diastolic_pressure_l = 60f;
    public static float temperature_h = 37.3f;
    public static float temperature_l = 36.0f;
    public static float theshold_heartrate_h = 100f;
    public static float theshold_heartrate_l = 60f;
}
