/*
 * Carries one reply: a success flag, a message and a list of order rows. Each row holds id, name,
 * image_url, price, number, status, create_time, two logistics strings and a list of button
 * labels, with every scalar kept as a string.
 */
package com.quanonix.www.bean.mine;

import java.util.List;

/**
 * Reply holding one page of orders.
 */
public class OrderBean {

    /**
     * Null when the reply lacks the key, so to a caller an empty page and a missing list are
     * different cases.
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

    /**
     * button holds the actions the order allows, e.g. 收货.
     */
    public static class DataanBean {
        private String id;
        private String name;
        private String image_url;
        /**
         * price and number are text, so any total has to parse them; a non-numeric value fails
         * only at that point, not while the reply is read.
         */
        private String price;
        private String number;
        /**
         * status is compared as a string; nothing here limits which values it takes.
         */
        private String status;
        private String create_time;
        /**
         * Both logistics fields stay null when their keys are absent.
         */
        private String logistics_name;
        private String logistics_number;
        /**
         * Null when the key is absent, so code that loops over the labels should check first.
         */
        private List<String> button;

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

        public String getImage_url() {
            return image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getLogistics_name() {
            return logistics_name;
        }

        public void setLogistics_name(String logistics_name) {
            this.logistics_name = logistics_name;
        }

        public String getLogistics_number() {
            return logistics_number;
        }

        public void setLogistics_number(String logistics_number) {
            this.logistics_number = logistics_number;
        }

        public List<String> getButton() {
            return button;
        }

        public void setButton(List<String> button) {
            this.button = button;
        }
    }
}
