/*
 * Holds the reply for one product. Its payload has a list of banner images, a name, a price, a
 * slightly value and an HTML description, and the success flag and message sit beside it. Every
 * value is kept exactly as set, with no parsing, so describe holds raw markup until the code that
 * reads it renders it.
 */
package com.quanonix.www.bean;

import java.util.List;

/**
 * Reply of one product (or auction item): images, name, price and the HTML description.
 */
public class ShopDetailBean {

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
        /**
         * banner stays null, not empty, when never set, so a gallery built from it needs a null
         * check.
         */
        private List<BannerBean> banner;
        private String name;
        /**
         * price is a string as received, so sums or comparisons need a parse.
         */
        private String price;
        private String slightly;
        private String describe;

        public List<BannerBean> getBanner() {
            return banner;
        }

        public void setBanner(List<BannerBean> banner) {
            this.banner = banner;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getSlightly() {
            return slightly;
        }

        public void setSlightly(String slightly) {
            this.slightly = slightly;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public static class BannerBean {
            /**
             * This uses image_url, while the list replies use img_url, so mapping code for banner
             * images cannot be shared with them.
             */
            private String image_url;

            public String getImage_url() {
                return image_url;
            }

            public void setImage_url(String image_url) {
                this.image_url = image_url;
            }
        }
    }
}
