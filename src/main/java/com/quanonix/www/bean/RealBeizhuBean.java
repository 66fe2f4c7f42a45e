package com.quanonix.www.bean;

/**
 * Reply of the saved real-name info; only success and message are read.
 */
public class RealBeizhuBean {

    private boolean success;
    private String message;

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
}
