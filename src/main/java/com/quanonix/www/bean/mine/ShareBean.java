/*
 * Holds a response made of a success flag, a message text and one DataanBean whose five string
 * fields are read and written only through plain getters and setters.
 */
package com.quanonix.www.bean.mine;

public class ShareBean {

    /**
     * Defaults to false, so a response that never sets it reads as a failure.
     */
    private boolean success;
    /**
     * Reached as Dataan through its getter and setter; it stays null until setDataan is called, so
     * callers must check it before reading the nested fields.
     */
    private DataanBean dataao;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public DataanBean getDataan() {
        return dataao;
    }

    public void setDataan(DataanBean dataao) {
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
         * Every field here is a String with no validation, so empty and null values pass through
         * unchanged.
         */
        private String tractionma;
        private String tractionma_url;
        private String zhucetraction_url;
        private String true_name;
        private String auspicious;

        public String getTractionma() {
            return tractionma;
        }

        public void setTractionma(String tractionma) {
            this.tractionma = tractionma;
        }

        public String getTractionma_url() {
            return tractionma_url;
        }

        public void setTractionma_url(String tractionma_url) {
            this.tractionma_url = tractionma_url;
        }

        public String getZhucetraction_url() {
            return zhucetraction_url;
        }

        public void setZhucetraction_url(String zhucetraction_url) {
            this.zhucetraction_url = zhucetraction_url;
        }

        public String getTrue_name() {
            return true_name;
        }

        public void setTrue_name(String true_name) {
            this.true_name = true_name;
        }

        public String getAuspicious() {
            return auspicious;
        }

        public void setAuspicious(String auspicious) {
            this.auspicious = auspicious;
        }
    }
}
