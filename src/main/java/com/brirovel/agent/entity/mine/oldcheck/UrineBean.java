package com.brirovel.agent.entity.mine.oldcheck;

/**
 * 尿常规检查的一项结果，字段同生化检查
 */
public class UrineBean extends BioChemistryBean {
}
