/*
 * Holds a chosen address split into province, city, county, street address and district_id, filled
 * by fastjson from address JSON.
 */
package com.brirovel.agent.entity.mine;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 选择的地址；地址列表返回的是MineAddrBean的JSON，其中区县字段名为area
 */
public class AddressBean {

    private String province;
    private String city;
    /**
     * alternateNames makes fastjson also accept the key area when deserializing, so a payload
     * keyed either county or area fills this field.
     */
    @JSONField(alternateNames = {"area"})
    private String county;
    private String address;
    /**
     * The underscore name matches the JSON key through the getter and setter pair.
     */
    private String district_id;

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

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDistrict_id() {
        return district_id;
    }

    public void setDistrict_id(String district_id) {
        this.district_id = district_id;
    }
}
