/*
 * Carries one reply: a success flag, a message and a list of rows, each with a name and five more
 * values, all kept as strings. Gson with default naming fills fields by their exact names, so the
 * JSON keys must be name, duobaobi, richan, zongchan, open_time and end_time.
 */
package com.quanonix.www.bean.mine;

import java.util.List;

/**
 * Reply holding the miners.
 */
public class KuangjiBean {

    /**
     * Stays null when the reply has no such key, so a caller should check before iterating.
     */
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

    public static class DataanBean {
        private String name;
        private String duobaobi;
        private String richan;
        private String zongchan;
        /**
         * open_time and end_time are stored as received; nothing here fixes their format, so
         * comparing or sorting them needs parsing first.
         */
        private String open_time;
        private String end_time;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDuobaobi() {
            return duobaobi;
        }

        public void setDuobaobi(String duobaobi) {
            this.duobaobi = duobaobi;
        }

        public String getRichan() {
            return richan;
        }

        public void setRichan(String richan) {
            this.richan = richan;
        }

        public String getZongchan() {
            return zongchan;
        }

        public void setZongchan(String zongchan) {
            this.zongchan = zongchan;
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
