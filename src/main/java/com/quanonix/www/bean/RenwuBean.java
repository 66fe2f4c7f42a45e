/*
 * Holds a reply whose payload is a list of task tiles, next to the success flag and message. Every
 * tile value is text. Tiles can also be built in code with the three-argument constructor instead
 * of being filled from a reply.
 */
package com.quanonix.www.bean;

import java.util.List;

/**
 * Reply holding the task tiles.
 */
public class RenwuBean {

    /**
     * Gson fills this field from the JSON key named dataao, which matches the field name, not the
     * Dataan accessors.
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
        private String name;
        private String title;
        /**
         * status is text, so any check of a tile's state has to be a string comparison.
         */
        private String status;
        private String remark;

        // Gson builds rows with this one
        public DataanBean() {
        }

        /**
         * Leaves remark null, so a tile made in code has no remark until setRemark is called.
         */
        public DataanBean(String name, String title, String status) {
            this.name = name;
            this.title = title;
            this.status = status;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
