package com.brirovel.agent.entity.shop;

/**
 * 可使用的优惠券，金额单位为分；coupon_type为"1"~"4"；字段与可领取的优惠券相同
 */
public class UseTicketBean extends TicketBean {
}
