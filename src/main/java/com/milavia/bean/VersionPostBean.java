package com.milavia.bean;

/**
 * Reply of a post: status, message and, for the version check, the version and its download path.
 */
public class VersionPostBean {
    public int retCode;
    public String retMessage;
    public String version;
    /**
     * dowloadPath keeps its spelling as it stands.
     */
    public String dowloadPath;
    /**
     * approve is an int; this class gives its values no meaning.
     */
    public int approve;
}
