/*
 * Holds a reply whose payload is a list of packages, next to the success flag and the message.
 * Each package has an id, a name and two further strings, makings and chhzbi. Nothing here
 * validates or converts values, so every field stays null when it is never set.
 */
package com.quanonix.www.bean;

import java.util.List;

/**
 * Reply holding the VIP packages.
 */
public class HuiyuanBean {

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

    /**
     * One package. All four values stay strings, so any numeric meaning has to be parsed by
     * whoever reads them.
     */
    public static class DataanBean {
        private String id;
        private String name;
        private String makings;
        private String chhzbi;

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

        public String getMakings() {
            return makings;
        }

        public void setMakings(String makings) {
            this.makings = makings;
        }

        public String getChhzbi() {
            return chhzbi;
        }

        public void setChhzbi(String chhzbi) {
            this.chhzbi = chhzbi;
        }
    }
}
