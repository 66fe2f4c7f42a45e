package com.quanonix.www.bean;

/**
 * Reply of the newest version: version number and the APK url.
 */
public class GengxinBean {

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
     * banbenhao is compared with the installed versionCode.
     */
    public static class DataanBean {
        private int banbenhao;
        private String url;

        public int getBanbenhao() {
            return banbenhao;
        }

        public void setBanbenhao(int banbenhao) {
            this.banbenhao = banbenhao;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
