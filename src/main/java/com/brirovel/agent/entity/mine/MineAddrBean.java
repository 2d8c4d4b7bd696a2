/*
 * Holds one saved delivery address: a numeric id, receiver name and mobile, province, city, area,
 * street address and an is_default marker.
 */
package com.brirovel.agent.entity.mine;

/**
 * 收货地址，is_default为1表示默认地址
 */
public class MineAddrBean {

    /**
     * Primitive long, so a missing id reads as 0 rather than null.
     */
    private long id;
    private String receive_name;
    private String receive_mobile;
    private String province;
    private String city;
    /**
     * The district here is keyed area; AddressBean maps the same key onto its county field through
     * alternateNames, so this JSON can be parsed into either class.
     */
    private String area;
    private String address;
    /**
     * An int rather than a boolean, so test it with == 1; a payload without the key leaves it at
     * 0.
     */
    private int is_default;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getReceive_name() {
        return receive_name;
    }

    public void setReceive_name(String receive_name) {
        this.receive_name = receive_name;
    }

    public String getReceive_mobile() {
        return receive_mobile;
    }

    public void setReceive_mobile(String receive_mobile) {
        this.receive_mobile = receive_mobile;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getIs_default() {
        return is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }
}
