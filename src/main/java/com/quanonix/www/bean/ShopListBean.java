/*
 * Holds a reply carrying one page of products as a list, next to the success flag and message.
 * Each product has an id, a name, an image address, a price, a sales figure and ufacture, all kept
 * as unparsed strings. Nothing here records which page this is, so paging state lives with the
 * caller.
 */
package com.quanonix.www.bean;

import java.util.List;

/**
 * Reply holding one page of products.
 */
public class ShopListBean {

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
        private String id;
        private String name;
        /**
         * The name here is img_url, while ShopDetailBean's banner uses image_url; each class keeps
         * its own spelling.
         */
        private String img_url;
        private String price;
        /**
         * sales is text, so numeric sorting needs a parse first. In string order "10" comes before
         * "9".
         */
        private String sales;
        private String ufacture;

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

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getSales() {
            return sales;
        }

        public void setSales(String sales) {
            this.sales = sales;
        }

        public String getUfacture() {
            return ufacture;
        }

        public void setUfacture(String ufacture) {
            this.ufacture = ufacture;
        }
    }
}
