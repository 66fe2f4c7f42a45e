package com.quanonix.www.bean;

/**
 * Reply of an image upload. The payload object is kept but none of its fields is read.
 */
public class UploadImageBean {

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
    }
}
