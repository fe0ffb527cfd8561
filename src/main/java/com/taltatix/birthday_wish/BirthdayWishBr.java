// Data-binding variable ids read by this module's bindings; the shared numbering of the
// generated BR classes (_all = 0).
package com.taltatix.birthday_wish;

public final class BirthdayWishBr {
    public static final int _all = 0;
}
