/*
 * Holds mode entries in a nested AllModelList; the outer class itself has no fields.
 */
package com.milavia.bean;

/**
 * The modes the massage screen sends to the device.
 */
public class AllModelBean {

    /**
     * Only setters are declared, so code outside can write these fields but has no accessor to
     * read them.
     */
    public static class AllModelList {
        private String mode_id;
        private String mode_name;
        /**
         * mode_index and mode_type are ints; the other three fields are strings.
         */
        private int mode_index;
        private int mode_type;
        private String mode_val;

        public void setMode_id(String mode_id) {
            this.mode_id = mode_id;
        }

        public void setMode_name(String mode_name) {
            this.mode_name = mode_name;
        }

        public void setMode_index(int mode_index) {
            this.mode_index = mode_index;
        }

        public void setMode_type(int mode_type) {
            this.mode_type = mode_type;
        }

        public void setMode_val(String mode_val) {
            this.mode_val = mode_val;
        }
    }
}
