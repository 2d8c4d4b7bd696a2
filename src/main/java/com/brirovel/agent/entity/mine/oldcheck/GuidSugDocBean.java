package com.brirovel.agent.entity.mine.oldcheck;

/**
 * 导诊建议中的荐医
 */
public class GuidSugDocBean {
}
