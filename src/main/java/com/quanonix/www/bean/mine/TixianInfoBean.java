/*
 * Carries one reply: a success flag, a message and a single object of payout account details, a
 * name plus zfb, bank, bank_number and wx_hao, all as strings.
 */
package com.quanonix.www.bean.mine;

/**
 * Reply of the payout accounts.
 */
public class TixianInfoBean {

    /**
     * A single object, unlike the list its sibling replies carry; if a reply sent an array here,
     * Gson parsing would fail.
     */
    private DataanBean dataao;
    /**
     * A missing key reads as false.
     */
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
     * Each account field stays null when its key is missing, so a screen showing them should not
     * assume every one is set.
     */
    public static class DataanBean {
        private String true_name;
        private String zfb;
        private String bank;
        private String bank_number;
        private String wx_hao;

        public String getTrue_name() {
            return true_name;
        }

        public void setTrue_name(String true_name) {
            this.true_name = true_name;
        }

        public String getZfb() {
            return zfb;
        }

        public void setZfb(String zfb) {
            this.zfb = zfb;
        }

        public String getBank() {
            return bank;
        }

        public void setBank(String bank) {
            this.bank = bank;
        }

        public String getBank_number() {
            return bank_number;
        }

        public void setBank_number(String bank_number) {
            this.bank_number = bank_number;
        }

        public String getWx_hao() {
            return wx_hao;
        }

        public void setWx_hao(String wx_hao) {
            this.wx_hao = wx_hao;
        }
    }
}
