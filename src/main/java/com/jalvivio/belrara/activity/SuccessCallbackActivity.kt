/*
 * Runs the base creation logic, then finishes at once so the activity closes immediately.
 */
package com.jalvivio.belrara.activity

import android.os.Bundle
import app.activity.BaseSuccessCallbackActivity

class SuccessCallbackActivity : BaseSuccessCallbackActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }
}
