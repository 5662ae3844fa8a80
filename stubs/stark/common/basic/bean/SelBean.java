// Stand-in for the app maker's common library, which no registry serves.
package stark.common.basic.bean;

/**
 * A bean with a selected
 * flag.
 */
public class SelBean extends BaseBean {
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
