/*
 * Holds a response with a success flag, a message text and a list of DataanBean entries, each
 * carrying a vectoring string and a type string.
 */
package com.quanonix.www.bean.mine;

import java.util.List;

public class LiuyanBean {

    private String message;
    private boolean success;
    private List<DataanBean> dataao;

    /**
     * Accessors are named Dataan while the field is dataao, and the list comes back as the same
     * reference that was set, or null if it was never set.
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

        private String vectoring;
        private String type;

        public String getVectoring() {
            return vectoring;
        }

        public void setVectoring(String vectoring) {
            this.vectoring = vectoring;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
