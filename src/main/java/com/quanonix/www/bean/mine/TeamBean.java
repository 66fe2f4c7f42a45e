/*
 * Holds a response with a success flag, a message and a single DataanBean of ten string fields,
 * set and read only through getters and setters. Field order does not matter to these accessors,
 * so message being declared after the outer accessors changes nothing. The nested DataanBean is a
 * static class, so it can be created without a TeamBean instance.
 */
package com.quanonix.www.bean.mine;

public class TeamBean {

    /**
     * Defaults to false until setSuccess is called.
     */
    private boolean success;
    /**
     * Named dataao but reached through getDataan and setDataan; it is null until set, and the
     * getter hands back that same object, so edits made through it change this bean.
     */
    private DataanBean dataao;


    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public DataanBean getDataan() {
        return dataao;
    }

    public void setDataan(DataanBean dataao) {
        this.dataao = dataao;
    }

    /**
     * Placed between the outer accessors and the nested class; like the other fields it is null
     * until setMessage runs.
     */
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataanBean {

        /**
         * Every _number field is held as a String rather than a numeric type, so any comparison or
         * arithmetic needs parsing by the caller, and a null or empty value must be handled there.
         */
        private String intersperse_number;
        private String interspersetd_number;
        private String interspersename_number;
        private String interspersenametd_number;
        private String interspersetdhy_number;
        private String interspersezthy_number;
        /**
         * user_name, pid_mobile and img_url are likewise unchecked strings that default to null.
         */
        private String user_name;
        private String pid_mobile;
        private String img_url;
        private String interspersedqhy_number;

        public String getIntersperse_number() {
            return intersperse_number;
        }

        public void setIntersperse_number(String intersperse_number) {
            this.intersperse_number = intersperse_number;
        }

        public String getInterspersetd_number() {
            return interspersetd_number;
        }

        public void setInterspersetd_number(String interspersetd_number) {
            this.interspersetd_number = interspersetd_number;
        }

        public String getInterspersename_number() {
            return interspersename_number;
        }

        public void setInterspersename_number(String interspersename_number) {
            this.interspersename_number = interspersename_number;
        }

        public String getInterspersenametd_number() {
            return interspersenametd_number;
        }

        public void setInterspersenametd_number(String interspersenametd_number) {
            this.interspersenametd_number = interspersenametd_number;
        }

        public String getInterspersetdhy_number() {
            return interspersetdhy_number;
        }

        public void setInterspersetdhy_number(String interspersetdhy_number) {
            this.interspersetdhy_number = interspersetdhy_number;
        }

        public String getInterspersezthy_number() {
            return interspersezthy_number;
        }

        public void setInterspersezthy_number(String interspersezthy_number) {
            this.interspersezthy_number = interspersezthy_number;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getPid_mobile() {
            return pid_mobile;
        }

        public void setPid_mobile(String pid_mobile) {
            this.pid_mobile = pid_mobile;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getInterspersedqhy_number() {
            return interspersedqhy_number;
        }

        public void setInterspersedqhy_number(String interspersedqhy_number) {
            this.interspersedqhy_number = interspersedqhy_number;
        }
    }
}
