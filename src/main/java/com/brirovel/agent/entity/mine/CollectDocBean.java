/*
 * Holds one favourited doctor: id, name, avatar, a description, and two nested objects for job
 * type and hospital, each reduced to a name, plus a local select flag. Reading the job title or
 * hospital name takes two steps, for example getHospital().getName(), and the outer getter returns
 * null when the payload omits that object.
 */
package com.brirovel.agent.entity.mine;

public class CollectDocBean {

    private String user_id;
    private String real_name;
    private String avatar;
    private String doctor_describe;
    private JobTypeBean job_type;
    private HospitalBean hospital;
    /**
     * Primitive, so it is false until set.
     */
    private boolean select;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getDoctor_describe() {
        return doctor_describe;
    }

    public void setDoctor_describe(String doctor_describe) {
        this.doctor_describe = doctor_describe;
    }

    public JobTypeBean getJob_type() {
        return job_type;
    }

    public void setJob_type(JobTypeBean job_type) {
        this.job_type = job_type;
    }

    public HospitalBean getHospital() {
        return hospital;
    }

    public void setHospital(HospitalBean hospital) {
        this.hospital = hospital;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * Nested holder matching a job_type object in the payload; only its name is mapped.
     */
    public static class JobTypeBean {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Same shape as JobTypeBean, used for the hospital object.
     */
    public static class HospitalBean {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
