/*
 * Wraps a list of history items whose nested item class is empty, so each entry carries no data.
 */
package com.brirovel.agent.entity.shop.medicineshop;

import java.util.ArrayList;
import java.util.List;

public class MedicineHisBean {
    /**
     * Starts empty rather than null, and setLists may replace it.
     */
    private List<MedicineHisItemBean> lists = new ArrayList<>();

    public List<MedicineHisItemBean> getLists() {
        return lists;
    }

    public void setLists(List<MedicineHisItemBean> lists) {
        this.lists = lists;
    }

    public static class MedicineHisItemBean {
    }
}
