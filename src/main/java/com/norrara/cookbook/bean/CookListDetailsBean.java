/*
 * Plain data holder for one recipe's details: an outer object wraps a single MenuDetailsBean. That
 * bean carries an id, name, image and flag, plus steps kept both as plain strings (practice,
 * procedureList) and as lists (practiceArray of strings, procedureArray of step entries).
 * Accessors store and return values without checks or copies, so a list passed to a setter is the
 * very list its getter returns, and anything unset comes back as null.
 */
package com.norrara.cookbook.bean;

import java.util.List;

public class CookListDetailsBean {

    private MenuDetailsBean menuDetails;

    public MenuDetailsBean getMenuDetails() {
        return menuDetails;
    }

    public void setMenuDetails(MenuDetailsBean menuDetails) {
        this.menuDetails = menuDetails;
    }

    public static class MenuDetailsBean {

        private String menuId;
        private String menuName;
        private String menuImage;
        private String practice;
        private String procedureList;
        /**
         * Primitive, so it reads false until set, whereas the other fields read null.
         */
        private boolean flag;
        private List<String> practiceArray;
        /**
         * Order of the entries is whatever order the list was built in; no sorting happens here.
         */
        private List<ProcedureArrayBean> procedureArray;

        public String getMenuId() {
            return menuId;
        }

        public void setMenuId(String menuId) {
            this.menuId = menuId;
        }

        public String getMenuName() {
            return menuName;
        }

        public void setMenuName(String menuName) {
            this.menuName = menuName;
        }

        public String getMenuImage() {
            return menuImage;
        }

        public void setMenuImage(String menuImage) {
            this.menuImage = menuImage;
        }

        public String getPractice() {
            return practice;
        }

        public void setPractice(String practice) {
            this.practice = practice;
        }

        public String getProcedureList() {
            return procedureList;
        }

        public void setProcedureList(String procedureList) {
            this.procedureList = procedureList;
        }

        public boolean isFlag() {
            return flag;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }

        public List<String> getPracticeArray() {
            return practiceArray;
        }

        public void setPracticeArray(List<String> practiceArray) {
            this.practiceArray = practiceArray;
        }

        public List<ProcedureArrayBean> getProcedureArray() {
            return procedureArray;
        }

        public void setProcedureArray(List<ProcedureArrayBean> procedureArray) {
            this.procedureArray = procedureArray;
        }

        /**
         * One step entry holding step and stepImage strings, both null until set.
         */
        public static class ProcedureArrayBean {

            private String step;
            private String stepImage;

            public String getStep() {
                return step;
            }

            public void setStep(String step) {
                this.step = step;
            }

            public String getStepImage() {
                return stepImage;
            }

            public void setStepImage(String stepImage) {
                this.stepImage = stepImage;
            }
        }
    }
}
