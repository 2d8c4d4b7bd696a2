/*
 * Declares no fields or methods, so its instances carry no state.
 */
package com.brirovel.agent.entity.healthconsultnew;

public class SickDesBean {
}
