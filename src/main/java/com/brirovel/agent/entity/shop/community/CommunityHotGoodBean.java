package com.brirovel.agent.entity.shop.community;

import com.brirovel.agent.entity.shop.HotGoodListBean;

/**
 * 社区店热销商品，字段与推荐商品相同
 */
public class CommunityHotGoodBean extends HotGoodListBean.ListBean {
}
