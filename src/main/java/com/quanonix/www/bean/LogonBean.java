package com.quanonix.www.bean;

/**
 * Login reply. Its payload is stored as JSON by UserUtils.saveUser and read back by getUser.
 */
public class LogonBean {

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
        private String id;
        private String token;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
