/*
 * Like CustomMessageData, but extension is a plain String, null until assigned.
 */
package com.brirovel.agent.entity.healthconsult;

public class WebCustomMessageData {
    public int resId;
    public String data;
    public String description;
    public String extension;
}
