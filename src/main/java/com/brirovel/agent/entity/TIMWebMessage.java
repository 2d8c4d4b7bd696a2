/*
 * Data holder for one chat message: a sender, a type string, an untyped payload, a time and a read
 * flag. Nested classes hold the text, image and file payload shapes. Nothing here links type to
 * payload. Whoever reads a message picks the nested class from type and converts payload. A new
 * message type therefore needs both a new nested class and matching handling in the reading code.
 */
package com.brirovel.agent.entity;

import java.util.List;

/**
 * 网页端格式的聊天消息，payload按type解析为TextBean、imageBean、fileBean或WebCustomMessageData
 */
public class TIMWebMessage {

    private String from;
    private String type;
    /**
     * Declared as Object, so it holds whatever the deserializer produced; nothing here converts or
     * checks it.
     */
    private Object payload;
    /**
     * An int, so an absent value reads as 0.
     */
    private int time;
    /**
     * The read flag is an int rather than a boolean, and is 0 when unset.
     */
    private int isRead;

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Object getPayload() {
        return payload;
    }

    public void setPayload(Object payload) {
        this.payload = payload;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public static class TextBean {
        private String text;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    /**
     * Holds a list of image entries, each with a URL, a size type and pixel width and height. The
     * list is null until set, so check it before iterating.
     */
    public static class imageBean {
        private List<ImageInfoArrayBean> imageInfoArray;

        public List<ImageInfoArrayBean> getImageInfoArray() {
            return imageInfoArray;
        }

        public void setImageInfoArray(List<ImageInfoArrayBean> imageInfoArray) {
            this.imageInfoArray = imageInfoArray;
        }

        public static class ImageInfoArrayBean {
            private String imageUrl;
            private int sizeType;
            private int width;
            private int height;

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public int getSizeType() {
                return sizeType;
            }

            public void setSizeType(int sizeType) {
                this.sizeType = sizeType;
            }

            public int getWidth() {
                return width;
            }

            public void setWidth(int width) {
                this.width = width;
            }

            public int getHeight() {
                return height;
            }

            public void setHeight(int height) {
                this.height = height;
            }
        }
    }

    /**
     * Pairs a file name with its URL; both stay null until set.
     */
    public static class fileBean {
        private String fileName;
        private String fileUrl;

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }
    }
}
