/*
 * Pairs an image URL with an optional activity Class. The one-argument constructor leaves
 * classActivity null, so code reading it gets null for items built that way.
 */
package com.quanonix.www.bean;

public class BankBean {
    private String imageUrl;
    /**
     * Declared as a raw Class, so any class object can be stored without a type check.
     */
    private Class classActivity;

    public BankBean(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public BankBean(String imageUrl,Class classActivity) {
        this.imageUrl = imageUrl;
        this.classActivity = classActivity;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public Class getClassActivity() {
        return classActivity;
    }

    public void setClassActivity(Class classActivity) {
        this.classActivity = classActivity;
    }
}
