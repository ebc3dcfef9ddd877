/*
 * Has no setters, so its fields only get values through reflection such as Gson's. The recipes sit
 * two levels down, under menuListCollet and then list, and each level can be null.
 */
package com.norrara.cookbook.bean;

import java.util.List;

/**
 * One page of the user's collected recipes. Plain holder with no checks, so any field may be null.
 */
public class CollectionListBean {

    private MenuListColletBean menuListCollet;

    public MenuListColletBean getMenuListCollet() {
        return menuListCollet;
    }

    /**
     * Wrapper level whose only content is the list.
     */
    public static class MenuListColletBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One collected recipe: its id, name, picture and ingredient list.
         */
        public static class ListBean {

            private String id;
            private String dishName;
            private String foodPictures;
            /**
             * Ingredients arrive already split into a list, unlike CookListBean's single burdening
             * string.
             */
            private List<String> burdenList;

            public String getId() {
                return id;
            }

            public String getDishName() {
                return dishName;
            }

            public String getFoodPictures() {
                return foodPictures;
            }

            public List<String> getBurdenList() {
                return burdenList;
            }
        }
    }
}
