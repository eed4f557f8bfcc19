/*
 * One reply type carries two lists: data, a flat list of categories with type, name and thumbnail,
 * and data2, a list of menus. Each menu has a type, a name, a list of item beans with two
 * thumbnails, and a filter block whose own item beans add a selection flag. Nothing here assigns
 * either list, so callers test each for null before use.
 */
package com.milavia.beans;

import java.util.List;

/**
 * Reply of the friend categories and of the ranking menus.
 */
public class FriendsCategory {
    private int retCode;
    private List<FriendsCategoryList> data;
    private List<MenuData> data2;

    public int getRetCode() {
        return retCode;
    }

    public List<FriendsCategoryList> getData() {
        return data;
    }

    public List<MenuData> getData2() {
        return data2;
    }

    /**
     * The only nested class here with setters, so its rows can also be built or edited in code.
     */
    public static class FriendsCategoryList {
        private String type;
        private String name;
        private String thumb;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }
    }

    public static class MenuData {
        private String type;
        private String name;
        private List<Bean> list;
        private FilterData filter;

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public List<Bean> getList() {
            return list;
        }

        public FilterData getFilter() {
            return filter;
        }

        public static class Bean {
            private String type;
            private String name;
            private String thumb;
            /**
             * Second thumbnail beside thumb; this class does not choose between them.
             */
            private String thumb_light;

            public String getType() {
                return type;
            }

            public String getName() {
                return name;
            }

            public String getThumb() {
                return thumb;
            }

            public String getThumb_light() {
                return thumb_light;
            }
        }

        public static class FilterData {
            private String type;
            private List<Bean> list;

            public String getType() {
                return type;
            }

            public List<Bean> getList() {
                return list;
            }

            /**
             * Shares the simple name Bean with MenuData.Bean; outside code must qualify it as
             * FilterData.Bean to get this one, and the two are not interchangeable.
             */
            public static class Bean {
                private String type;
                private String name;
                private String thumb;
                /**
                 * No setter exists, so it keeps whatever was filled in, false by default.
                 */
                private boolean isSelect;

                public String getType() {
                    return type;
                }

                public String getName() {
                    return name;
                }

                public String getThumb() {
                    return thumb;
                }

                public boolean isSelect() {
                    return isSelect;
                }
            }
        }
    }
}
