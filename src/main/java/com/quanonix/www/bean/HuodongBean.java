/*
 * Holds a reply whose payload groups items into three lists inside one DataanBean. Items in the
 * first two lists share one shape: an id, a name and an image address. Items in shiyuan also carry
 * a price. Each list has its own nested element type even where the shapes match, so one section's
 * element type cannot be used for another. The success flag and message sit beside the payload,
 * and no field is checked or defaulted here.
 */
package com.quanonix.www.bean;

import java.util.List;

/**
 * Reply holding the three auction sections.
 */
public class HuodongBean {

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

    /**
     * Any of the three lists stays null, not empty, unless it is set, so a caller that iterates
     * over a section needs its own null check.
     */
    public static class DataanBean {
        private List<YiyuanBean> yiyuan;
        private List<WuyuanBean> wuyuan;
        private List<ShiyuanBean> shiyuan;

        public List<YiyuanBean> getYiyuan() {
            return yiyuan;
        }

        public void setYiyuan(List<YiyuanBean> yiyuan) {
            this.yiyuan = yiyuan;
        }

        public List<WuyuanBean> getWuyuan() {
            return wuyuan;
        }

        public void setWuyuan(List<WuyuanBean> wuyuan) {
            this.wuyuan = wuyuan;
        }

        public List<ShiyuanBean> getShiyuan() {
            return shiyuan;
        }

        public void setShiyuan(List<ShiyuanBean> shiyuan) {
            this.shiyuan = shiyuan;
        }

        /**
         * YiyuanBean and WuyuanBean have identical fields, so a change to one section's item shape
         * has to be made in that section's own class.
         */
        public static class YiyuanBean {
            private String id;
            private String name;
            private String img_url;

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

            /**
             * img_url holds the image address exactly as set; nothing here adds a host or checks
             * the format.
             */
            public String getImg_url() {
                return img_url;
            }

            public void setImg_url(String img_url) {
                this.img_url = img_url;
            }
        }

        public static class WuyuanBean {
            private String id;
            private String name;
            private String img_url;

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
        }

        /**
         * Only this section carries price, and it is kept as a string, so any arithmetic needs a
         * parse first.
         */
        public static class ShiyuanBean {
            private String id;
            private String name;
            private String img_url;
            private String price;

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
        }
    }
}
