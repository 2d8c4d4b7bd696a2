/*
 * An empty class with no fields or methods, so its instances carry no data.
 */
package com.brirovel.agent.entity.shop;

public class CartShopBean {
}
