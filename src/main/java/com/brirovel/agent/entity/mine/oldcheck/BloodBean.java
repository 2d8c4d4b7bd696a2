package com.brirovel.agent.entity.mine.oldcheck;

/**
 * 血常规检查的一项结果，字段同生化检查
 */
public class BloodBean extends BioChemistryBean {
}
