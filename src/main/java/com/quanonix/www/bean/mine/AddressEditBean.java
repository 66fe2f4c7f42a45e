/*
 * Holds a reply whose payload is one saved address, next to the success flag and message. The
 * address keeps the same name, phone, region and pointof fields as an AddressBean entry but has no
 * id, so the caller has to know from elsewhere which record it describes. All values are plain
 * strings with no checks.
 */
package com.quanonix.www.bean.mine;

/**
 * Reply holding one saved address.
 */
public class AddressEditBean {

    /**
     * A single object rather than a list. It stays null until set, for example when a reply
     * carries no payload.
     */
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
     * Field for field this matches AddressBean.DataanBean, minus id, so a new address field has to
     * be added to both classes.
     */
    public static class DataanBean {
        private String name;
        private String phone;
        private String province_name;
        private String city_name;
        private String area_name;
        private String pointof;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getProvince_name() {
            return province_name;
        }

        public void setProvince_name(String province_name) {
            this.province_name = province_name;
        }

        public String getCity_name() {
            return city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public String getArea_name() {
            return area_name;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }

        public String getPointof() {
            return pointof;
        }

        public void setPointof(String pointof) {
            this.pointof = pointof;
        }
    }
}
