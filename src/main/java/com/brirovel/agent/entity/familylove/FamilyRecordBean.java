/*
 * Declares an empty class with no fields or methods.
 */
package com.brirovel.agent.entity.familylove;

public class FamilyRecordBean {
}
