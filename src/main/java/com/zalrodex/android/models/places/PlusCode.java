/*
 * Holds a place's global code and an optional compound code as a serializable value.
 */
package com.zalrodex.android.models.places;

import java.io.Serializable;

public class PlusCode implements Serializable {

    private static final long serialVersionUID = 1L;

    public String globalCode;
    public String compoundCode;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[PlusCode: ").append(globalCode);
        // The compound code is omitted when null, so a global-only value prints as "[PlusCode:
        // X]".
        if (compoundCode != null) {
            sb.append(", compoundCode=").append(compoundCode);
        }
        return sb.append("]").toString();
    }
}
