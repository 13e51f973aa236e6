/*
 * Shows the Flutter UI in an Android activity and paints the system navigation bar white once the
 * activity is created.
 */
package com.zenlenix.tksh_app

import android.graphics.Color
import android.os.Bundle
import io.flutter.embedding.android.FlutterActivity

class MainActivity : FlutterActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.navigationBarColor = Color.WHITE
    }
}
