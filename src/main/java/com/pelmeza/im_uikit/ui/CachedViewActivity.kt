/*
 * Displays the activity_cached_view layout on creation, with no state, listeners or logic of its
 * own beyond that.
 */
package com.pelmeza.im_uikit.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.pelmeza.im_uikit.R

class CachedViewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cached_view)
    }

}
