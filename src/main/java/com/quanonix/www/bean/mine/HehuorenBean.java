/*
 * Holds the partner reply: a success flag, a message and a payload whose single field, beizhu, is
 * a string.
 */
package com.quanonix.www.bean.mine;

/**
 * Reply of the partner info; only beizhu is read.
 */
public class HehuorenBean {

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

    /**
     * beizhu is the only value and stays null if it is never set, so callers that show it need a
     * fallback.
     */
    public static class DataanBean {
        private String beizhu;

        public String getBeizhu() {
            return beizhu;
        }

        public void setBeizhu(String beizhu) {
            this.beizhu = beizhu;
        }
    }
}
