package com.brirovel.agent.entity.healthconsult;

import java.util.ArrayList;
import java.util.List;

/**
 * 医院分页（remote/organization）；无数据时list为空列表
 */
public class HospitalListBean {

    private int count;
    private List<ListBean> list = new ArrayList<>();

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String organization_id;
        private String organization_name;
        private String photo;
        private String address;
        private HospitalTypeBean hospital_type;
        private HospitalLevelBean hospital_level;
        private boolean select;

        public String getOrganization_id() {
            return organization_id;
        }

        public void setOrganization_id(String organization_id) {
            this.organization_id = organization_id;
        }

        public String getOrganization_name() {
            return organization_name;
        }

        public void setOrganization_name(String organization_name) {
            this.organization_name = organization_name;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public HospitalTypeBean getHospital_type() {
            return hospital_type;
        }

        public void setHospital_type(HospitalTypeBean hospital_type) {
            this.hospital_type = hospital_type;
        }

        public HospitalLevelBean getHospital_level() {
            return hospital_level;
        }

        public void setHospital_level(HospitalLevelBean hospital_level) {
            this.hospital_level = hospital_level;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }

    public static class HospitalTypeBean {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public static class HospitalLevelBean {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
