// Replaces the third-party sticky-header library (com.thirdpart.stickyheader): the data of one
// section header.
package com.thirdpart.stickyheader.stickyData;

public interface HeaderData {
    /** Layout the stuck copy of this header is inflated from. */
    int getHeaderLayout();

    /** View type of this header's row in the list. */
    int getHeaderType();
}
