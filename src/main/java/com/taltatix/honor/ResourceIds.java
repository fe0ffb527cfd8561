/*
 * Holds fixed integer resource IDs in three holder classes. Private constructors keep every class
 * here from being instantiated.
 */
package com.taltatix.honor;

/**
 * 资源ID类，由代码生成
 */
public final class ResourceIds {
    private ResourceIds() {
    }

    public static final class SecondResourceIds {
        /**
         * These are compile-time constants, so code that reads them gets the values inlined and
         * must be recompiled if they change.
         */
        public static final int firstId = 2131624312;
        public static final int secondId = 2131624313;

        private SecondResourceIds() {
        }
    }

    public static final class FirstResourceIds {
        public static final int firstId = 2131231346;
        public static final int secondId = 2131231347;

        private FirstResourceIds() {
        }
    }

    public static final class ThirdResourceIds {
        public static final int onlyId = 2131886191;

        private ThirdResourceIds() {
        }
    }
}
