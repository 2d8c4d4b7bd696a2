/*
 * Wraps a page of goods: a count and a list of nested GoodBean entries. The count is stored on its
 * own and is not derived from the list size.
 */
package com.brirovel.agent.entity.shop.medicineshop;

import java.util.List;

public class MedGoodBean {

    private int count;
    private List<GoodBean> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<GoodBean> getList() {
        return list;
    }

    public void setList(List<GoodBean> list) {
        this.list = list;
    }

    public static class GoodBean {
    }
}
