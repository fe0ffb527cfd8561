/*
 * Wraps the AndroidX Activity Result API: result-code checks, a StartActivityForResult launcher
 * registered under several names, ways to launch an intent on it, and a GetContent picker. The
 * picker's callback gets a Context from its caller, copies the chosen content into cacheDir/picked
 * and passes the copy's path to onPicked, or "" when nothing was picked or the copy failed.
 */
package com.pelmeza.basecore.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import java.io.File

// Activity-result helpers in the forms the screens use.
fun ActivityResult.isOk(): Boolean = resultCode == Activity.RESULT_OK
val ActivityResult.isOK: Boolean get() = resultCode == Activity.RESULT_OK

fun ActivityResultCaller.registerForResult(callback: (ActivityResult) -> Unit): ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { callback(it) }
@JvmName("registerForResultOf") fun registerForResult(caller: ActivityResultCaller, callback: (ActivityResult) -> Unit) = caller.registerForResult(callback)
fun registerResultLauncher(caller: ActivityResultCaller, callback: (ActivityResult) -> Unit) = caller.registerForResult(callback)
fun ActivityResultCaller.registerResult(callback: (ActivityResult) -> Unit) = registerForResult(callback)

fun launchForResult(intent: Intent, launcher: ActivityResultLauncher<Intent>) = launcher.launch(intent)
fun startForResult(intent: Intent, launcher: ActivityResultLauncher<Intent>) = launcher.launch(intent)
fun Intent.launchWith(launcher: ActivityResultLauncher<Intent>) = launcher.launch(this)

/**
 * A picker for any document (launch with a MIME type, e.g. "*&#47;*"); the picked content is copied
 * into the cache and [onPicked] gets that file's path ("" when nothing was picked or copying failed).
 */
fun ActivityResultCaller.registerFilePicker(onPicked: (String) -> Unit): ActivityResultLauncher<String> {
    // Context is looked up only when a result arrives, because requireContext throws if the
    // fragment is not attached yet at registration time.
    val contextOf: () -> Context = {
        when (val c = this) {
            is Fragment -> c.requireContext()
            is ComponentActivity -> c
            else -> throw IllegalStateException("no context for $c")
        }
    }
    return registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        onPicked(if (uri == null) "" else copyToCache(contextOf(), uri))
    }
}
@JvmName("registerFilePickerOf") fun registerFilePicker(caller: ActivityResultCaller, onPicked: (String) -> Unit) = caller.registerFilePicker(onPicked)

private fun copyToCache(context: Context, uri: Uri): String = try {
    // Kept when the provider gives no display name.
    var name = "picked_${System.currentTimeMillis()}"
    context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
        if (it.moveToFirst() && !it.isNull(0)) name = it.getString(0)
    }
    val dir = File(context.cacheDir, "picked").apply { mkdirs() }
    // '/' is replaced so a display name cannot reach into a subdirectory; a second pick with the
    // same name overwrites the first copy.
    val out = File(dir, name.replace('/', '_'))
    context.contentResolver.openInputStream(uri)?.use { input -> out.outputStream().use { input.copyTo(it) } }
    if (out.exists()) out.absolutePath else ""
} catch (e: Exception) {
    // A failed query, stream or write is logged and reported as "".
    e.printStackTrace()
    ""
}
