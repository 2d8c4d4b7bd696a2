/*
 * Declares an empty class with no fields or methods, so its instances carry no data.
 */
package com.brirovel.agent.entity.follow;

public class FollowBean {
}
