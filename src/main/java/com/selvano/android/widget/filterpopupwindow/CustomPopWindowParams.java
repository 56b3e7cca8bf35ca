package com.selvano.android.widget.filterpopupwindow;

/**
 * How a filter popup looks and acts: whether the chosen item shows a check mark and in what
 * color, which item starts chosen, and whether a choice or a touch outside closes it.
 */
public class CustomPopWindowParams {

    private boolean checkable;
    private boolean autoDismiss = true;
    private boolean outsideTouchable = true;
    private int checkedColor = 0xFF00AE66;
    private int checkedIndex = -1;
    private boolean style;

    public boolean isCheckable() {
        return checkable;
    }

    /**
     * Whether the chosen item shows a check mark.
     */
    public void setCheckable(boolean checkable) {
        this.checkable = checkable;
    }

    /** Same as setCheckable. */
    public void setSingleChoice(boolean singleChoice) {
        setCheckable(singleChoice);
    }

    /** Same as setCheckable. */
    public void setSingleSelect(boolean singleSelect) {
        setCheckable(singleSelect);
    }

    /** Same as setCheckable. */
    public void setShowCheck(boolean showCheck) {
        setCheckable(showCheck);
    }

    public boolean isAutoDismiss() {
        return autoDismiss;
    }

    /**
     * Whether a choice closes the popup; true unless set otherwise.
     */
    public void setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
    }

    public boolean isOutsideTouchable() {
        return outsideTouchable;
    }

    /**
     * Whether a touch outside closes the popup; true unless set otherwise.
     */
    public void setOutsideTouchable(boolean outsideTouchable) {
        this.outsideTouchable = outsideTouchable;
    }

    public int getCheckedColor() {
        return checkedColor;
    }

    /**
     * The color of the chosen item's text and check mark.
     */
    public void setCheckedColor(int checkedColor) {
        this.checkedColor = checkedColor;
    }

    /** Same as setCheckedColor. */
    public void setCheckedTextColor(int checkedTextColor) {
        setCheckedColor(checkedTextColor);
    }

    /** Same as setCheckedColor. */
    public void setSelectedColor(int selectedColor) {
        setCheckedColor(selectedColor);
    }

    /** Same as setCheckedColor. */
    public void setCheckColor(int checkColor) {
        setCheckedColor(checkColor);
    }

    public int getCheckedIndex() {
        return checkedIndex;
    }

    /**
     * The position the list starts at; -1 for the top.
     */
    public void setCheckedIndex(int checkedIndex) {
        this.checkedIndex = checkedIndex;
    }

    /** Same as setCheckedIndex. */
    public void setSelectedIndex(int selectedIndex) {
        setCheckedIndex(selectedIndex);
    }

    /** Same as setCheckedIndex. */
    public void setSelection(int selection) {
        setCheckedIndex(selection);
    }

    public boolean isStyle() {
        return style;
    }

    /**
     * The look with a check mark on each row; same as setCheckable when true.
     */
    public void setStyle(boolean style) {
        this.style = style;
        if (style) {
            setCheckable(true);
        }
    }
}
