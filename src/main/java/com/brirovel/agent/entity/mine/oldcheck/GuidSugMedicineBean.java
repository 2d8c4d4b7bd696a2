package com.brirovel.agent.entity.mine.oldcheck;

/**
 * No fields or methods; any instance carries no data.
 */
public class GuidSugMedicineBean {
}
