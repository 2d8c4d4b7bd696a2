// Stand-in for BubbleLayout's ArrowDirection.
package com.daasuu.bl;

public enum ArrowDirection {
    /**
     * On the top edge, at the arrow position from the left.
     */
    TOP,
    /**
     * In the middle of the top edge.
     */
    TOP_CENTER
}
