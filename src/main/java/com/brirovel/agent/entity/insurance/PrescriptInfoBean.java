package com.brirovel.agent.entity.insurance;

/**
 * 电子处方信息
 */
public class PrescriptInfoBean {
}
