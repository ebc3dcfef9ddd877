/*
 * Data holder for a search result that wraps one MenuListBean describing a dish. The dish has id,
 * dishName, styleCooking, burdening, foodPictures and details as strings, plus introduce, practice
 * and burdenList typed as Object. Setters and getters pass values straight through with no checks.
 */
package com.norrara.cookbook.bean;

public class SearchListBean {

    /**
     * Null until setMenuList is called; the getter returns it as stored.
     */
    private MenuListBean menuList;

    public MenuListBean getMenuList() {
        return menuList;
    }

    public void setMenuList(MenuListBean menuList) {
        this.menuList = menuList;
    }

    public static class MenuListBean {

        private String id;
        private String dishName;
        private String styleCooking;
        /**
         * Declared as Object, like practice and burdenList, so any value can be stored and callers
         * must check its runtime type before casting.
         */
        private Object introduce;
        private String burdening;
        private String foodPictures;
        private String details;
        private Object practice;
        private Object burdenList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDishName() {
            return dishName;
        }

        public void setDishName(String dishName) {
            this.dishName = dishName;
        }

        public String getStyleCooking() {
            return styleCooking;
        }

        public void setStyleCooking(String styleCooking) {
            this.styleCooking = styleCooking;
        }

        public Object getIntroduce() {
            return introduce;
        }

        public void setIntroduce(Object introduce) {
            this.introduce = introduce;
        }

        public String getBurdening() {
            return burdening;
        }

        public void setBurdening(String burdening) {
            this.burdening = burdening;
        }

        public String getFoodPictures() {
            return foodPictures;
        }

        public void setFoodPictures(String foodPictures) {
            this.foodPictures = foodPictures;
        }

        public String getDetails() {
            return details;
        }

        public void setDetails(String details) {
            this.details = details;
        }

        public Object getPractice() {
            return practice;
        }

        public void setPractice(Object practice) {
            this.practice = practice;
        }

        public Object getBurdenList() {
            return burdenList;
        }

        public void setBurdenList(Object burdenList) {
            this.burdenList = burdenList;
        }
    }
}
