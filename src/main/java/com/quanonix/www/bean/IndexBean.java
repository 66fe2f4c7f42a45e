/*
 * Holds the index reply: a payload with a banner list and a list of notices, plus the success flag
 * and message. Each banner carries only an image address. Each notice carries a title, its text
 * and a creation time, all as strings. No field is parsed or defaulted, so callers handle date
 * formatting and lists that were never set.
 */
package com.quanonix.www.bean;

import java.util.List;

/**
 * Reply of the index content: banners and notices.
 */
public class IndexBean {

    private DataanBean dataao;
    private boolean success;
    private String message;

    /**
     * The field is dataao, the accessors say Dataan.
     */
    public DataanBean getDataan() {
        return dataao;
    }

    public void setDataan(DataanBean dataao) {
        this.dataao = dataao;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataanBean {
        private List<BannerBean> banner;
        /**
         * The list is named ominous, and its element type OminousBean also has a field named
         * ominous. The first is the whole list; the second is the text of one notice.
         */
        private List<OminousBean> ominous;

        public List<BannerBean> getBanner() {
            return banner;
        }

        public void setBanner(List<BannerBean> banner) {
            this.banner = banner;
        }

        public List<OminousBean> getOminous() {
            return ominous;
        }

        public void setOminous(List<OminousBean> ominous) {
            this.ominous = ominous;
        }

        public static class BannerBean {
            /**
             * The spelling imag_url differs from img_url and image_url in the other reply classes,
             * and the getter and setter keep that spelling too.
             */
            private String imag_url;

            public String getImag_url() {
                return imag_url;
            }

            public void setImag_url(String imag_url) {
                this.imag_url = imag_url;
            }
        }

        /**
         * A notice; ominous is its text.
         */
        public static class OminousBean {
            private String title;
            private String ominous;
            /**
             * create_time stays a string, so any formatting, or sorting by time, happens where it
             * is read.
             */
            private String create_time;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getOminous() {
                return ominous;
            }

            public void setOminous(String ominous) {
                this.ominous = ominous;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }
        }
    }
}
