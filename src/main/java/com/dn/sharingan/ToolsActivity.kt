/*
 * Sends a URL typed into a text field to the web page route. On a throttled click, an empty field
 * falls back to the bundled asset test.html. The chosen value is stored in DataStore under "url",
 * and then /vision_picture/web/open/page is opened.
 */
package com.dn.sharingan

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.picture.databinding.AbstractButtonEditBinding
import app.service2.store.DataStore
import app.ui.util.setThrottledClickListener
import com.binfencamera.android.R
import com.calrinex.ui.ext.navigateTo

class ToolsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: AbstractButtonEditBinding = DataBindingUtil.setContentView(this, R.layout.activity_tools)
        binding.button.setThrottledClickListener {
            val url = binding.editText.getText().toString()
            val uri = if (url.isEmpty()) "file:///android_asset/js/test.html" else url
            // Creates the DataStore singleton if it does not exist yet, so the put below has a
            // target.
            if (DataStore.instance == null) {
                DataStore.instance = DataStore()
            }
            DataStore.instance!!.put("url", uri)
            navigateTo(this, "/vision_picture/web/open/page")
        }
    }
}
