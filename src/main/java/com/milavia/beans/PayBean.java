package com.milavia.beans;

/**
 * An exchange item of the pay screen.
 */
public class PayBean {
    /**
     * There are no setters, so the fields are filled only by reflection.
     */
    private String id;
    private String name;
    private String amount;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAmount() {
        return amount;
    }
}
