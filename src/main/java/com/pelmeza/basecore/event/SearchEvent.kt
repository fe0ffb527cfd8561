/*
 * Refresh flag carried as SearchEventLiveData's value, not an Event subclass.
 */
package com.pelmeza.basecore.event

data class SearchEvent(var refresh: Boolean)
