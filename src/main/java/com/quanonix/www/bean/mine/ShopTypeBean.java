/*
 * Carries one reply: a success flag, a message and a list of product types, each an id and a name
 * as strings; ShopFragment copies the list into its type strip.
 */
package com.quanonix.www.bean.mine;

import java.util.List;

/**
 * Reply holding the product types.
 */
public class ShopTypeBean {

    /**
     * Null when absent; ShopFragment's addAll then throws, which its catch turns into sendError.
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
        /**
         * This id is what ShopFragment sends as type_id when the type is tapped.
         */
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
