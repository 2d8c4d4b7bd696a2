/*
 * One health report with a nested bean per measurement kind and two lists for constitution
 * results. The temperature, pressure, sugar and balance beans each start with a DeviceBean whose
 * name is "". So getDevice().getName() gives an empty string, not an error, when no device was
 * set. Top-level sections start null, while zyqzbsData starts empty and zyqzbs starts null. Each
 * create_at is a long that reads 0 when absent.
 */
package com.brirovel.agent.entity.familylove;

import java.util.ArrayList;
import java.util.List;

/**
 * 健康报告（report/info），各项测量取最近一次；normal由客户端按阈值判断
 */
public class FamilyReportBean {

    /**
     * Each section missing from a report stays null, so check the section before reading its
     * values.
     */
    private BodyDataBean bodyData;
    private TemperatureDataBean temperatureData;
    private StepDataBean stepData;
    private SleepDataBean sleepData;
    private PressureDataBean pressureData;
    private SugarDataBean sugarData;
    private BalanceDataBean balanceData;
    /**
     * Starts empty so iterating works when it is never set; setZyqzbsData(null), or a deserializer
     * writing null, still replaces it with null.
     */
    private List<ZyqzbsDataBean> zyqzbsData = new ArrayList<>();
    /**
     * Unlike zyqzbsData, this starts null.
     */
    private List<ZyqzbsBean> zyqzbs;

    public BodyDataBean getBodyData() {
        return bodyData;
    }

    public void setBodyData(BodyDataBean bodyData) {
        this.bodyData = bodyData;
    }

    public TemperatureDataBean getTemperatureData() {
        return temperatureData;
    }

    public void setTemperatureData(TemperatureDataBean temperatureData) {
        this.temperatureData = temperatureData;
    }

    public StepDataBean getStepData() {
        return stepData;
    }

    public void setStepData(StepDataBean stepData) {
        this.stepData = stepData;
    }

    public SleepDataBean getSleepData() {
        return sleepData;
    }

    public void setSleepData(SleepDataBean sleepData) {
        this.sleepData = sleepData;
    }

    public PressureDataBean getPressureData() {
        return pressureData;
    }

    public void setPressureData(PressureDataBean pressureData) {
        this.pressureData = pressureData;
    }

    public SugarDataBean getSugarData() {
        return sugarData;
    }

    public void setSugarData(SugarDataBean sugarData) {
        this.sugarData = sugarData;
    }

    public BalanceDataBean getBalanceData() {
        return balanceData;
    }

    public void setBalanceData(BalanceDataBean balanceData) {
        this.balanceData = balanceData;
    }

    public List<ZyqzbsDataBean> getZyqzbsData() {
        return zyqzbsData;
    }

    public void setZyqzbsData(List<ZyqzbsDataBean> zyqzbsData) {
        this.zyqzbsData = zyqzbsData;
    }

    public List<ZyqzbsBean> getZyqzbs() {
        return zyqzbs;
    }

    public void setZyqzbs(List<ZyqzbsBean> zyqzbs) {
        this.zyqzbs = zyqzbs;
    }

    public static class DeviceBean {
        /**
         * Starts as "" rather than null, so the name can be shown or concatenated without a null
         * check.
         */
        private String name = "";

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public static class BodyDataBean {
        /**
         * hipline and waist are floats with no timestamp or device, unlike the other sections.
         */
        private float hipline;
        private float waist;

        public float getHipline() {
            return hipline;
        }

        public void setHipline(float hipline) {
            this.hipline = hipline;
        }

        public float getWaist() {
            return waist;
        }

        public void setWaist(float waist) {
            this.waist = waist;
        }
    }

    public static class TemperatureDataBean {
        private float value;
        private long create_at;
        /**
         * Created with each TemperatureDataBean, so getDevice() is non-null unless setDevice(null)
         * is called.
         */
        private DeviceBean device = new DeviceBean();

