/*
 * Alarm data in two shapes. In the grouped shape, the top-level exceptionType applies to its list.
 * In the ungrouped shape, each ListBean carries its own exception_type. ObjectBean holds
 * blood-pressure fields and flags next to a single numeric value, so one class serves several
 * measurement kinds. Any field missing from the data stays 0 or false.
 */
package com.brirovel.agent.entity.alarm;

import java.util.List;

/**
 * 预警数据（api/v1/user/exception），按类型分组；不分组时为ListBean列表
 */
public class AlarmInfoEntity {

    /**
     * The top level spells it exceptionType, while ListBean spells it exception_type. A mapper
     * working from field names needs JSON keys matching each spelling exactly.
     */
    private ExceptionTypeBean exceptionType;
    private List<ListBean> list;

    public ExceptionTypeBean getExceptionType() {
        return exceptionType;
    }

    public void setExceptionType(ExceptionTypeBean exceptionType) {
        this.exceptionType = exceptionType;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private ExceptionTypeBean exception_type;
        private ObjectBean object;

        public ExceptionTypeBean getException_type() {
            return exception_type;
        }

        public void setException_type(ExceptionTypeBean exception_type) {
            this.exception_type = exception_type;
        }

        public ObjectBean getObject() {
            return object;
        }

        public void setObject(ObjectBean object) {
            this.object = object;
        }

        public static class ObjectBean {
            private long create_at;
            /**
             * sbp, dbp and heartPate are ints while value is a double, so only value keeps a
             * fractional part.
             */
            private int sbp;
            private int dbp;
            private int heartPate;
            private double value;
            private boolean alarm;
            /**
             * Named with capitals as they stand, so a mapper working from field names expects the
             * keys DBPAlarm and SBPAlarm.
             */
            private boolean DBPAlarm;
            private boolean SBPAlarm;

            public long getCreate_at() {
                return create_at;
            }

            public void setCreate_at(long create_at) {
                this.create_at = create_at;
            }

            public int getSbp() {
                return sbp;
            }

            public void setSbp(int sbp) {
                this.sbp = sbp;
            }

            public int getDbp() {
                return dbp;
            }

            public void setDbp(int dbp) {
                this.dbp = dbp;
            }

            public int getHeartPate() {
                return heartPate;
            }

            public void setHeartPate(int heartPate) {
                this.heartPate = heartPate;
            }

            public double getValue() {
                return value;
            }

            public void setValue(double value) {
                this.value = value;
            }

            public boolean isAlarm() {
                return alarm;
            }

            public void setAlarm(boolean alarm) {
                this.alarm = alarm;
            }

            public boolean isDBPAlarm() {
                return DBPAlarm;
            }

            public void setDBPAlarm(boolean DBPAlarm) {
                this.DBPAlarm = DBPAlarm;
            }

            public boolean isSBPAlarm() {
                return SBPAlarm;
            }

            public void setSBPAlarm(boolean SBPAlarm) {
                this.SBPAlarm = SBPAlarm;
            }
        }
    }

    /**
     * Holds only an int value, which is 0 when absent.
     */
    public static class ExceptionTypeBean {
        private int value;

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }
}
