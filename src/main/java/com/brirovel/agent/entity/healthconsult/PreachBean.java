package com.brirovel.agent.entity.healthconsult;

import java.util.List;

/**
 * 健康宣教文章分页（news/list）
 */
public class PreachBean {

    private int count;
    private List<NewsBean> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<NewsBean> getList() {
        return list;
    }

    public void setList(List<NewsBean> list) {
        this.list = list;
    }

    public static class NewsBean {
        private String propaganda_id;
        private String propaganda_title;
        private String propaganda_release_time;
        private String propaganda_content;
        private String url;

        public String getPropaganda_id() {
            return propaganda_id;
        }

        public void setPropaganda_id(String propaganda_id) {
            this.propaganda_id = propaganda_id;
        }

        public String getPropaganda_title() {
            return propaganda_title;
        }

        public void setPropaganda_title(String propaganda_title) {
            this.propaganda_title = propaganda_title;
        }

        public String getPropaganda_release_time() {
            return propaganda_release_time;
        }

        public void setPropaganda_release_time(String propaganda_release_time) {
            this.propaganda_release_time = propaganda_release_time;
        }

        public String getPropaganda_content() {
            return propaganda_content;
        }

        public void setPropaganda_content(String propaganda_content) {
            this.propaganda_content = propaganda_content;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
