package com.brirovel.agent.entity.healthconsult;

import java.util.List;

/**
 * 科室分组，rooms为其下的科室
 */
public class OfficeBean {

    private String name;
    private List<OfficeRoomBean> rooms;
    private boolean select;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<OfficeRoomBean> getRooms() {
        return rooms;
    }

    public void setRooms(List<OfficeRoomBean> rooms) {
        this.rooms = rooms;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public static class OfficeRoomBean {
        private String department_id;
        private String department_name;
        private String photo;
        private int resID;

        public String getDepartment_id() {
            return department_id;
        }

        public void setDepartment_id(String department_id) {
            this.department_id = department_id;
        }

        public String getDepartment_name() {
            return department_name;
        }

        public void setDepartment_name(String department_name) {
            this.department_name = department_name;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public int getResID() {
            return resID;
        }

        public void setResID(int resID) {
            this.resID = resID;
        }
    }
}
