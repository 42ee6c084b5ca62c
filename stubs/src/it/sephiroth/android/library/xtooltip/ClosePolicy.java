// Replaces the xtooltip library's ClosePolicy: which touches close a tooltip.
package it.sephiroth.android.library.xtooltip;

/**
 * Unlike the library's, this builder has no consume option.
 */
public class ClosePolicy {
    final boolean inside;
    final boolean outside;

    private ClosePolicy(boolean inside, boolean outside) {
        this.inside = inside;
        this.outside = outside;
    }

    public static class Builder {
        private boolean inside;
        private boolean outside;

        /** A touch on the tooltip closes it. */
        public Builder inside(boolean value) {
            inside = value;
            return this;
        }

        /** A touch anywhere else closes it. */
        public Builder outside(boolean value) {
            outside = value;
            return this;
        }

        public ClosePolicy build() {
            return new ClosePolicy(inside, outside);
        }
    }
}
