/*
 * Data for one turntable: a title and its option entries, each option being a ClassBean that holds
 * its text. Both classes inherit a selected flag from SelBean, which the list screen uses to mark
 * the active turntable.
 */
package flc.ast.bean;

import java.util.List;

import stark.common.basic.bean.SelBean;

public class TurntableBean extends SelBean {

    private String title;

    private List<ClassBean> classBeanList;

    /**
     * Stores the given list reference itself, so later changes to that list show up in this bean.
     */
    public TurntableBean(String title, List<ClassBean> classBeanList) {
        this.title = title;
        this.classBeanList = classBeanList;
    }

    public List<ClassBean> getClassBeanList() {
        return classBeanList;
    }

    public String getTitle() {
        return title;
    }

    public void setClassBeanList(List<ClassBean> classBeanList) {
        this.classBeanList = classBeanList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static class ClassBean extends SelBean {

        private String content;

        public ClassBean(String content) {
            this.content = content;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
