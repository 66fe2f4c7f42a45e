/*
 * Holds a response envelope: a success flag, a message and one nested DataanBean payload, with
 * plain getters and setters and no validation. The payload field is named dataao while its
 * accessors are named getDataan and setDataan. Code that maps by field name therefore sees dataao,
 * while code that goes through the accessors sees Dataan.
 */
package com.quanonix.www.bean;

public class MineBean {

    /**
     * Stays null until set, so getDataan returns null for any envelope built without a payload.
     */
    private DataanBean dataao;
    /**
     * A primitive boolean, so it reads false when never set.
     */
    private boolean success;
    /**
     * May be null; nothing here supplies a default text.
     */
    private String message;

    /**
     * Returns the same nested object that is stored, so changes made through it show up in this
     * envelope.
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
     * Holds thirteen fields, all kept as Strings, including flags and times. Any numeric or
     * boolean use must parse them first, and every getter returns null for a field never set.
     */
    public static class DataanBean {
        private String true_name;
        private String mobile;
        private String auspicious;
        private String forcedme;
        private String img_url;
        private String chhzbi;
        private String phistica;
        private String gather;
        private String goodillustrate;
        private String nowdesignation;
        private String designation;
        /**
         * Kept as text, so checks against it must compare strings rather than numbers or booleans.
         */
        private String vip;
        /**
         * Kept as received; no parsing into a number or date happens in this class.
         */
        private String epoch_time;

        /**
         * Getters and setters only read or assign the field, with no trimming or null handling.
         */
        public String getTrue_name() {
            return true_name;
        }

        public void setTrue_name(String true_name) {
            this.true_name = true_name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getAuspicious() {
            return auspicious;
        }

        public void setAuspicious(String auspicious) {
            this.auspicious = auspicious;
        }

        public String getForcedme() {
            return forcedme;
        }

        public void setForcedme(String forcedme) {
            this.forcedme = forcedme;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getChhzbi() {
            return chhzbi;
        }

        public void setChhzbi(String chhzbi) {
            this.chhzbi = chhzbi;
        }

        public String getPhistica() {
            return phistica;
        }

        public void setPhistica(String phistica) {
            this.phistica = phistica;
        }

        public String getGather() {
            return gather;
        }

        public void setGather(String gather) {
            this.gather = gather;
        }

        public String getGoodillustrate() {
            return goodillustrate;
        }

        public void setGoodillustrate(String goodillustrate) {
            this.goodillustrate = goodillustrate;
        }

        public String getNowdesignation() {
            return nowdesignation;
        }

        public void setNowdesignation(String nowdesignation) {
            this.nowdesignation = nowdesignation;
        }

        public String getDesignation() {
            return designation;
        }

        public void setDesignation(String designation) {
            this.designation = designation;
        }

        public String getVip() {
            return vip;
        }

        public void setVip(String vip) {
            this.vip = vip;
        }

        public String getEpoch_time() {
            return epoch_time;
        }

        public void setEpoch_time(String epoch_time) {
            this.epoch_time = epoch_time;
        }
    }
}
