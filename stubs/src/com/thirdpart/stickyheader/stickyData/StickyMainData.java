// Replaces the third-party sticky-header library (com.thirdpart.stickyheader): marks the data of
// the rows under a section header.
package com.thirdpart.stickyheader.stickyData;

public interface StickyMainData {
}
