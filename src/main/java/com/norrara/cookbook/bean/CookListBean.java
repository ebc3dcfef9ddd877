/*
 * Has no setters, so its fields only get values through reflection. The rows sit under
 * menuListPageInfo and then list, and either level can be null.
 */
package com.norrara.cookbook.bean;

import java.util.List;

/**
 * One page of a cuisine's recipes. Plain holder with no checks, so any field may be null.
 */
public class CookListBean {

    private MenuListPageInfoBean menuListPageInfo;

    public MenuListPageInfoBean getMenuListPageInfo() {
        return menuListPageInfo;
    }

    /**
     * Page wrapper; only the row list is read from it.
     */
    public static class MenuListPageInfoBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One recipe row: its id, name, ingredient text and picture.
         */
        public static class ListBean {

            private String id;
            private String dishName;
            /**
             * Ingredients as one string, not as a list as in CollectionListBean.
             */
            private String burdening;
            private String foodPictures;

            public String getId() {
                return id;
            }

            public String getDishName() {
                return dishName;
            }

            public String getBurdening() {
                return burdening;
            }

            public String getFoodPictures() {
                return foodPictures;
            }
        }
    }
}
