/*
 * Holds a response whose payload is a list of DataanBean rows rather than a single object, each
 * row holding eight string fields read and written through getters and setters. The list and every
 * row field start as null, and getDataan returns the stored list itself, not a copy.
 */
package com.quanonix.www.bean.mine;

import java.util.List;

public class TeamListBean {

    /**
     * False unless set.
     */
    private boolean success;
    private String message;
    /**
     * Bound through getDataan and setDataan despite the dataao field name; a null here differs
     * from an empty list, and callers iterating it must check for null first.
     */
    private List<DataanBean> dataao;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<DataanBean> getDataan() {
        return dataao;
    }

    public void setDataan(List<DataanBean> dataao) {
        this.dataao = dataao;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataanBean {

        /**
         * The _number fields are strings, so sorting or summing them needs parsing, and ordering
         * them as text puts "10" before "9".
         */
        private String intersperse_number;
        private String interspersetd_number;
        private String interspersename_number;
        private String interspersenametd_number;
        private String user_name;
        /**
         * Each row carries mobile, whereas TeamBean's single payload carries pid_mobile; the two
         * classes are separate types despite sharing other field names.
         */
        private String mobile;
        private String auspicious;
        private String img_url;

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getIntersperse_number() {
            return intersperse_number;
        }

        public void setIntersperse_number(String intersperse_number) {
            this.intersperse_number = intersperse_number;
        }

        public String getInterspersetd_number() {
            return interspersetd_number;
        }

        public void setInterspersetd_number(String interspersetd_number) {
            this.interspersetd_number = interspersetd_number;
        }

        public String getInterspersename_number() {
            return interspersename_number;
        }

        public void setInterspersename_number(String interspersename_number) {
            this.interspersename_number = interspersename_number;
        }

        public String getInterspersenametd_number() {
            return interspersenametd_number;
        }

        public void setInterspersenametd_number(String interspersenametd_number) {
            this.interspersenametd_number = interspersenametd_number;
        }

        public String getAuspicious() {
            return auspicious;
        }

        public void setAuspicious(String auspicious) {
            this.auspicious = auspicious;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }
    }
}