        public float getValue() {
            return value;
        }

        public void setValue(float value) {
            this.value = value;
        }

        public long getCreate_at() {
            return create_at;
        }

        public void setCreate_at(long create_at) {
            this.create_at = create_at;
        }

        public DeviceBean getDevice() {
            return device;
        }

        public void setDevice(DeviceBean device) {
            this.device = device;
        }
    }

    public static class StepDataBean {
        private int value;
        private long create_at;
        /**
         * Defaults to false, so a step section reads as not normal until the client sets the flag.
         */
        private boolean normal;

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public long getCreate_at() {
            return create_at;
        }

        public void setCreate_at(long create_at) {
            this.create_at = create_at;
        }

        public boolean isNormal() {
            return normal;
        }

        public void setNormal(boolean normal) {
            this.normal = normal;
        }
    }

    public static class SleepDataBean {
        /**
         * Sleep data is a single string that is not parsed here.
         */
        private String data;
        private long create_at;
        private boolean normal;

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }

        public long getCreate_at() {
            return create_at;
        }

        public void setCreate_at(long create_at) {
            this.create_at = create_at;
        }

        public boolean isNormal() {
            return normal;
        }

        public void setNormal(boolean normal) {
            this.normal = normal;
        }
    }

    public static class PressureDataBean {
        /**
         * Here sbp, dbp and heartPate are floats, while AlarmInfoEntity's ObjectBean has them as
         * ints; a value such as 120.5 keeps its fraction here.
         */
        private float sbp;
        private float dbp;
        private float heartPate;
        private long create_at;
        private DeviceBean device = new DeviceBean();

        public float getSbp() {
            return sbp;
        }

        public void setSbp(float sbp) {
            this.sbp = sbp;
        }

        public float getDbp() {
            return dbp;
        }

        public void setDbp(float dbp) {
            this.dbp = dbp;
        }

        public float getHeartPate() {
            return heartPate;
        }

        public void setHeartPate(float heartPate) {
            this.heartPate = heartPate;
        }

        public long getCreate_at() {
            return create_at;
        }

        public void setCreate_at(long create_at) {
            this.create_at = create_at;
        }

        public DeviceBean getDevice() {
            return device;
        }

        public void setDevice(DeviceBean device) {
            this.device = device;
        }
    }

    public static class SugarDataBean {
        /**
         * value is a double, unlike the float temperature value, so comparing it against float
         * bounds widens the float first.
         */
        private double value;
        private long create_at;
        private DeviceBean device = new DeviceBean();

        public double getValue() {
            return value;
        }

        public void setValue(double value) {
            this.value = value;
        }

        public long getCreate_at() {
            return create_at;
        }

        public void setCreate_at(long create_at) {
            this.create_at = create_at;
        }

        public DeviceBean getDevice() {
            return device;
        }

        public void setDevice(DeviceBean device) {
            this.device = device;
        }
    }

    public static class BalanceDataBean {
        /**
         * body_weight is a double but bmi is a float, so the two have different precision.
         */
        private double body_weight;
        private float bmi;
        private long create_at;
        private DeviceBean device = new DeviceBean();

        public double getBody_weight() {
            return body_weight;
        }

        public void setBody_weight(double body_weight) {
            this.body_weight = body_weight;
        }

        public float getBmi() {
            return bmi;
        }

        public void setBmi(float bmi) {
            this.bmi = bmi;
        }

        public long getCreate_at() {
            return create_at;
        }

        public void setCreate_at(long create_at) {
            this.create_at = create_at;
        }

        public DeviceBean getDevice() {
            return device;
        }

        public void setDevice(DeviceBean device) {
            this.device = device;
        }
    }

    /**
     * Same name/value shape as ZYExamBean.DataBean but a separate class, so changing one does not
     * change the other.
     */
    public static class ZyqzbsDataBean {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Carries only a name, with no score.
     */
    public static class ZyqzbsBean {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
