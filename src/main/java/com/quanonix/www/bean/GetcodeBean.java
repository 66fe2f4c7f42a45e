package com.quanonix.www.bean;

/**
 * Reply whose payload is one string: a verification_id, a pay URL or a state.
 */
public class GetcodeBean {

    private String dataao;
    private boolean success;
    private String message;

    /**
     * The field is dataao, the accessors say Dataan.
     */
    public String getDataan() {
        return dataao;
    }

    public void setDataan(String dataao) {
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
}
