/*
 * Holds a reply whose payload is a list of plan items, next to the success flag and message. Each
 * item keeps all of its values as strings, its two times included, with no parsing or defaults, so
 * an unset field is null.
 */
package com.quanonix.www.bean;

import java.util.List;

/**
 * Reply holding plan items (open_time is empty until one is claimed).
 */
public class JiHuaBean {

    private List<DataanBean> dataao;
    private boolean success;
    private String message;

    /**
     * The field is dataao, the accessors say Dataan.
     */
    public List<DataanBean> getDataan() {
        return dataao;
    }

    public void setDataan(List<DataanBean> dataao) {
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

    /**
     * An unclaimed item has an empty open_time, so a test for "claimed" must check for empty text,
     * and also for null when the value was never set.
     */
    public static class DataanBean {
        private String id;
        private String name;
        private String chhzbi;
        private String makings;
        private String nissan;
        /**
         * period stays text, so comparing it or adding to it needs a parse first.
         */
        private String period;
        private String open_time;
        /**
         * end_time is not checked against open_time here; their order is whatever the reply gives.
         */
        private String end_time;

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

        public String getChhzbi() {
            return chhzbi;
        }

        public void setChhzbi(String chhzbi) {
            this.chhzbi = chhzbi;
        }

        public String getMakings() {
            return makings;
        }

        public void setMakings(String makings) {
            this.makings = makings;
        }

        public String getNissan() {
            return nissan;
        }

        public void setNissan(String nissan) {
            this.nissan = nissan;
        }

        public String getPeriod() {
            return period;
        }

        public void setPeriod(String period) {
            this.period = period;
        }

        public String getOpen_time() {
            return open_time;
        }

        public void setOpen_time(String open_time) {
            this.open_time = open_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }
    }
}
