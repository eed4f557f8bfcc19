/*
 * Mutable holder for one mode button: a command string, a display name, a position and an int
 * resource, each with a getter and setter and no checks.
 */
package com.milavia.beans;

/**
 * A mode button of the call screens: its command, name, position and background.
 */
public class SendModeBean {
    private String cmd;
    private String cmdName;
    /**
     * Position of the button; not checked against any range here.
     */
    private int index;
    /**
     * Plain int that defaults to 0.
     */
    private int res;

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public String getCmdName() {
        return cmdName;
    }

    public void setCmdName(String cmdName) {
        this.cmdName = cmdName;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getRes() {
        return res;
    }

    public void setRes(int res) {
        this.res = res;
    }
}
