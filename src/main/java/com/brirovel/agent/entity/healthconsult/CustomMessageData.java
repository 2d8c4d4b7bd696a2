/*
 * Message payload whose public fields, including a nested extension record, are read and written
 * directly.
 */
package com.brirovel.agent.entity.healthconsult;

public class CustomMessageData {
    public int resId;
    public String data;
    public String description;
    /**
     * Created with an empty ExtensionBean, so extension is non-null unless reassigned; its String
     * fields start null and its int fields start at 0.
     */
    public ExtensionBean extension = new ExtensionBean();

    public static class ExtensionBean{
        public String status;
        public String huanzhe_id;
        public String record_id;
        public String doctor_name;
        public String doctor_avatar;
        public int ask_type;
        public String time;
        public int platform;
        public int roomId;
    }
}
