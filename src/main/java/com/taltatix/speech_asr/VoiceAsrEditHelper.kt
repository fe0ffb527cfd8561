/*
 * Connects an EditText and an icon view to a SpeechAsrClient, so that a tap on the icon toggles
 * voice input and each recognized sentence is inserted at the caret. bind must run first; until
 * then a tap only reports an error through onErrorMessage. Listener callbacks from the client
 * update isVoiceRecording, swap between the idle and recording icons and notify
 * onRecordingChanged. The insert position is captured on tap, applied again before recording
 * starts, and moved forward after every insertion. GIF icons are decoded once per resource into a
 * cache, played or stopped to match the state, and recycled on rebind or release.
 */
package com.taltatix.speech_asr

import android.content.Context
import android.widget.EditText
import android.widget.ImageView
import androidx.annotation.DrawableRes
import pl.droidsonroids.gif.GifDrawable

/**
 * requestAudioPermission receives the start action and is expected to call it once permission is
 * granted; when it is null, recording starts at once. maxContentLength caps the whole text length,
 * not the size of each insertion.
 */
class VoiceAsrEditHelper(
    private val editText: EditText,
    private val voiceIconView: ImageView,
    private val idleIcon: VoiceAsrIcon,
    private val recordingIcon: VoiceAsrIcon,
    private val maxContentLength: Int = DEFAULT_MAX_LENGTH,
    private val onErrorMessage: ((String) -> Unit)? = null,
    private val requestAudioPermission: (((() -> Unit) -> Unit))? = null,
    private val onRecordingChanged: ((Boolean) -> Unit)? = null,
) {
    companion object {
        private const val DEFAULT_MAX_LENGTH = 1000
    }

    /**
     * Keyed by drawable resource id, so each GIF is decoded at most once until recycleGifDrawables
     * clears the map.
     */
    private val gifDrawableCache = mutableMapOf<Int, GifDrawable>()
    private var speechAsrClient: SpeechAsrClient? = null
    /**
     * Set only by listener callbacks; callers check it together with client.isRecording(), so
     * either one counts as recording.
     */
    private var isVoiceRecording = false
    /**
     * Caret index where recognized text goes; every writer keeps it within 0 to the text length.
     */
    private var voiceInsertPos: Int = 0

    init {
        // Keeps the icon from taking focus, so a tap leaves focus and the caret in the EditText.
        voiceIconView.isFocusable = false
        voiceIconView.isFocusableInTouchMode = false
        voiceIconView.setOnClickListener {
            onVoiceAsrClick()
        }
        // Shows the idle icon and reports false to onRecordingChanged before any client exists.
        updateVoiceAsrIcon(false)
    }

    /**
     * A GIF is restarted only when it is not already playing, so repeated state updates do not
     * jump back to the first frame; every other cached GIF is stopped, so only the shown one
     * animates.
     */
    private fun applyIcon(icon: VoiceAsrIcon, forceStart: Boolean) {
        if (icon.isGif) {
            try {
                val drawable = obtainGifDrawable(icon.resId)
                if (forceStart) {
                    if (!drawable.isPlaying) {
                        drawable.reset()
                        drawable.start()
                    }
                } else {
                    drawable.stop()
                }
                stopOtherGifs(icon.resId)
                voiceIconView.setImageDrawable(drawable)
            } catch (e: Exception) {
                // Fall back to a static image when the GIF cannot be loaded
                stopAllGifs()
                voiceIconView.setImageResource(icon.resId)
            }
        } else {
            stopAllGifs()
            voiceIconView.setImageResource(icon.resId)
        }
    }

    private fun applyVoiceInsertCursorNow() {
        val editable = editText.text
        val len = editable?.length ?: 0
        // The text may have shrunk since the position was captured; for example, position 12 in a
        // 5-character text becomes 5.
        voiceInsertPos = voiceInsertPos.coerceIn(0, len)
        if (!editText.hasFocus()) {
            editText.requestFocus()
        }
        try {
            editText.setSelection(voiceInsertPos)
        } catch (e: IndexOutOfBoundsException) {
            voiceInsertPos = editText.text?.length ?: 0
            editText.setSelection(voiceInsertPos)
        }
    }

    private fun captureVoiceInsertPosition() {
        val editable = editText.text
        val len = editable?.length ?: 0
        // selectionStart is -1 when there is no selection, and coerceIn turns that into 0.
        voiceInsertPos = editText.selectionStart.coerceIn(0, len)
    }

    /**
     * Used when bind gets no provider: it always hands back the same credential, or fails with a
     * message when isValid is false.
     */
    private fun defaultTokenProvider(credential: SpeechAsrCredential): SpeechAsrTokenProvider {
        return object : SpeechAsrTokenProvider {
            override fun fetchCredential(callback: SpeechAsrTokenCallback) {
                if (credential.isValid()) {
                    callback.onSuccess(credential)
                } else {
                    callback.onFailure("语音识别凭证无效")
                }
            }
        }
    }

    /**
     * Runs on the Recording state: it restores focus without moving the caret and stores the caret
     * as the insert position.
     */
    private fun ensureFocusKeepCursor() {
        val editable = editText.text
        val len = editable?.length ?: 0
        val cursor = editText.selectionStart.coerceIn(0, len)
        if (!editText.hasFocus()) {
            editText.requestFocus()
            try {
                editText.setSelection(cursor)
            } catch (e: IndexOutOfBoundsException) {
                editText.setSelection(editText.text?.length ?: 0)
            }
        }
        voiceInsertPos = editText.selectionStart.coerceIn(0, editText.text?.length ?: 0)
    }

    private fun insertVoiceAsrTextAtCursor(text: String) {
        val chunk = text.trim()
        if (chunk.isEmpty()) return
        val editable = editText.text ?: return

        // Inserts at the live caret, not at voiceInsertPos, so a caret the user moves during
        // recording is respected.
        var insertAt = editText.selectionStart.coerceIn(0, editable.length)
        if (!editText.hasFocus()) {
            editText.requestFocus()
            insertAt = insertAt.coerceIn(0, editable.length)
            try {
                editText.setSelection(insertAt)
            } catch (e: IndexOutOfBoundsException) {
                insertAt = editable.length
                editText.setSelection(insertAt)
            }
        }
        voiceInsertPos = insertAt

        val need = buildString {
            // Separate the new text from a directly preceding character with a space
            if (insertAt.let { it > 0 && !editable[it - 1].isWhitespace() && !chunk.last().isWhitespace() }) {
                append(' ')
            }
            append(chunk)
        }
        // Example: with a limit of 1000, 995 characters present and " hello" needed, remaining is
        // 5 and " hell" is inserted; at 1000 or more, nothing is inserted.
        val remaining = (maxContentLength - editable.length).coerceAtLeast(0)
        if (remaining <= 0) return
        val safe = if (need.length > remaining) need.substring(0, remaining) else need
        if (safe.isEmpty()) return
        editable.insert(insertAt, safe)
        // Moving the caret past the inserted text lets the next sentence follow this one.
        voiceInsertPos = (insertAt + safe.length).coerceIn(0, editable.length)
        try {
            editText.setSelection(voiceInsertPos)
        } catch (e: IndexOutOfBoundsException) {
            voiceInsertPos = editable.length
            editText.setSelection(voiceInsertPos)
        }
    }

    private fun obtainGifDrawable(@DrawableRes resId: Int): GifDrawable {
        return gifDrawableCache.getOrPut(resId) {
            // A loop count of 0 makes the GIF repeat without end.
            GifDrawable(editText.resources, resId).apply { loopCount = 0 }
        }
    }

    private fun onVoiceAsrClick() {
        val client = speechAsrClient
        if (client == null) {
            onErrorMessage?.invoke("语音识别未初始化")
            return
        }
        // A tap while recording only stops the client; either flag counts as recording.
        if (isVoiceRecording || client.isRecording()) {
            client.stop()
            return
        }
        // The position is captured before the permission step, so it reflects where the caret was
        // at the moment of the tap.
        captureVoiceInsertPosition()
        val start: () -> Unit = {
            prepareForVoiceInput()
            client.start()
        }
        if (requestAudioPermission != null) {
            requestAudioPermission.invoke(start)
        } else {
            start()
        }
    }

    private fun prepareForVoiceInput() {
        applyVoiceInsertCursorNow()
        // Applies the same placement again after work already queued on the view's thread, such as
        // the focus change from requestFocus.
        editText.post {
            applyVoiceInsertCursorNow()
        }
    }

    private fun recycleGifDrawables() {
        gifDrawableCache.values.forEach {
            it.stop()
            it.recycle()
        }
        gifDrawableCache.clear()
    }

    private fun releaseInternal(keepViewState: Boolean) {
        // GIFs are recycled first, so a cached drawable may still be on screen; the branches below
        // replace it.
        recycleGifDrawables()
        speechAsrClient?.cancel()
        speechAsrClient?.release()
        speechAsrClient = null
        isVoiceRecording = false
        if (!keepViewState) {
            // A full release always resets the view to the idle icon.
            voiceIconView.setImageResource(idleIcon.resId)
        } else if (voiceIconView.drawable is GifDrawable) {
            // The shown GIF was recycled above, so the idle icon is loaded again.
            applyIcon(idleIcon, idleIcon.isGif)
        }
    }

    private fun stopAllGifs() {
        gifDrawableCache.values.forEach { it.stop() }
    }

    private fun stopOtherGifs(keepResId: Int) {
        gifDrawableCache.forEach { (resId, drawable) ->
            if (resId != keepResId) {
                drawable.stop()
            }
        }
    }

    private fun updateVoiceAsrIcon(recording: Boolean) {
        val icon = if (recording) recordingIcon else idleIcon
        applyIcon(icon, icon.isGif)
        onRecordingChanged?.invoke(recording)
    }

    fun bind(
        context: Context,
        credential: SpeechAsrCredential,
        config: SpeechAsrConfig = SpeechAsrConfig(),
        tokenProvider: SpeechAsrTokenProvider = defaultTokenProvider(credential),
    ) {
        // Rebinding drops any previous client and cached GIFs but keeps an icon on screen.
        releaseInternal(keepViewState = true)
        // The client gets the application context, not the one passed in.
        speechAsrClient = SpeechAsrClient()
            .init(context.applicationContext, config, tokenProvider)
            .setListener(object : SpeechAsrListener {
                override fun onStateChanged(state: SpeechAsrState) {
                    // Only Recording, Idle and Error change the flag and icon; other states are
                    // ignored.
                    when (state) {
                        SpeechAsrState.Recording -> {
                            isVoiceRecording = true
                            updateVoiceAsrIcon(true)
                            ensureFocusKeepCursor()
                        }

                        SpeechAsrState.Idle, SpeechAsrState.Error -> {
                            isVoiceRecording = false
                            updateVoiceAsrIcon(false)
                        }

                        else -> Unit
                    }
                }

                override fun onSentenceResult(text: String) {
                    // Each sentence is trimmed, spaced and capped before insertion.
                    insertVoiceAsrTextAtCursor(text)
                }

                override fun onError(code: Int, message: String) {
                    isVoiceRecording = false
                    updateVoiceAsrIcon(false)
                    onErrorMessage?.invoke(message)
                }

                override fun onComplete() {
                    isVoiceRecording = false
                    updateVoiceAsrIcon(false)
                }
            })
    }

    fun stop() {
        // Does nothing when no client is bound or nothing is recording.
        val client = speechAsrClient ?: return
        if (isVoiceRecording || client.isRecording()) {
            client.stop()
        }
    }

    fun release() {
        releaseInternal(keepViewState = false)
    }

    fun isVoiceRecording(): Boolean =
        isVoiceRecording || speechAsrClient?.isRecording() == true

    /**
     * Returns an empty string when the EditText has no text.
     */
    val trimText: String
        get() = editText.text?.toString()?.trim() ?: ""
}
