/*
 * Holds one answer cell: the expected answer, the user's selected text and a completion flag.
 */
package flc.ast.bean;

import android.text.TextUtils;

import stark.common.basic.bean.BaseBean;

public class BrainRetCellBean extends BaseBean {

    public String answer, selText = "";

    public boolean answerComplete = false;

    /**
     * A null or empty selText counts as wrong; otherwise the match is exact and case-sensitive.
     */
    public boolean isSelRight() {
        if (TextUtils.isEmpty(selText)) {
            return false;
        }
        return selText.equals(answer);
    }
}
