/*
 * Declares an empty class with no fields or methods.
 */
package com.brirovel.agent.entity.shop;

public class ShopMsgBean {
}
