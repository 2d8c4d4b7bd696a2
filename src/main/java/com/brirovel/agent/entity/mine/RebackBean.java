/*
 * Holds one after-sales record: its status, when it was created and handled and by whom with a
 * note, the goods line it concerns, the refund reason and amount, a description and a list of
 * photo strings.
 */
package com.brirovel.agent.entity.mine;

import java.util.List;

/**
 * 售后详情（refundInfo），status为"01"待处理、"02"~"04"已处理
 */
public class RebackBean {

    /**
     * String codes, so test them with equals; "01" is distinct from "1".
     */
    private String status;
    /**
     * create_at is a long while handle_time is a String, so the two times need different
     * formatting paths.
     */
    private long create_at;
    /**
     * May be null when the payload omits it, as may handle_man and handle_note.
     */
    private String handle_time;
    private String handle_man;
    private String handle_note;
    private String item_name;
    private String item_photo;
    /**
     * The goods line fields mirror OrderBean.OrderGoodBean but are copied flat onto this record
     * rather than nested.
     */
    private String item_price;
    private String attrs;
    private int count;
    private String refund_reason_type;
    /**
     * A String, unlike the long amounts on orders, so it must be parsed before any arithmetic.
     */
    private String refund_amount;
    private String reason;
    private String description;
    /**
     * Returned as the stored list itself; null when the payload has no photos key, empty when it
     * sends an empty array.
     */
    private List<String> photos;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public long getCreate_at() {
        return create_at;
    }

    public void setCreate_at(long create_at) {
        this.create_at = create_at;
    }

    public String getHandle_time() {
        return handle_time;
    }

    public void setHandle_time(String handle_time) {
        this.handle_time = handle_time;
    }

    public String getHandle_man() {
        return handle_man;
    }

    public void setHandle_man(String handle_man) {
        this.handle_man = handle_man;
    }

    public String getHandle_note() {
        return handle_note;
    }

    public void setHandle_note(String handle_note) {
        this.handle_note = handle_note;
    }

    public String getItem_name() {
        return item_name;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    public String getItem_photo() {
        return item_photo;
    }

    public void setItem_photo(String item_photo) {
        this.item_photo = item_photo;
    }

    public String getItem_price() {
        return item_price;
    }

    public void setItem_price(String item_price) {
        this.item_price = item_price;
    }

    public String getAttrs() {
        return attrs;
    }

    public void setAttrs(String attrs) {
        this.attrs = attrs;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getRefund_reason_type() {
        return refund_reason_type;
    }

    public void setRefund_reason_type(String refund_reason_type) {
        this.refund_reason_type = refund_reason_type;
    }

    public String getRefund_amount() {
        return refund_amount;
    }

    public void setRefund_amount(String refund_amount) {
        this.refund_amount = refund_amount;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<String> getPhotos() {
        return photos;
    }

    public void setPhotos(List<String> photos) {
        this.photos = photos;
    }
}
