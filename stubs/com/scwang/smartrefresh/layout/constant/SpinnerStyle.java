// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.constant.SpinnerStyle):
// how a header or footer moves while the content is pulled.
package com.scwang.smartrefresh.layout.constant;

/** How a header or footer follows the pull. */
public final class SpinnerStyle {

    /** Moves along with the content. */
    public static final SpinnerStyle Translate = new SpinnerStyle("Translate");
    /** Stays at the edge and grows into the opened space. */
    public static final SpinnerStyle Scale = new SpinnerStyle("Scale");

    private final String name;

    private SpinnerStyle(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
