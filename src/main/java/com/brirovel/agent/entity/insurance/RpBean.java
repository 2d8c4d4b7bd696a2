/*
 * Declares no fields or methods, so an instance holds no data.
 */
package com.brirovel.agent.entity.insurance;

public class RpBean {
}
