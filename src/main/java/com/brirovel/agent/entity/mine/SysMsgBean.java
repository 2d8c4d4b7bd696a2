/*
 * Holds one system message: the person who acted, the time of the action, the message text and a
 * nested exception type that carries only a name. All state is plain fields with getters and
 * setters, and nothing is computed or checked.
 */
package com.brirovel.agent.entity.mine;

public class SysMsgBean {

    /**
     * Stays null until set, so reading the type's name needs a null check on this object first.
     */
    private ExceptionTypeBean exception_type;
    private long option_time;
    private String option_user_name;
    private String content;

    public ExceptionTypeBean getException_type() {
        return exception_type;
    }

    public void setException_type(ExceptionTypeBean exception_type) {
        this.exception_type = exception_type;
    }

    public long getOption_time() {
        return option_time;
    }

    public void setOption_time(long option_time) {
        this.option_time = option_time;
    }

    public String getOption_user_name() {
        return option_user_name;
    }

    public void setOption_user_name(String option_user_name) {
        this.option_user_name = option_user_name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Static, so it can be created on its own without a SysMsgBean instance.
     */
    public static class ExceptionTypeBean {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
