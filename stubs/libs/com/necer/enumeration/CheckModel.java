// Stand-in for NCalendar's com.necer.enumeration.CheckModel: how dates get selected.
package com.necer.enumeration;

public enum CheckModel {
    /** One date; a page always has one selected. */
    SINGLE_DEFAULT_CHECKED,
    /** One date; nothing selected until a date is tapped or jumped to. */
    SINGLE_DEFAULT_UNCHECKED,
    /** Several dates, toggled by taps. */
    MULTIPLE
}
