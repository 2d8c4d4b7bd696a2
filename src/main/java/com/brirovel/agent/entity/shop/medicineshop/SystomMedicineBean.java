/*
 * Declares an empty class with no fields or methods.
 */
package com.brirovel.agent.entity.shop.medicineshop;

public class SystomMedicineBean {
}
