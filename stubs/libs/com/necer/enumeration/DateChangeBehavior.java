// Stand-in for NCalendar's com.necer.enumeration.DateChangeBehavior: what changed the date.
package com.necer.enumeration;

public enum DateChangeBehavior {
    INITIALIZE,
    CLICK,
    PAGE,
    API,
    CLICK_PAGE
}
