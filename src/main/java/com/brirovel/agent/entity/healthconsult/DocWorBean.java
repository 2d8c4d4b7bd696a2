package com.brirovel.agent.entity.healthconsult;

/**
 * 医生开通的问诊方式；price为"-1"表示未开通，type为问诊类型（99网络、2视频、1电话）
 */
public class DocWorBean {

    private String title;
    private String des;
    private String price;
    private int resId;
    private int type;

    public DocWorBean() {
    }

    public DocWorBean(String title, String des, String price, int resId, int type) {
        this.title = title;
        this.des = des;
        this.price = price;
        this.resId = resId;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
