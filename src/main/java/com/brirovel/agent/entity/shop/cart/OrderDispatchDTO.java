/*
 * Holds one store dispatch template: record and store ids, a template name, type and price type,
 * and a nested OrderDeliveryArea with the pricing figures. The outer class and the nested one both
 * implement Serializable, so a template and its delivery area can go through Java serialization
 * together. Getters and setters only store and return values, and no freight is computed here.
 */
package com.brirovel.agent.entity.shop.cart;

import java.io.Serializable;

public class OrderDispatchDTO implements Serializable {
    private String record_id;
    private String store_id;
    /**
     * Name, type and price type are kept as free strings. No allowed values are checked, so any
     * string, empty or null, is stored as given.
     */
    private String template_name;
    private String template_type;
    private String template_price_type;
    /**
     * Null until setDelivery_area is called, so callers reading the pricing figures have to allow
     * for that.
     */
    private OrderDeliveryArea delivery_area;

    public String getRecord_id() {
        return record_id;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getTemplate_name() {
        return template_name;
    }

    public void setTemplate_name(String template_name) {
        this.template_name = template_name;
    }

    public String getTemplate_type() {
        return template_type;
    }

    public void setTemplate_type(String template_type) {
        this.template_type = template_type;
    }

    public String getTemplate_price_type() {
        return template_price_type;
    }

    public void setTemplate_price_type(String template_price_type) {
        this.template_price_type = template_price_type;
    }

    public OrderDeliveryArea getDelivery_area() {
        return delivery_area;
    }

    public void setDelivery_area(OrderDeliveryArea delivery_area) {
        this.delivery_area = delivery_area;
    }

    /**
     * Keeps the pricing figures of one delivery area: a base amount, an extend amount with its
     * count, weight and volume units, and upper limits by count, weight and volume.
     */
    public static class OrderDeliveryArea implements Serializable {
        /**
         * The count unit and upper_num are ints and hold whole counts only. All weights, volumes
         * and amounts are doubles, and every field is zero until set.
         */
        private int extend_num_unit;
        private double base_amount;
        private double extend_amount;
        private double extend_weight_unit;
        private double extend_volume_unit;
        private int upper_num;
        private double upper_weight;
        private double upper_volume;

        public double getExtend_amount() {
            return extend_amount;
        }

        public void setExtend_amount(double extend_amount) {
            this.extend_amount = extend_amount;
        }

        public int getExtend_num_unit() {
            return extend_num_unit;
        }

        public void setExtend_num_unit(int extend_num_unit) {
            this.extend_num_unit = extend_num_unit;
        }

        public double getExtend_volume_unit() {
            return extend_volume_unit;
        }

        public void setExtend_volume_unit(double extend_volume_unit) {
            this.extend_volume_unit = extend_volume_unit;
        }

        public double getExtend_weight_unit() {
            return extend_weight_unit;
        }

        public void setExtend_weight_unit(double extend_weight_unit) {
            this.extend_weight_unit = extend_weight_unit;
        }

        public int getUpper_num() {
            return upper_num;
        }

        public void setUpper_num(int upper_num) {
            this.upper_num = upper_num;
        }

        public double getUpper_weight() {
            return upper_weight;
        }

        public void setUpper_weight(double upper_weight) {
            this.upper_weight = upper_weight;
        }

        public double getUpper_volume() {
            return upper_volume;
        }

        public void setUpper_volume(double upper_volume) {
            this.upper_volume = upper_volume;
        }

        public double getBase_amount() {
            return base_amount;
        }

        public void setBase_amount(double base_amount) {
            this.base_amount = base_amount;
        }
    }
}
