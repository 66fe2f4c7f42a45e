/*
 * Holds a reply carrying one page of red packets as a list, next to the success flag and message.
 * Each packet has an id, a remark and a creation time, all as strings.
 */
package com.quanonix.www.bean.mine;

import java.util.List;

/**
 * Reply holding one page of red packets.
 */
public class HongBaoBean {

    /**
     * Null rather than empty when unset, so appending this page to an existing list needs a null
     * check.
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
        private String id;
        private String remark;
        /**
         * create_time is text, so sorting packets by it works only if every string has the same
         * fixed format.
         */
        private String create_time;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}
