package com.brirovel.agent.entity.healthconsult;

/**
 * 医生评价
 */
public class CommentBean {

    private String id;
    private String name;
    private String content;
    private String time;
    private String score;

    public CommentBean() {
    }

    public CommentBean(String id, String name, String content, String time, String score) {
        this.id = id;
        this.name = name;
        this.content = content;
        this.time = time;
        this.score = score;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }
}
