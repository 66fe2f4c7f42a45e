/*
 * Carries one reply: a success flag, a message and a list of entries, each holding a true_name and
 * an image_url as text. With Gson's default naming the list is read from a key named dataao,
 * whatever the accessors are called.
 */
package com.quanonix.www.bean.mine;

import java.util.List;

/**
 * Reply holding the customer-service entries.
 */
public class KefuBean {

    private List<DataanBean> dataao;
    /**
     * A primitive, so a reply without this key leaves it false rather than null.
     */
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
        private String true_name;
        private String image_url;

        public String getTrue_name() {
            return true_name;
        }

        public void setTrue_name(String true_name) {
            this.true_name = true_name;
        }

        public String getImage_url() {
            return image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }
    }
}
