// Replaces the third-party sticky-header library (com.thirdpart.stickyheader): the data of one
// section header.
package com.thirdpart.stickyheader.stickyData;

public interface HeaderData {
    /** Layout of this header's row. */
    int getHeaderLayout();

    /** View type of this header's row in the list. */
    int getHeaderType();
}
