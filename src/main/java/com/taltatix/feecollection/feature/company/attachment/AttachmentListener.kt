/*
 * Callbacks through which AttachmentFragment reports document and voice selections and removals.
 */
package com.taltatix.feecollection.feature.company.attachment

interface AttachmentListener {
    fun onDocSelected(docUrl: String)
    fun onVoiceSelected(voiceUrl: String)
    fun onDocRemoved()
    fun onVoiceRemoved()
}
