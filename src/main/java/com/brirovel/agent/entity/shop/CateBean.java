/*
 * Represents one category node whose chirlds list nests further CateBean entries. It adds a select
 * flag and a natural ordering so that lists of categories can be sorted directly.
 */
package com.brirovel.agent.entity.shop;

import java.util.List;

/**
 * 商品分类，level为1~3级，pid为上级id；按sort、id排序
 */
public class CateBean implements Comparable<CateBean> {

    private long id;
    private long pid;
    private int level;
    private String name;
    private String photo;
    private int sort;
    private List<CateBean> chirlds;
    private boolean select;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getPid() {
        return pid;
    }

    public void setPid(long pid) {
        this.pid = pid;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public List<CateBean> getChirlds() {
        return chirlds;
    }

    public void setChirlds(List<CateBean> chirlds) {
        this.chirlds = chirlds;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    @Override
    public int compareTo(CateBean o) {
        // Compares with < instead of subtracting, so extreme sort values cannot overflow. For
        // example, sort 2 against 5 gives -1, which places the 2 first. A null argument throws
        // NullPointerException.
        if (sort != o.sort) {
            return sort < o.sort ? -1 : 1;
        }
        // Breaks ties by id. With equal sort 3, ids 10 and 7 give Long.compare(10, 7) > 0, so id 7
        // comes first. Only equal sort and equal id return 0.
        return Long.compare(id, o.id);
    }
}
