/*
 * Holds a user's profile: avatar, real name, birthday, three option fields, a three-level region
 * and a street address. The region levels are AddrItemBean objects, so each carries both the
 * displayed name and the code that the next level's list is keyed on.
 */
package com.brirovel.agent.entity.mine;

import com.brirovel.agent.entity.SelectBean;

public class MineInfoBean {

    private String avatar;
    private String real_name;
    /**
     * Primitive long, so a missing birthday reads as 0; the unit is not fixed by this class.
     */
    private long birthday;
    /**
     * This SelectBean comes from com.brirovel.agent.entity, not the healthconsult class of the
     * same name, so check that import before changing the type.
     */
    private SelectBean gender;
    private SelectBean nation;
    private SelectBean married;
    private AddrItemBean province;
    private AddrItemBean city;
    private AddrItemBean area;
    private String address;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public SelectBean getGender() {
        return gender;
    }

    public void setGender(SelectBean gender) {
        this.gender = gender;
    }

    public SelectBean getNation() {
        return nation;
    }

    public void setNation(SelectBean nation) {
        this.nation = nation;
    }

    public SelectBean getMarried() {
        return married;
    }

    public void setMarried(SelectBean married) {
        this.married = married;
    }

    public AddrItemBean getProvince() {
        return province;
    }

    public void setProvince(AddrItemBean province) {
        this.province = province;
    }

    public AddrItemBean getCity() {
        return city;
    }

    public void setCity(AddrItemBean city) {
        this.city = city;
    }

    public AddrItemBean getArea() {
        return area;
    }

    public void setArea(AddrItemBean area) {
        this.area = area;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
