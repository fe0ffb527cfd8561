// Data-binding variable ids of this module, numbered as in the other modules' BR (one numbering
// shared by every module, _all = 0).
package com.taltatix.house;

public class BR {
    public static final int _all = 0;
    public static final int itemBean = 15;
}
