// Stand-in for the R class that Glide's aar resources would generate: ViewTarget tags views with this id.
package com.bumptech.glide;

public final class R {
    public static final class id {
        public static final int glide_custom_view_target_tag = 0x7f0a0001;
    }
}
