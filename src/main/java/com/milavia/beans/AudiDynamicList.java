/*
 * Holds a reply made of a return code and a data object wrapping a list of AuditBean entries. Each
 * entry has an id, a uid, text content, a list of image strings, a status and an obscene value.
 */
package com.milavia.beans;

import java.util.List;

/**
 * Reply of the dynamic audit list.
 */
public class AudiDynamicList {
    private int retCode;
    /**
     * data and its list stay null until filled, so callers must check before iterating.
     */
    private Data data;

    public int getRetCode() {
        return retCode;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<AuditBean> list;

        public List<AuditBean> getList() {
            return list;
        }

        public static class AuditBean {
            private String id;
            private String uid;
            private String content;
            private List<String> images;
            private int status;
            private int obscene;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getUid() {
                return uid;
            }

            public String getContent() {
                return content;
            }

            public List<String> getImages() {
                return images;
            }

            public int getStatus() {
                return status;
            }

            /**
             * status can be rewritten after the reply is read, so an entry's state can change in
             * place.
             */
            public void setStatus(int status) {
                this.status = status;
            }

            /**
             * obscene has a setter but no getter, so its value cannot be read back through this
             * class.
             */
            public void setObscene(int obscene) {
                this.obscene = obscene;
            }
        }
    }
}
